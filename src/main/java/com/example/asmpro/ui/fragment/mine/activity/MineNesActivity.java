/*
 * Shows a messages screen with three rows, one each for the sys, shop and notice sections of a
 * single server response. Each time the screen resumes, it fetches those sections with the user's
 * token and fills in each row's latest content and time. A row's unread marker is hidden when its
 * section reports is_read equal to 1. Tapping a row opens MineNesDetailsActivity with a type code
 * of "0", "1" or "2"; coming back resumes this screen, so the text and markers are fetched again.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.bean.MineNesBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineNesActivity extends BaseActivity {


    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_pic)
    RoundedImageView ivPic;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.system_layout)
    ConstraintLayout systemLayout;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv_pic2)
    RoundedImageView ivPic2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.shop_layout)
    ConstraintLayout shopLayout;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv_pic3)
    RoundedImageView ivPic3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.notice_layout)
    ConstraintLayout noticeLayout;
    private int page = 1;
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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_nes;
    }

    @Override
    protected void initView() {
        // Colors the bound title container. TitleBuilder then sets a back icon that closes this
        // activity, and the title text.
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> {
                    finish();
                })
                .setTitleText("消息");
    }

    @Override
    protected void events() {
        // The type string picks the section: the system row sends "0", the shop row "1", the
        // notice row "2".
        systemLayout.setOnClickListener(v -> {
            MineNesDetailsActivity.start(mContext, "0");
        });
        shopLayout.setOnClickListener(v -> {
            MineNesDetailsActivity.start(mContext, "1");
        });
        noticeLayout.setOnClickListener(v -> {
            MineNesDetailsActivity.start(mContext, "2");
        });
    }

    @Override
    protected void onResume() {
        // Fetching here rather than once at creation keeps the markers current after a detail
        // screen returns, at the cost of one request per resume.
        super.onResume();
        getData();
    }

    private void getData() {
        // The call is asynchronous and results arrive in the callback, so the rows keep their
        // layout text until the response is handled.
        RetrofitUtil.getInstance().getRetrofitApi().notice_show(GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<MineNesBean>(mContext) {
                    @Override
                    public void onSuccess(MineNesBean bean) {
                        MineNesBean.DataBean data = bean.data;
                        // is_read equal to 1 hides the marker; any other value, such as 0, shows
                        // it. The same rule repeats below for view2 with shop and for view3 with
                        // notice.
                        if (data.sys.is_read == 1) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                        }
                        // Only the sys content goes through Html.fromHtml, so markup in it is
                        // rendered. Shop and notice content is set as plain text.
                        tvContent.setText(Html.fromHtml(data.sys.content));
                        tvTime.setText(data.sys.add_time);
                        if (data.shop.is_read == 1) {
                            view2.setVisibility(View.GONE);
                        } else {
                            view2.setVisibility(View.VISIBLE);
                        }
                        tvContent2.setText(data.shop.content);
                        tvTime2.setText(data.shop.add_time);
                        if (data.notice.is_read == 1) {
                            view3.setVisibility(View.GONE);
                        } else {
                            view3.setVisibility(View.VISIBLE);
                        }
                        tvContent3.setText(data.notice.content);
                        tvTime3.setText(data.notice.add_time);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure handling is left to BaseRetrofitCallBack, and the rows keep
                        // whatever they last showed.
                        super.onFail(msg);
                    }
                });
    }


    /**
     * Sends the is_read request for the given type along with the user's id and token. On success
     * it shows the server's msg in a short toast.
     */
    private void read(String type) {
        retrofitApi.is_read(type, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        ToastUtils.showShort(baseData.msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }


    /**
     * Starts this screen from the given activity with no extras, since everything it shows is
     * fetched in onResume.
     */
    public static void start(Activity act) {
        Intent intent = new Intent(act, MineNesActivity.class);
        act.startActivity(intent);
    }
}
