/*
 * Adapter for the outer cart list, with one row per shop entry. Each row shows the shop name and
 * holds a nested RecyclerView. That nested list is filled by a ShopCartCommodityAdapter over the
 * entry's goods_list. The activity reference is passed down so the inner rows can call back into
 * it.
 */
package com.example.asmpro.ui.shop.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.ui.shop.ShopCartActivity;
import com.example.asmpro.ui.shop.bean.ShopCartBean;

import java.util.List;

//购物车一级列表的适配器
public class ShopCartAdapter extends BaseQuickAdapter<ShopCartBean.DataBeanX.DataBean, BaseViewHolder> {

    private ShopCartActivity context;
    private List<ShopCartBean.DataBeanX.DataBean> list;


    public ShopCartAdapter(ShopCartActivity context, int layoutResId, List<ShopCartBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);

        this.context = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean.DataBeanX.DataBean item) {
        RecyclerView twoRecyclerView = helper.getView(R.id.commodity_recyclerview);
         helper.setText(R.id.shop_name, item.getShop_name());

        // Copies the bound item's oneCheck into the list entry at this holder's layout position,
        // so the list kept in this adapter matches what was just bound.
        list.get(helper.getLayoutPosition()).setOneCheck(item.isOneCheck());

        // Every bind gives the nested list a new layout manager and a new child adapter. A
        // recycled row therefore always shows the goods of the entry now bound to it.
        twoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        twoRecyclerView.setAdapter(new ShopCartCommodityAdapter(context, R.layout.item_shopping_cart_commodity, item.getGoods_list()));
    }
}
