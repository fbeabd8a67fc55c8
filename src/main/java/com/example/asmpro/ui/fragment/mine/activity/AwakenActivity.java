/*
 * Shows a screen for waking inactive friends: a header of coin totals, a list of friends with a
 * wake button on each row, and a dialog for one-key or individual wakes. initView fires three
 * independent requests: initData fills the header, initList("0") fills the list, and initShare
 * preloads share text and an image. Every successful awaken call re-runs initData and
 * initList("0"). onViewClicked creates awakenOneKeyDialog; initList feeds it and awaken dismisses
 * it.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanAwaken;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanAwakenList;
import com.example.asmpro.ui.fragment.mine.activity.dialog.AwakenOneKeyDialog;
import com.example.asmpro.ui.fragment.mine.activity.dialog.AwakenPersonallyDialog;
import com.example.asmpro.ui.fragment.mine.activity.dialog.AwakenRuleDialog;
import com.example.asmpro.ui.fragment.mine.activity.friends.FriendsActivity;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.BeanShare;
import com.example.asmpro.ui.fragment.mine.activity.wallet.WalletActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.StaticVariable;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UMUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class AwakenActivity extends BaseActivity {

	/**
	 * Rows are DataBean items from the list response. The adapter starts empty, and setNewData
	 * replaces its rows wholesale; they are never appended to.
	 */
	private BaseQuickAdapter<BeanAwakenList.DataBeanX.DataBean, BaseViewHolder> adapter;
	@BindView(R.id.tv_one_money)
	TextView tvOneMoney;
	@BindView(R.id.tv_rule)
	TextView tvRule;
	@BindView(R.id.tv_hxyxhy)
	TextView tvHxyxhy;
	@BindView(R.id.tv_num)
	TextView tvNum;
	@BindView(R.id.tv_money_not)
	TextView tvMoneyNot;
	@BindView(R.id.tv_money_cumulative)
	TextView tvMoneyCumulative;
	@BindView(R.id.rv_friends)
	RecyclerView rvFriends;
	@BindView(R.id.ll_onekey)
	LinearLayout llOnekey;
	@BindView(R.id.ll_awaken_personally)
	LinearLayout llAwakenPersonally;
	@BindView(R.id.title)
	LinearLayout title;
	/**
	 * Null until one of the dialog buttons is first clicked; each such click replaces it with a
	 * new instance.
	 */
	private AwakenOneKeyDialog awakenOneKeyDialog;
	private String code;
	private Bitmap bitmap;
	private String image;
	private String name;
	private String content;

	@Override
	protected void initView() {
		title.setBackgroundResource(R.color.tran);
		new TitleBuilder(mContext)
				.setLeftIco(R.mipmap.left_back)
				.setLeftIcoListening(View -> finish())
				.setTitleText("唤醒老友");
			rvFriends.setLayoutManager(new LinearLayoutManager(this));
		code = getIntent().getStringExtra("code");
		// Each row shows money, name, phone and avatar. Its tv_awaken_item button wakes that
		// single friend by calling awaken with the row's id and sign "1".
		adapter = new BaseQuickAdapter<BeanAwakenList.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_awaken, new ArrayList()) {
			@Override
			protected void convert(BaseViewHolder helper, BeanAwakenList.DataBeanX.DataBean item) {
				TextView tvNameItem = helper.getView(R.id.tv_name_item);
				TextView tvPhoneItem = helper.getView(R.id.tv_phone_item);
				TextView tvMoneyItem = helper.getView(R.id.tv_money_item);
				ImageView ivHadeItem = helper.getView(R.id.iv_hade_item);
				tvMoneyItem.setText(item.getMoney());
				tvNameItem.setText(item.getUser_name());
				tvPhoneItem.setText(item.getPhone());
				GlideUtil.setPic(ivHadeItem, item.getUser_img());
				helper.getView(R.id.tv_awaken_item).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						awaken(String.valueOf(item.getId()), "1");
					}
				});
			}
		};
		rvFriends.setAdapter(adapter);
		initData();
		initList("0");
		initShare();
	}

	/**
	 * type selects where the result goes: "0" replaces the adapter's rows, and any other value
	 * hands the rows to awakenOneKeyDialog, which must already exist. Only the dialog's data
	 * listener calls this with "1", and it does so after the dialog has been created.
	 */
	private void initList(String type) {
		showWait();
		RetrofitUtil.getInstance()
				.getRetrofitApi()
				.getAwakenList(GetUserInfo.getusertoken(mContext), "1", "3", type)
				.enqueue(new BaseRetrofitCallBack<BeanAwakenList>(this) {
					@Override
					public void onSuccess(BeanAwakenList data) {
						dismissWait();
						List<BeanAwakenList.DataBeanX.DataBean> data1 = data.getData().getData();
						if (type.equals("0")) {
							adapter.setNewData(data1);
						} else {
							awakenOneKeyDialog.setData(data1);
						}
					}

					@Override
					public void onFail(String message) {
						// super.onFail runs first and dismissWait afterwards, so the wait
						// indicator closes on failure as well as on success.
						super.onFail(message);
						dismissWait();
					}
				});
	}

	private void initData() {
		showWait();
		RetrofitUtil.getInstance()
				.getRetrofitApi()
				.getAwaken(GetUserInfo.getusertoken(mContext))
				.enqueue(new BaseRetrofitCallBack<BeanAwaken>(this) {
					@Override
					public void onSuccess(BeanAwaken data) {
						dismissWait();
						BeanAwaken.DataBean data1 = data.getData();
						// String.valueOf makes sure text is set, because an int passed straight to
						// setText would be read as a string resource id.
						tvOneMoney.setText(String.valueOf(data1.getMoney()));
						tvHxyxhy.setText("唤醒以下好友共可得" + data1.getCount_money() + "金币");
						tvMoneyNot.setText(String.valueOf(data1.getSy_money()));
						tvMoneyCumulative.setText(String.valueOf(data1.getYifan_money()));
						tvNum.setText(String.valueOf(data1.getFrilend_count()));
					}

					@Override
					public void onFail(String msg) {
						super.onFail(msg);
						dismissWait();
					}
				});
	}

	/**
	 * @param friendid 当sign为1时好友id
	 * @param sign     是否一键0/1
	 */
	private void awaken(String friendid, String sign) {
		showWait();
		RetrofitUtil.getInstance()
				.getRetrofitApi()
				.setAwaken(GetUserInfo.getusertoken(mContext), friendid, sign)
				.enqueue(new BaseRetrofitCallBack<BaseData>(this) {
					@Override
					public void onSuccess(BaseData data) {
						dismissWait();
						// Whether the toast shows depends on the rows present before the refresh,
						// so it appears only if the list held at least one friend when the call
						// was made.
						if (adapter.getData().size() > 0) {
							ToastUtils.showLong("唤醒成功");
						}
						// Both the header totals and the "0" list are reloaded rather than patched
						// locally, so they show whatever the server returns after the wake.
						initData();
						initList("0");
						// The dialog may never have been opened, for example after a row button or
						// ll_onekey, which is why the null check is needed. Once created, the same
						// instance is dismissed on every later success.
						if (awakenOneKeyDialog != null) {
							awakenOneKeyDialog.dismiss();
						}

					}

					@Override
					public void onFail(String message) {
						super.onFail(message);
						dismissWait();
					}
				});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_awaken;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields and wires onViewClicked; those fields stay null until this
		// call returns.
		ButterKnife.bind(this);
	}

	@Override
	protected void events() {

	}


	@OnClick({R.id.tv_rule, R.id.tv_list, R.id.ll_onekey, R.id.btn_withdrawal, R.id.btn_rule, R.id.ll_awaken_personally, R.id.btn_immediately})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// Both ids open the same kind of dialog, with a fresh instance built on each
			// click. Its listeners send a data request to initList("1") and a single wake to
			// awaken with sign "1".
			case R.id.btn_rule:
			case R.id.btn_immediately:
				awakenOneKeyDialog = new AwakenOneKeyDialog(this);
				awakenOneKeyDialog.setOnDataListener(new AwakenOneKeyDialog.OnDataListener() {
					@Override
					public void onDataListener() {
						initList("1");
					}

					@Override
					public void onAwakenListener(String friendid) {
						awaken(friendid, "1");
					}
				});
				awakenOneKeyDialog.show();
				break;
			case R.id.ll_awaken_personally:
				// 亲自唤醒: the user shares the invitation to WeChat.
				AwakenPersonallyDialog awakenPersonallyDialog = new AwakenPersonallyDialog(this);
				awakenPersonallyDialog.setBtnOnClickListener(new AwakenPersonallyDialog.BtnOnClickListener() {
					@Override
					public void wxOnClickListener() {
						UMUtils.umShare(AwakenActivity.this, SHARE_MEDIA.WEIXIN, umShareListener, bitmap, StaticVariable.shareRegisterUrl + code, name, content);
					}

					@Override
					public void wxPyqOnClickListener() {
						UMUtils.umShare(AwakenActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, umShareListener, bitmap, StaticVariable.shareRegisterUrl + code, name, content);
					}
				});
				awakenPersonallyDialog.show();
				break;
			case R.id.btn_withdrawal:
				startActivity(new Intent(mContext, WalletActivity.class));
				break;
			case R.id.tv_list:
				FriendsActivity.start(mContext, code);
				break;
			case R.id.ll_onekey:
				// One-key wake: no friend id is sent, and sign is "0".
				awaken(null, "0");
				break;
			case R.id.tv_rule:
				new AwakenRuleDialog(this,"up_old_friends").show();
				break;
		}
	}

	public void initShare() {

		// No wait indicator is shown here, so this request runs in the background alongside
		// initData and initList.
		RetrofitUtil.getInstance().getRetrofitApi().getShare(GetUserInfo.getusertoken(mContext), "2").enqueue(new BaseRetrofitCallBack<BeanShare>(this) {
			@Override
			public void onSuccess(BeanShare beanShare) {
				BeanShare.DataBean data = beanShare.getData();
				content = data.getContent();
				name = data.getName();
				image = data.getImage();
				// Glide fetches the image asynchronously as a Bitmap. bitmap stays null until
				// onResourceReady runs, so any reader of it must handle null.
				Glide.with(AwakenActivity.this)
						.asBitmap()
						.load(image)
						.into(new SimpleTarget<Bitmap>() {
							@Override
							public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
								bitmap = resource;

							}
						});
			}
		});

	}


	/**
	 * Reports the outcome of a share on the given platform with a short toast; onStart does
	 * nothing.
	 */
	UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {

		}

		@Override
		public void onResult(SHARE_MEDIA share_media) {
			Toast.makeText(mContext, share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			Toast.makeText(mContext, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media) {
			Toast.makeText(mContext, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
		}
	};

}
