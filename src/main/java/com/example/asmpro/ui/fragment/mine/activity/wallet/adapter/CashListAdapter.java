/*
 * Fills a tag flow layout with cash list entries, one inflated card per entry. Each card shows the
 * money amount with the yuan unit and a sale-price line, and its look is toggled on selection
 * changes. All three callbacks work on the same card, finding cash_price, cash_num and
 * bg_cash_select by id. A layout without those ids would give null views here.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.CashBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CashListAdapter extends TagAdapter<CashBean.DataBean.ListBean> {
    /**
     * Needed both to inflate cards and to look up color resources, so it must outlive the shown
     * cards.
     */
    private Activity activity;

    public CashListAdapter(Activity activity, List<CashBean.DataBean.ListBean> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, CashBean.DataBean.ListBean bean) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_cash_layout, null);
        TextView cashPrice = view.findViewById(R.id.cash_price);
        TextView cashNum = view.findViewById(R.id.cash_num);
        cashPrice.setText(bean.getMoney() + "元");

        // The unit depends only on type. Type 0 gives gold coins and anything else gives
        // commission, so commission 20 with type 0 reads "售价：20金币".
        cashNum.setText("售价：" + bean.getCommission() + (bean.getType() == 0 ? "金币" : "佣金"));
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        // The superclass call comes before the restyle.
        super.onSelected(position, view);
        ImageView select = view.findViewById(R.id.bg_cash_select);
        TextView cashPrice = view.findViewById(R.id.cash_price);
        TextView cashNum = view.findViewById(R.id.cash_num);

        // Four changes mark selection: a green background, green amount and price text, and the
        // check image shown. unSelected reverts every one of them.
        view.setBackgroundResource(R.drawable.shape_bg_button_green);
        cashPrice.setTextColor(ContextCompat.getColor(activity, R.color.green_0bcb5));
        cashNum.setTextColor(ContextCompat.getColor(activity, R.color.green_0bcb5));
        select.setVisibility(View.VISIBLE);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        ImageView select = view.findViewById(R.id.bg_cash_select);
        TextView cashPrice = view.findViewById(R.id.cash_price);
        TextView cashNum = view.findViewById(R.id.cash_num);

        // On deselection the amount goes black and the price line grey, rather than one shared
        // color.
        view.setBackgroundResource(R.drawable.shape_bg_button_grey_d);
        cashPrice.setTextColor(ContextCompat.getColor(activity, R.color.black_3));
        cashNum.setTextColor(ContextCompat.getColor(activity, R.color.grey_9));
        select.setVisibility(View.GONE);
    }
}
