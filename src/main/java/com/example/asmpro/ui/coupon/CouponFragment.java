/*
 * Shows one coupon list, for a single type code passed in at creation, inside a pull-to-refresh
 * layout. newInstance stores the code in the arguments, and initDatas reads it, builds the adapter
 * and empty view, and starts a refresh. The refresh listener calls getData, which fetches this
 * user's coupons for that code and refills the list shared with the adapter. convert styles every
 * row from the same type code, so all rows on one page get the same status look. Load-more is off,
 * so each fetch replaces the whole list.
 */
package com.example.asmpro.ui.coupon;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.util.GetUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * The adapter is built on this same object; getData changes it in place, so it must not be
     * swapped for a new list.
     */
    List<CouponBean.DataBean> list = new ArrayList<>();
    BaseQuickAdapter adapter;

    /**
     * Type code from the arguments, sent to the server and switched on in convert; it is null
     * until initDatas reads it.
     */
    String type;

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_activity;
    }


    @Override
    public void initDatas() {
        // The adapter is built before type is read, which works because convert reads type only
        // when rows are bound, after data arrives.
        initAdapter();
        // getArguments() holds "type" only for instances made through newInstance; any other
        // construction fails here.
        type = getArguments().getString("type");
        srlRefresh.setEnableLoadMore(false);

        View view = getLayoutInflater().inflate(R.layout.no_data_layout, null);
        // Inflating with a null parent drops the layout's own root size, so full-size params are
        // set to let the empty view fill the list area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);

        // These values are raw pixels, so the side inset changes with screen density.
        recyclerView.setPadding(40, 0, 40, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The first load comes through the refresh listener registered in event(), which calls
        // getData.
        srlRefresh.autoRefresh();
    }

    @Override
    public void event() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder>(R.layout.item_coupon, list) {

            @Override
            protected void convert(BaseViewHolder helper, CouponBean.DataBean item) {
                // Example: a coupon_money of 20 gives "¥20", and the span over index 0 to 1 draws
                // only the "¥" at 70% size.
                SpannableString spanPriceitem = new SpannableString("¥" + item.getCoupon_money());
                spanPriceitem.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // A null type throws here. A code outside "1" to "4" matches no case, so the row
                // keeps whatever the layout or an earlier binding set.
                switch (type) {
                    // Code "1": valid background, green line, and a green "未使用" text label.
                    // setGone(id, true) shows a view and false hides it, so the status text is
                    // shown and the image is hidden.
                    case "1":
                        helper.setBackgroundRes(R.id.f_layout, R.mipmap.bg_coupon_valid)
                                .setText(R.id.coupon_price, spanPriceitem)
                                .setText(R.id.coupon_label, item.getCoupon_money() + "元" + item.getName())
                                .setText(R.id.coupon_num, "优惠码：" + item.getNum())
                                .setText(R.id.coupon_content, "使用可立减" + item.getCoupon_money() + "元")
                                .setText(R.id.coupon_time, "有效日期：" + item.getTime())
                                .setBackgroundRes(R.id.line, R.color.green_0bcb5)
                                .setText(R.id.tv_state, "未使用")
                                .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.green_0bcb5))
                                .setGone(R.id.iv_state, false)
                                .setGone(R.id.tv_state, true);
                        break;
                    // Code "3": grey styling like the used cases, but with a grey "已过期" text label
                    // instead of an image.
                    case "3":
                        helper.setBackgroundRes(R.id.f_layout, R.mipmap.bg_coupon_invalid)
                                .setText(R.id.coupon_price, spanPriceitem)
                                .setText(R.id.coupon_label, item.getCoupon_money() + "元" + item.getName())
                                .setText(R.id.coupon_num, "优惠码：" + item.getNum())
                                .setText(R.id.coupon_content, "使用可立减" + item.getCoupon_money() + "元")
                                .setText(R.id.coupon_time, "有效日期：" + item.getTime())
                                .setText(R.id.tv_state, "已过期")
                                .setBackgroundRes(R.id.line, R.color.grey_c)
                                .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.grey_b))
                                .setGone(R.id.tv_state, true)
                                .setGone(R.id.iv_state, false);
                        break;
                    // Codes "2" and "4" share grey styling and differ only in the status image,
                    // coupon_used or coupon_gived; the text label is hidden.
                    case "2":
                        helper.setBackgroundRes(R.id.f_layout, R.mipmap.bg_coupon_invalid)
                                .setText(R.id.coupon_price, spanPriceitem)
                                .setText(R.id.coupon_label, item.getCoupon_money() + "元" + item.getName())
                                .setText(R.id.coupon_num, "优惠码：" + item.getNum())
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
                                .setText(R.id.coupon_num, "优惠码：" + item.getNum())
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
        // Sends the stored user id and token with this page's type code. enqueue runs the call
        // asynchronously, and the callbacks below then update the list and the refresh layout.
        RetrofitUtil.getInstance().getRetrofitApi().my_coupon(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), type).enqueue(new BaseRetrofitCallBack<CouponBean>(mContext) {
            @Override
            public void onSuccess(CouponBean response) {
                // A "无数据" reply empties the list, so the empty view shows.
                list.clear();
                if (!response.msg.equals("无数据")) {
                    list.addAll(response.getData());

                }
                // Redraws all rows, since the whole list may have been replaced.
                adapter.notifyDataSetChanged();
                // Ends the refresh animation, marked as successful.
                srlRefresh.finishRefresh(true);
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                // The base failure handling runs first, then the refresh ends marked as failed;
                // the list keeps its earlier rows.
                srlRefresh.finishRefresh(false);
            }
        });
    }

    /**
     * The type code, "1" to "4" as used here, goes into the arguments bundle, which the system
     * keeps when it re-creates the fragment, unlike a constructor parameter.
     */
    public static CouponFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
