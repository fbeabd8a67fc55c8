package com.example.asmpro.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.shop.bean.ShopItemSelect;

import java.util.List;

/**
 * The shop home's order menu grid: one cell per entry, its icon over its title.
 */
public class ShopMenuAdapter extends BaseAdapter {
    private Context context;
    private List<ShopItemSelect> list;

    public ShopMenuAdapter(Context context, List<ShopItemSelect> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_menu, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_menu)).setImageResource(list.get(position).getIcoId());
        ((TextView) convertView.findViewById(R.id.tv_menu)).setText(list.get(position).getTitle());
        return convertView;
    }
}
