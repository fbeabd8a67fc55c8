/*
 * Renders each tracking event as a timeline row, styled by position. Row 0 is the newest and drawn
 * green, while every other row is grey. The adapter keeps its own copy of the list given at
 * construction and uses its size for the first and last row decisions.
 */
package com.example.asmpro.ui.logistics;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.util.UsedUtil;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Filled once in the constructor. Later changes to the caller's list do not change its size,
     * so the adapter must be replaced when data changes.
     */
    private List<LogisticsBean.DataBeanX.DataBean> mData=new ArrayList<>();
    private Context mContext;

    public LogisticsAdapter(Context mContext, int layoutResId, List<LogisticsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
        mData.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogisticsBean.DataBeanX.DataBean item) {
        // The raw time is first formatted as a full date-time string, then split into "MM-dd" and
        // "HH:mm" parts below.
        String date = UsedUtil.getTime(item.getTime(), "yyyy-MM-dd HH:mm:ss");
        int state_color = mContext.getResources().getColor(holder.getLayoutPosition() == 0?R.color.green_0bcb5:R.color.grey_9);
        // With 3 events, iv_new's flag is true only for row 0 and iv_old's only for rows 1 and 2.
        // v_long_line's flag is false only for row 2. With a single event, both icon flags are
        // false.
        holder.setGone(R.id.iv_new, holder.getLayoutPosition() == 0&&mData.size()>1)
                .setGone(R.id.iv_old, holder.getLayoutPosition() !=0 && mData.size()>1)
                .setVisible(R.id.v_short_line, holder.getLayoutPosition() !=0)
                .setGone(R.id.v_long_line, holder.getLayoutPosition() != mData.size() - 1)
                .setTextColor(R.id.tv_info,state_color)
                .setTextColor(R.id.tv_date,state_color)
                .setTextColor(R.id.time_data,state_color)
                .setTextColor(R.id.time_text,state_color)
                .setText(R.id.time_data, UsedUtil.getStrTime(date,"MM-dd"))
                .setText(R.id.time_text, UsedUtil.getStrTime(date,"HH:mm"))
                .setText(R.id.tv_info, item.getStatus())
                .setText(R.id.tv_date, item.getContext());
    }
}
