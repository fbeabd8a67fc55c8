/*
 * Lets the user pick a withdrawal option and a payout channel, then forwards the choice to the
 * next step. start passes the type, balance text and converted value, and initView sets the title
 * from type and starts two independent requests: withdrawals_list fills the two tag flows and
 * banner fills the carousel. Tapping a tag stores its id and amount in selectId and cashPrice, and
 * the two channel layouts flip cashType between "0" and "1". The commit button reads those fields
 * to decide where to go, and because both flows share selectId only the last tap counts.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.examination.bean.banner_Bean;
import com.example.asmpro.ui.fragment.mine.activity.wallet.adapter.CashActivityAdapter;
import com.example.asmpro.ui.fragment.mine.activity.wallet.adapter.CashListAdapter;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.CashBean;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.CashSuccessBean;
import com.example.asmpro.ui.fragment.shop.WebActivity;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.widget.MyImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CashActivity extends BaseActivity {

    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.current_gold)
    TextView currentGold;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.line_one)
    View lineOne;
    @BindView(R.id.wx_select)
    ImageView wxSelect;
    @BindView(R.id.wx_layout)
    ConstraintLayout wxLayout;
    @BindView(R.id.ali_select)
    ImageView aliSelect;
    @BindView(R.id.ali_layout)
    ConstraintLayout aliLayout;
    @BindView(R.id.type_layout)
    ConstraintLayout typeLayout;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.line_two)
    View lineTwo;
    @BindView(R.id.at_flow)
    TagFlowLayout atFlow;
    @BindView(R.id.at_layout)
    ConstraintLayout atLayout;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.line_three)
    View lineThree;
    @BindView(R.id.rt_flow)
    TagFlowLayout rtFlow;
    @BindView(R.id.rt_layout)
    ConstraintLayout rtLayout;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.mine_banner)
    Banner mineBanner;
    @BindView(R.id.conversion_price)
    TextView conversionPrice;

    /**
     * type is the Intent's "type" string and picks the title and labels. cashType holds the
     * channel as "0" or "1" and is set to "0" by setData. selectId and cashPrice stay null until a
     * tag is tapped.
     */
    String type, cashType, cashPrice, selectId;

    CashActivityAdapter activityAdapter;
    CashListAdapter listAdapter;
    /**
     * Filled by setData and read by index in the tag listeners, so a tag's position in each flow
     * maps straight to an entry here.
     */
    List<CashBean.DataBean.ActivityBean> activityBeans = new ArrayList<>();
    List<CashBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Kept from the banner reply so a click can look up the tapped entry. It stays null until that
     * reply arrives.
     */
    private banner_Bean banner_bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        TitleBuilder titleBuilder = new TitleBuilder(mContext);
        titleBuilder.setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> finish());
        // Only type "0" gets the first title; any other value, including a missing extra, gets the
        // second.
        titleBuilder.setTitleText(TextUtils.equals(type, "0") ? "金币提现" : "佣金提现");
        title.setBackgroundResource(R.color.green_0bcb5);
        // getData and setBanner run in parallel, and their replies may arrive in either order.
        getData();
        setBanner();

    }

    @Override
    protected void events() {
        wxLayout.setOnClickListener(view -> cashType(0));
        aliLayout.setOnClickListener(view -> cashType(1));
        tvTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CashOutActivity.start(mContext);
            }
        });
        // A tap here first asks the list flow's adapter to rebuild its tags when something was
        // already selected, then overwrites the shared selection, or clears it when the tap turned
        // the tag off. For an entry with id 7 and money
        // 50, selectId becomes "7" and cashPrice "50". Returning true marks the click handled.
        atFlow.setOnTagClickListener((view, position, parent) -> {
            if (!TextUtils.isEmpty(selectId) && listAdapter != null) {
                listAdapter.notifyDataChanged();
            }
            if (!atFlow.getSelectedList().contains(position)) {
                selectId = null;
                cashPrice = null;
                return true;
            }
            selectId = activityBeans.get(position).getId() + "";
            cashPrice = activityBeans.get(position).getMoney() + "";
            return true;
        });
        // Mirrors the atFlow listener with the roles swapped: it refreshes the activity adapter
        // and reads from listBeans.
        rtFlow.setOnTagClickListener((view, position, parent) -> {
            if (!TextUtils.isEmpty(selectId) && activityAdapter != null) {
                activityAdapter.notifyDataChanged();
            }
            if (!rtFlow.getSelectedList().contains(position)) {
                selectId = null;
                cashPrice = null;
                return true;
            }
            selectId = listBeans.get(position).getId() + "";
            cashPrice = listBeans.get(position).getMoney() + "";
            return true;
        });

        // Without a selected id a toast stops here. With cashType "1" the id and amount go to
        // AliCashActivity, and any other value runs commit instead.
        btnCommit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(selectId)) {
                ToastUtils.showShort("请选择提现金额");
                return;
            }
            if (TextUtils.equals(cashType, "1"))
                AliCashActivity.start(mContext, selectId, cashPrice);
            else commit();
        });
    }

    /**
     * 获取轮播图数据
     */
    private void setBanner() {
        // Sends the user id, token and "3". On success the image urls are collected in reply
        // order, so banner position i matches getData().get(i), which the click listener reads.
        retrofitApi.banner(
                GetUserInfo.getuserId(mContext)
                , GetUserInfo.getusertoken(mContext)
                , "3").enqueue(new BaseRetrofitCallBack<banner_Bean>(mContext) {
            @Override
            public void onSuccess(banner_Bean bannerBean) {
                banner_bean = bannerBean;
                List<String> img = new ArrayList<>();
                MyImageLoader imageLoader = new MyImageLoader();
                for (int i = 0; i < bannerBean.getData().size(); i++) {
                    img.add(bannerBean.getData().get(i).getImg());
                }
                mineBanner.setImages(img);
                //轮播时间间隔
                mineBanner.setDelayTime(5000);
                mineBanner.setImageLoader(imageLoader);
                //设置为true 开始轮播
                mineBanner.isAutoPlay(true);
                //指示器位置
                mineBanner.setIndicatorGravity(6);
                //轮播开始显示
                mineBanner.start();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
        // The listener is attached right away rather than in onSuccess, and a click resolves its
        // entry from banner_bean at that moment. A non-empty web_url opens WebActivity with it as
        // "url"; failing that, a non-zero goods_id opens the goods page; with neither, the click
        // does nothing.
        mineBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                banner_Bean.DataBean data = banner_bean.getData().get(position);
                if (!data.getWeb_url().equals("")) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", data.getWeb_url());
                    startActivity(intent);
                } else if (data.getGoods_id() != 0) {
                    GoodsDetailsActivity.start(mContext, data.getGoods_id() + "");
                }
            }
        });
    }

    private void getData() {
        // The wait dialog is dismissed in both onSuccess and onFail, so it closes whatever the
        // outcome of the request.
        showWait();
        retrofitApi.withdrawals_list(GetUserInfo.getusertoken(mContext), type).enqueue(new BaseRetrofitCallBack<CashBean>(mContext) {
            @Override
            public void onSuccess(CashBean cashBean) {
                setData(cashBean.getData());
                dismissWait();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissWait();
            }
        });
    }

    /**
     * Resets the channel to the first one, then shows the balance and conversion straight from the
     * launch Intent rather than from the reply. value defaults to -1 when absent, giving "约-1.0元",
     * while 12.5 shows as "约12.5元".
     */
    private void setData(CashBean.DataBean data) {
        cashType(0);
        tvOne.setText(TextUtils.equals("0", type) ? "当前金币" : "当前佣金");
        String money = getIntent().getStringExtra("money");
        double value = getIntent().getDoubleExtra("value", -1);
        currentGold.setText(money);
        conversionPrice.setText("约" + value + "元");
        // The activity section hides when its list is null or empty. The list section below hides
        // only on null, so an empty list still leaves its section visible with no tags.
        if (data.getActivity() == null || data.getActivity().size() == 0)
            atLayout.setVisibility(View.GONE);
        else {
            // addAll appends to the existing list, and the adapter is built on that same list, so
            // the adapter shows whatever the list holds.
            activityBeans.addAll(data.getActivity());
            activityAdapter = new CashActivityAdapter(mContext, activityBeans);
            atFlow.setAdapter(activityAdapter);
        }
        if (data.getList() == null)
            rtLayout.setVisibility(View.GONE);
        else {
            listBeans.addAll(data.getList());
            listAdapter = new CashListAdapter(mContext, listBeans);
            rtFlow.setAdapter(listAdapter);
        }
    }


    /**
     * The int parameter type shadows the String field type, so inside this method it is the
     * channel choice, not the Intent's type. 0 highlights the first layout and shows its tick, and
     * every other value highlights the second. For the calls made here the stored string is "0" or
     * "1".
     */
    private void cashType(int type) {
        if (type == 0) {
            wxLayout.setBackgroundResource(R.drawable.shape_bg_button_green);
            wxSelect.setVisibility(View.VISIBLE);
            aliLayout.setBackgroundResource(R.drawable.shape_bg_button_grey_d);
            aliSelect.setVisibility(View.GONE);
        } else {
            aliLayout.setBackgroundResource(R.drawable.shape_bg_button_green);
            aliSelect.setVisibility(View.VISIBLE);
            wxLayout.setBackgroundResource(R.drawable.shape_bg_button_grey_d);
            wxSelect.setVisibility(View.GONE);
        }
        cashType = type + "";
    }

    /**
     * The WeChat withdrawal ("0"): no account to type, so the option goes straight to the server.
     */
    private void commit() {
        retrofitApi.withdrawals_add(GetUserInfo.getusertoken(mContext)
                , "0", selectId, null, null).enqueue(new BaseRetrofitCallBack<CashSuccessBean>(mContext) {
            @Override
            public void onSuccess(CashSuccessBean cashSuccessBean) {
                CashSuccessActivity.start(mContext, cashSuccessBean.getData());
            }
        });
    }

    /**
     * money is shown as given, and value is the number behind the "约…元" label. type is also sent
     * to withdrawals_list unchanged.
     */
    public static void start(Activity mContext, String type, String money, double value) {
        mContext.startActivity(new Intent(mContext, CashActivity.class).putExtra("type", type).putExtra("money", money)
                .putExtra("value", value));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates CashActivity_ViewBinding, which searches the window's decor view, so this call
        // has to come after the content view is in place.
        ButterKnife.bind(this);
    }

}
