/*
 * Adapter for the goods rows inside one shop of the cart. Each row shows a checkbox driven by
 * twoCheck, an image loaded through GlideUtil, the name, key name, quantity and price. A tap on
 * the checkbox passes the new state and the row's goods entry to the cart activity. getValue and
 * setCheckAll are called on the activity in that order.
 */
package com.example.asmpro.ui.shop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.ui.shop.ShopCartActivity;
import com.example.asmpro.ui.shop.bean.ShopCartBean;
import com.example.asmpro.util.GlideUtil;

import java.util.List;

public class ShopCartCommodityAdapter extends BaseQuickAdapter<ShopCartBean.DataBeanX.DataBean.GoodsListBean, BaseViewHolder> {

    private ShopCartActivity context;
    private List<ShopCartBean.DataBeanX.DataBean.GoodsListBean> list;

    public ShopCartCommodityAdapter(ShopCartActivity context, int layoutResId, List<ShopCartBean.DataBeanX.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean.DataBeanX.DataBean.GoodsListBean item) {
        CheckBox checkBox = helper.getView(R.id.shopping_commodity_select);
        checkBox.setChecked(item.isTwoCheck());
        GlideUtil.getInstance().setPic(mContext,item.getGoods_img(), (ImageView) helper.getView(R.id.commodity_img));
        // The chained setters format quantity as "x " plus num and price as "￥ " plus goods_price.
        // For example, num 3 and price 59 give "x 3" and "￥ 59".
        helper.addOnClickListener(R.id.shopping_commodity_select).setText(R.id.goods_name, item.getGoods_name())
                .setText(R.id.key_value, item.getKey_name())
                .setText(R.id.commodity_num, "x " + item.getNum())
                .setText(R.id.money_num, "￥ " + item.getGoods_price());
        // The listener is set again on every bind. It reads the position when clicked, so after
        // recycling it always refers to the row now shown.
        checkBox.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // A CheckBox has already toggled when onClick runs, so isChecked() is the new
                // state. False here means the user just unchecked this item.
                if (!checkBox.isChecked()) {
                    int num = context.getValue(checkBox.isChecked(), list.get(helper.getLayoutPosition()));
                    context.setCheckAll(num, helper.getLayoutPosition(), checkBox.isChecked());
                    // Only the uncheck path also clears the activity's check box. Apart from that,
                    // both branches make the same two activity calls.
                    context.check.setChecked(false);
                } else {
                    int num = context.getValue(checkBox.isChecked(), list.get(helper.getLayoutPosition()));
                    context.setCheckAll(num, helper.getLayoutPosition(), checkBox.isChecked());
                }
            }
        });
    }
}
