/*
 * Lists a shop's goods vertically and opens the goods details screen when an item is tapped.
 * newInstance() stores the goods list in the arguments. initDatas() turns off pull-refresh and
 * load-more, copies the list into the adapter's backing list and attaches an empty-state view.
 * event() maps a tapped position back to that same list.
 */
package com.example.asmpro.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.ui.shop.bean.ShopDetailsBean;
import com.example.asmpro.util.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 商家详情、商品
 */
public class ShopDetailsGoodsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Backing list shared with the adapter, so click positions index it directly.
     */
    List<ShopDetailsBean.DataBean.GoodsListBean> list = new ArrayList<>();

    BaseQuickAdapter adapter = new BaseQuickAdapter<ShopDetailsBean.DataBean.GoodsListBean, BaseViewHolder>(R.layout.item_shop_details, list) {
        @Override
        protected void convert(BaseViewHolder helper, ShopDetailsBean.DataBean.GoodsListBean item) {
            // Each row shows the image, the name, the price prefixed with "￥ " and a purchase
            // count; for example, buy_num 12 gives "12人已购买".
            GlideUtil.getInstance().setPic(mContext, item.getImg(), helper.getView(R.id.iv_pic));
            helper
                    .setText(R.id.tv_title, item.getGoods_name())
                    .setText(R.id.tv_price, "￥ " + item.getGoods_price())
                    .setText(R.id.tv_buy_num, item.getBuy_num() + "人已购买");
        }
    };

    public static ShopDetailsGoodsFragment newInstance(List<ShopDetailsBean.DataBean.GoodsListBean> goods_list) {
        ShopDetailsGoodsFragment fragment = new ShopDetailsGoodsFragment();
        Bundle bundle = new Bundle();
        // The list is stored as a Serializable, so the caller's List must implement Serializable
        // or this cast throws.
        bundle.putSerializable("goods_list", (Serializable) goods_list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_activity;
    }

    @Override
    public void initDatas() {
        // Refresh and load-more are off because the data comes only from the arguments.
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setEnableLoadMore(false);
        // Cleared before refilling so that running initDatas() again does not duplicate rows.
        list.clear();
        // Requires the arguments set by newInstance(). A null list leaves the backing list empty,
        // and the empty view shows instead.
        if (getArguments().getSerializable("goods_list") != null) {
            list.addAll((Collection<? extends ShopDetailsBean.DataBean.GoodsListBean>) getArguments().getSerializable("goods_list"));
        }

        View inflate = getLayoutInflater().inflate(R.layout.no_data_layout, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // The empty view is given match-parent size so it fills the list area.
        adapter.setEmptyView(inflate);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void event() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The goods id is turned into a String by concatenation; for example, 305 becomes
            // "305".
            GoodsDetailsActivity.start(mContext, list.get(position).getGoods_id() + "");
        });
    }
}
