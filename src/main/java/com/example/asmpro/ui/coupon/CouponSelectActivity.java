/*
 * Lets the user pick one coupon and hands it back to the screen that started this one. It loads
 * the user's coupons for type code "1" into a pull-to-refresh list, with rows styled much like
 * CouponFragment's. Tapping a row returns that coupon's money and id as a RESULT_OK result, then
 * closes the screen.
 */
package com.example.asmpro.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectActivity extends BaseActivity {


    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Shared with the adapter, which is built on this same object; getData refills it in place,
     * and the click handler reads from it by row position.
     */
    List<CouponBean.DataBean> list = new ArrayList<>();
    BaseQuickAdapter adapter;
    /**
     * Never reassigned in this class, so the server query and convert both use code "1".
     */
    String type = "1";


    @Override
    protected int getLayoutId() {
        return R.layout.ac_coupon_sel;
    }

    @Override
    protected void initView() {
        // This must run first: the lines below set the empty view on adapter and attach it, and
        // would throw while the field is still null.
        initAdapter();
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(CouponSelectActivity.this)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("选择优惠券");
        srlRefresh.setEnableLoadMore(false);
        // A null parent drops the layout's root size, hence the explicit full-size params.
        View view = getLayoutInflater().inflate(R.layout.no_data_layout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);
        // Raw pixels, not scaled by density.
        recyclerView.setPadding(40, 0, 40, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Fires the refresh listener set in events(), which makes the first getData call.
        srlRefresh.autoRefresh();

    }

    @Override
    protected void events() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });

        // Each row maps to one list entry, so the click position is the list index; the empty view
        // is not a row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CouponBean.DataBean item = list.get(position);
            Intent intent = new Intent();
            // The caller reads "money" and "id" from this result, and id is sent as a String; for
            // example, id 15 comes back as "15".
            intent.putExtra("money", item.getCoupon_money());
            intent.putExtra("id", String.valueOf(item.getId()));
            // setResult must come before finish() for the result to reach the caller.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder>(R.layout.item_coupon, list) {

            @Override
            protected void convert(BaseViewHolder helper, CouponBean.DataBean item) {
                SpannableString spanPriceitem = new SpannableString("¥" + item.getCoupon_money());
                spanPriceitem.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // With type fixed at "1", only the first case runs; the other cases are reached
                // only if type is changed.
                switch (type) {
                    case "1":
                        // Shows the green "未使用" label and hides the status image; an amount of 20
                        // appears as a smaller "¥" followed by "20".
                        helper.setBackgroundRes(R.id.f_layout, R.mipmap.bg_coupon_valid)
                                .setText(R.id.coupon_price, spanPriceitem)
                                .setText(R.id.coupon_label, item.getCoupon_money() + "元" + item.getName())
                                .setText(R.id.coupon_num, "优惠券：" + item.getNum())
                                .setText(R.id.coupon_content, "使用可立减" + item.getCoupon_money() + "元")
                                .setText(R.id.coupon_time, "有效日期：" + item.getTime())
                                .setBackgroundRes(R.id.line, R.color.green_0bcb5)
                                .setText(R.id.tv_state, "未使用")
                                .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.green_0bcb5))
                                .setGone(R.id.iv_state, false)
                                .setGone(R.id.tv_state, true);
                        break;
                    case "3":
                        // Expired style: grey line and grey "已过期" text.
                        helper.setBackgroundRes(R.id.f_layout, R.mipmap.bg_coupon_invalid)
                                .setText(R.id.coupon_price, spanPriceitem)
                                .setText(R.id.coupon_label, item.getCoupon_money() + "元" + item.getName())
                                .setText(R.id.coupon_num, "优惠券：" + item.getNum())
                                .setText(R.id.coupon_content, "使用可立减" + item.getCoupon_money() + "元")
                                .setText(R.id.coupon_time, "有效日期：" + item.getTime())
                                .setText(R.id.tv_state, "已过期")
                                .setBackgroundRes(R.id.line, R.color.grey_c)
                                .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.grey_b))
                                .setGone(R.id.tv_state, true)
                                .setGone(R.id.iv_state, false);
                        break;
                    // Codes "2" and "4" show a status image instead of text, coupon_used or
                    // coupon_gived.
                    case "2":
                        helper.setBackgroundRes(R.id.f_layout, R.mipmap.bg_coupon_invalid)
                                .setText(R.id.coupon_price, spanPriceitem)
                                .setText(R.id.coupon_label, item.getCoupon_money() + "元" + item.getName())
                                .setText(R.id.coupon_num, "优惠券：" + item.getNum())
                                .setText(R.id.coupon_content, "使用可立减" + item.getCoupon_money() + "元")
                                .setText(R.id.coupon_time, "有效日期：" + item.getTime())
                                .setBackgroundRes(R.id.line, R.color.grey_c)
                                .setImageDrawable(R.id.iv_state, ContextCompat.getDrawable(mContext, R.mipmap.coupon_used))
                                .setGone(R.id.tv_state, false)
                                .setGone(R.id.iv_state, true);
                        break;
                    case "4":
                        helper.setBackgroundRes(R.id.f_layout, R.mipmap.bg_coupon_invalid)
                                .setText(R.id.coupon_price, spanPriceitem)
                                .setText(R.id.coupon_label, item.getCoupon_money() + "元" + item.getName())
                                .setText(R.id.coupon_num, "优惠券：" + item.getNum())
                                .setText(R.id.coupon_content, "使用可立减" + item.getCoupon_money() + "元")
                                .setText(R.id.coupon_time, "有效日期：" + item.getTime())
                                .setBackgroundRes(R.id.line, R.color.grey_c)
                                .setImageDrawable(R.id.iv_state, ContextCompat.getDrawable(mContext, R.mipmap.coupon_gived))
                                .setGone(R.id.tv_state, false)
                                .setGone(R.id.iv_state, true);
                        break;
                }
            }
        };


    }


    private void getData() {
        // Asynchronous request with the stored id, token and the fixed type code; the callbacks
        // update the list and the refresh layout.
        RetrofitUtil.getInstance().getRetrofitApi().my_coupon(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), type).enqueue(new BaseRetrofitCallBack<CouponBean>(mContext) {
            @Override
            public void onSuccess(CouponBean response) {
                // When the reply is "无数据", the list is emptied.
                list.clear();
                if (!response.msg.equals("无数据")) {
                    list.addAll(response.getData());

                }
                // Redraws all rows, since the list may have been fully replaced.
                adapter.notifyDataSetChanged();
                srlRefresh.finishRefresh(true);
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                // After the base failure handling, the refresh ends as failed and the earlier rows
                // stay.
                srlRefresh.finishRefresh(false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up each @BindView field in this activity's window and fills it.
        ButterKnife.bind(this);
    }
}
