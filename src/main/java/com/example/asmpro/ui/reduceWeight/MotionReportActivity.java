/*
 * Shows a daily exercise report for one date: the goal, the step count, the calories, the tvFz
 * value and a bar chart of per-item counts. initView sets up a three-column grid and requests
 * today's report. Tapping the date row opens a date picker, and the chosen date requests that
 * day's report. Both paths build the date as midnight text, convert it with UsedUtil.getTime and
 * pass it to initData. The reply fills the grid with three cards and hands its nested list to
 * initBarChart, which rebuilds the chart.
 */
package com.example.asmpro.ui.reduceWeight;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.reduceWeight.Bean.BeanMotionReport;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MotionReportActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_fz)
    TextView tvFz;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.barchart)
    BarChart barchart;
    @BindView(R.id.iv_tri)
    ImageView ivTri;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Created once in initView; each report reply replaces its items.
     */
    private BaseQuickAdapter<RvBean, BaseViewHolder> baseQuickAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_motuon_report;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("日报告");
        // Three columns, so the three report cards fit on one row.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        baseQuickAdapter = new BaseQuickAdapter<RvBean, BaseViewHolder>(R.layout.item_motion_report, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, RvBean item) {
                helper.setImageResource(R.id.iv_img, item.getImg());
                helper.setText(R.id.tv_num, item.getNum());
                helper.setText(R.id.tv_content, item.getName());
                ImageView iv_up = helper.getView(R.id.iv_up);
                // The up icon is shown only for the item at layout position 5; the else branch
                // resets recycled holders so the icon does not carry over to other items.
                if (helper.getLayoutPosition() == 5) {
                    iv_up.setVisibility(View.VISIBLE);

                } else {
                    iv_up.setVisibility(View.GONE);
                }


            }
        };
        rv.setAdapter(baseQuickAdapter);
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so index 2 becomes 3; month and day are not zero-padded
        // and come out as "-3-5" rather than "-03-05".
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DATE);
        String string = year + "-" + month + "-" + day + " 00:00:00";
        // The midnight text is converted with the pattern it was written in; the result is what
        // the server receives.
        String time = UsedUtil.getTime(string, "yyyy-MM-dd HH:mm:ss");
        // The label shows the date without the time part.
        tvTime.setText(year + "-" + month + "-" + day);
        initData(time);


    }

    private void initData(String time) {
        RetrofitUtil.getInstance().getRetrofitApi()
                .setDailyReport(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), time)
                .enqueue(new BaseRetrofitCallBack<BeanMotionReport>(this) {
                    @Override
                    public void onSuccess(BeanMotionReport response) {
                        BeanMotionReport.DataBeanXX data = response.getData();
                        // The nested data object is used without a null check, so a reply without
                        // it fails here.
                        BeanMotionReport.DataBeanXX.DataBeanX dataBeanX = data.getData();
                        String lose_step = dataBeanX.getLose_step();
                        int num = dataBeanX.getNum();
                        int kcal = dataBeanX.getKcal();
                        int fz = dataBeanX.getFz();
                        tvFz.setText(String.valueOf(fz));
                        ArrayList<RvBean> list = new ArrayList<>();
                        // The cards come in a fixed order: goal, steps, calories; the calorie
                        // value gets a "kcal" suffix.
                        list.add(new RvBean(R.mipmap.icon_motion_report_target, lose_step, "今日目标"));
                        list.add(new RvBean(R.mipmap.icon_motion_repory_total, String.valueOf(num), "今日步数"));
                        list.add(new RvBean(R.mipmap.icon_motion_report_kcal, String.valueOf(kcal) + "kcal", "消耗卡路里"));
                        // setNewData replaces the whole list, so an earlier date's cards do not
                        // remain.
                        baseQuickAdapter.setNewData(list);
                        List<BeanMotionReport.DataBeanXX.DataBeanX.DataBean> data2 = dataBeanX.getData();
                        initBarChart(data2);

                    }
                });
    }

    /**
     * Rebuilds the whole chart from the list: bar i has the parsed count of item i, and its x
     * label is that item's name.
     */
    private void initBarChart(List<BeanMotionReport.DataBeanXX.DataBeanX.DataBean> data2) {
        //不启用缩放
        barchart.setScaleEnabled(false);
        //禁用双击缩放
        barchart.setDoubleTapToZoomEnabled(false);
        //没有描述
        Description description = new Description();
        description.setEnabled(false);
        barchart.setDescription(description);
        //没有数据时的提示
        barchart.setNoDataText("暂无数据");
        //隐藏图例
        barchart.getLegend().setEnabled(false);
        //X轴相关设置
        XAxis xAxis = barchart.getXAxis();
        //隐藏网格
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setLabelCount(10);
        //绘制标签
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        // This replaces the label count of 10 set above; forcing it to the list size gives one
        // label per bar.
        xAxis.setLabelCount(data2.size(), true);
        // A minimum scale of 1 on both axes keeps the chart from being shown zoomed out below full
        // size.
        barchart.setScaleMinima(1f, 1);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is cut to an int index, so 2.0 gives item 2's name; values
                // outside the list get an empty label.
                int index = (int) value;
                if (index >= 0 && index < data2.size()) {
                    return data2.get(index).getName();
                } else {
                    return "";
                }

            }
        });
        //禁用右轴
        barchart.getAxisRight().setEnabled(false);
        barchart.getAxisLeft().setTextColor(Color.parseColor("#999999"));

        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < data2.size(); i++) {
            BeanMotionReport.DataBeanXX.DataBeanX.DataBean dataBean = data2.get(i);
            String num = dataBean.getNum();
            String name = dataBean.getName();
            // Integer.valueOf throws on a count that is not numeric, e.g. an empty string.
            values.add(new BarEntry(i, Integer.valueOf(num)));
        }
        //y轴的数据集合
        BarDataSet barDataSet = new BarDataSet(values, "label");
        barDataSet.setColor(Color.parseColor("#02D2CA"));
        barDataSet.setValueTextColor(Color.parseColor("#00BCB5"));
        barDataSet.setValueTextSize(10f);
        BarData bardata = new BarData(barDataSet);
        // Each bar is 0.1 of the one-unit spacing between x indices, so the bars are thin with
        // wide gaps.
        bardata.setBarWidth(0.1f);
        barchart.setData(bardata);
        // At most ten x units are visible at once, so with more items only part of the chart is
        // shown; this is set after setData.
        barchart.setVisibleXRangeMaximum(10f);
        // Forces a redraw so the new data appears at once.
        barchart.invalidate();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also connects the ll_time click to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void events() {

    }

    @OnClick(R.id.ll_time)
    public void onViewClicked() {
        // The arrow points up while the picker is open; the dismiss listener below turns it back
        // down.
        ivTri.setImageResource(R.mipmap.icon_motion_report_tri_up);
        // A new picker is built on every tap; its choice is formatted the same way as today's date
        // in initView.
        TimePickerView build = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH) + 1;
                int day = instance.get(Calendar.DATE);
                tvTime.setText(year + "-" + month + "-" + day);
                String string = year + "-" + month + "-" + day + " 00:00:00";
                String time = UsedUtil.getTime(string, "yyyy-MM-dd HH:mm:ss");
                initData(time);
            }
        })
                .build();
        build.show();
        // The listener is set after show but before any dismiss, so closing the picker still
        // resets the arrow.
        build.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                ivTri.setImageResource(R.mipmap.icon_motion_report_tri_down);
            }
        });
    }

    /**
     * One grid card: the icon resource id, the value text and the caption. It is an inner class,
     * so each instance holds a reference to the activity.
     */
    public class RvBean {
        int img;
        String num;
        String name;

        public RvBean(int img, String num, String name) {
            this.img = img;
            this.num = num;
            this.name = name;
        }

        public int getImg() {
            return img;
        }

        public String getNum() {
            return num;
        }

        public String getName() {
            return name;
        }
    }
}
