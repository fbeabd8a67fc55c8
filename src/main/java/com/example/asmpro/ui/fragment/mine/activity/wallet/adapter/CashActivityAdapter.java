/*
 * Supplies cash options to a tag flow layout: each entry becomes a card showing the amount in yuan
 * and a sale-price line, and the card is restyled when the layout reports it selected or
 * deselected. getView builds the card, and onSelected and unSelected later look up the same three
 * child views by id on that card. The item layout therefore has to keep the cash_price, cash_num
 * and bg_cash_select ids, or the lookups return null.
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

public class CashActivityAdapter extends TagAdapter<CashBean.DataBean.ActivityBean> {
    /**
     * Used both to inflate each card and to resolve colors, so it has to stay valid while the
     * cards are shown.
     */
    private Activity activity;

    public CashActivityAdapter(Activity activity, List<CashBean.DataBean.ActivityBean> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, CashBean.DataBean.ActivityBean bean) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_cash_layout, null);
        TextView cashPrice = view.findViewById(R.id.cash_price);
        TextView cashNum = view.findViewById(R.id.cash_num);
        cashPrice.setText(bean.getMoney() + "元");
        // A type of 0 appends the gold-coin unit, and any other type appends the commission unit.
        // For example, commission 50 with type 1 shows "售价：50佣金".
        cashNum.setText("售价：" + bean.getCommission() + (bean.getType() == 0 ? "金币" : "佣金"));
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        // The base adapter's handling runs first, then the card is restyled.
        super.onSelected(position, view);
        ImageView select = view.findViewById(R.id.bg_cash_select);
        TextView cashPrice = view.findViewById(R.id.cash_price);
        TextView cashNum = view.findViewById(R.id.cash_num);

        // The selected look has four parts: a green background, both texts green, and the check
        // image visible. unSelected undoes each part, so a style added here needs its undo there.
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

        // The deselected colors differ by line: the amount turns black and the sale line grey.
        view.setBackgroundResource(R.drawable.shape_bg_button_grey_d);
        cashPrice.setTextColor(ContextCompat.getColor(activity, R.color.black_3));
        cashNum.setTextColor(ContextCompat.getColor(activity, R.color.grey_9));
        select.setVisibility(View.GONE);
    }
}
