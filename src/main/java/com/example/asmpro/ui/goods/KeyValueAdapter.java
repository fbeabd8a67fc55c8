/*
 * Fills a FlowLayout with one text chip for each key-value option of a goods item, and swaps a
 * chip's background when TagAdapter reports that its selection changed. getView builds the chip,
 * and onSelected and unSelected call the base class before changing the drawable.
 */
package com.example.asmpro.ui.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.asmpro.R;
import com.example.asmpro.ui.goods.bean.GoodsValueBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class KeyValueAdapter extends TagAdapter<GoodsValueBean.DataBeanX.DataBean.KeyValueBean> {
    private Context context;
    public KeyValueAdapter(Context context, List<GoodsValueBean.DataBeanX.DataBean.KeyValueBean> values) {
        super(values);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, GoodsValueBean.DataBeanX.DataBean.KeyValueBean o) {
        // The cast requires the root of item_textview to be a TextView. Passing false keeps the
        // inflated view detached, so FlowLayout adds it itself.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_textview, parent, false);
        tv.setText(o.getKey_value());
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        // The drawable is set after the base call, so whatever the base class does to the view
        // comes first.
        view.setBackgroundResource(R.drawable.bg_text_select);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        view.setBackgroundResource(R.drawable.bg_text_unselect);
    }
}
