package com.example.asmpro.ui.reduceWeight.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.asmpro.R;
import com.example.asmpro.ui.reduceWeight.Bean.BeanDietListInfo;
import com.example.asmpro.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The foods of one meal in the diet page's popup: image, name, count with unit, and kcal.
 */
public class DietPopupWindowAdapter extends BaseAdapter {
    private Context context;
    private List<BeanDietListInfo.DataBeanX.DataBean> list = new ArrayList<>();

    public DietPopupWindowAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<BeanDietListInfo.DataBeanX.DataBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BeanDietListInfo.DataBeanX.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_diet_history, parent, false);
        }
        BeanDietListInfo.DataBeanX.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_food_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_food_num)).setText(bean.getFoot_num() + bean.getType());
        ((TextView) convertView.findViewById(R.id.tv_food_kcal)).setText(bean.getNum() + "千卡");
        GlideUtil.setPic((ImageView) convertView.findViewById(R.id.iv_food), bean.getImg());
        return convertView;
    }
}
