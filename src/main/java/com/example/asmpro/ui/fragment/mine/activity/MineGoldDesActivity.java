/*
 * Shows a user's gold-coin details in two tabs, personal ("0") and team ("1"), each a paged list
 * in one RecyclerView under a SmartRefreshLayout, with a pie chart and a line chart shown only on
 * the personal tab. setState is the hub: it records the tab, swaps the adapter and tab styling,
 * fetches the summary through getData and asks for a refresh. The refresh listener resets the page
 * and calls getListData or getListGroup for the current tab. The two list calls share the page
 * counter and the type field, and each drops replies once its tab is no longer selected. getData
 * feeds initRadarChart and initPieChart from a single summary response.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.bean.MineGoldDesBean;
import com.example.asmpro.ui.fragment.mine.bean.MineGoldListBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.NoDataView;
import com.example.asmpro.util.TitleBuilder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币明细
 */
public class MineGoldDesActivity extends BaseActivity {
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_mine_num)
    TextView tvMineNum;
    @BindView(R.id.view_mine)
    View viewMine;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.view_group)
    View viewGroup;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.nodataview)
    NoDataView nodataview;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.pe_chart)
    PieChart peChart;
    @BindView(R.id.tv_today_percentage)
    TextView tvTodayPercentage;
    @BindView(R.id.tv_yesterday_percentage)
    TextView tvYesterdayPercentage;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.ll_pie_chart)
    LinearLayout llPieChart;
    @BindView(R.id.ll_line_chart)
    LinearLayout llLineChart;
    /**
     * Rows of the personal tab; adapter is built over this same list object, so it is only cleared
     * and refilled in place, never reassigned.
     */
    private List<MineGoldListBean.DataBeanX.DataBean> mList = new ArrayList<>();
    /**
     * Rows of the team tab, held the same way by adapterGroup.
     */
    private List<MineGoldListBean.DataBeanX.DataBean> gList = new ArrayList<>();
    /**
     * Next page to request, shared by both tabs; setState asks for a refresh, and onRefresh resets
     * this to 1 before the new tab's list loads.
     */
    private int page = 1;
    /**
     * Also decides which list call the refresh listener makes; any value other than "0" goes to
     * the team list.
     */
    private String type = "0";//0 个人金币明细 1 团队金币明细
    /**
     * Two adapters over the same row layout, one per list; setState puts one of them on the
     * RecyclerView.
     */
    private CommonAdapter<MineGoldListBean.DataBeanX.DataBean> adapter, adapterGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_gold_des;
    }

    @Override
    protected void initView() {
        titleText.setTextColor(getResources().getColor(R.color.black));
        // The back icon's listener finishes the activity.
        new TitleBuilder(mContext).setLeftIco(R.mipmap.icon_back_left).setLeftIcoListening(view ->
                finish()
        ).setTitleText("金币明细");


        // setState relies on this adapter and adapterGroup being built here before it installs one
        // of them on the RecyclerView.
        adapter = new CommonAdapter<MineGoldListBean.DataBeanX.DataBean>(MineGoldDesActivity.this, R.layout.item_gold_des, mList) {
            @Override
            protected void convert(ViewHolder holder, MineGoldListBean.DataBeanX.DataBean bean, int i) {
                View view = holder.getConvertView();
                TextView tvType = view.findViewById(R.id.tv_type);
                TextView tvSub = view.findViewById(R.id.tv_sub);
                TextView tvGold = view.findViewById(R.id.tv_gold);
                TextView tvTime = view.findViewById(R.id.tv_time);
                tvType.setText(bean.name);
                tvSub.setText(bean.content);
                // Type 0 shows a gain with a plus sign and any other type a loss with a minus;
                // money "5" becomes "+5金币" or "-5金币".
                if (bean.type == 0) {
                    tvGold.setText("+" + bean.money + "金币");
                } else {
                    tvGold.setText("-" + bean.money + "金币");

                }
                tvTime.setText(bean.time);

            }
        };
        // Same row rendering as adapter, but over gList.
        adapterGroup = new CommonAdapter<MineGoldListBean.DataBeanX.DataBean>(MineGoldDesActivity.this, R.layout.item_gold_des, gList) {
            @Override
            protected void convert(ViewHolder holder, MineGoldListBean.DataBeanX.DataBean bean, int i) {
                View view = holder.getConvertView();
                TextView tvType = view.findViewById(R.id.tv_type);
                TextView tvSub = view.findViewById(R.id.tv_sub);
                TextView tvGold = view.findViewById(R.id.tv_gold);
                TextView tvTime = view.findViewById(R.id.tv_time);
                tvType.setText(bean.name);
                tvSub.setText(bean.content);
                if (bean.type == 0) {
                    tvGold.setText("+" + bean.money + "金币");
                } else {
                    tvGold.setText("-" + bean.money + "金币");
                }
                tvTime.setText(bean.time);

            }
        };

        // The layout manager is set once here; only the adapter changes when the tab changes.
        recyclerView.setLayoutManager(new LinearLayoutManager(MineGoldDesActivity.this));
    }


    @Override
    protected void events() {
        // Tapping a tab, even the one already selected, reruns setState and so reloads both the
        // summary and the list.
        llMine.setOnClickListener(view -> {
            setState("0");
        });
        llGroup.setOnClickListener(view -> {
            setState("1");
        });

        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; getListData and getListGroup both step it
                // back by one on failure.
                page++;
                if (TextUtils.equals(type, "0")) {
                    getListData();
                } else {
                    getListGroup();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1; the list call then clears that tab's rows
                // before adding the reply.
                page = 1;
                if (TextUtils.equals(type, "0")) {
                    getListData();
                } else {
                    getListGroup();
                }

            }
        });
        // Returning false from onItemLongClick leaves a long press unconsumed.
        adapterGroup.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before setState, which styles them and sets the RecyclerView adapter;
        // the first call opens the personal tab because type starts as "0".
        ButterKnife.bind(MineGoldDesActivity.this);
        setState(type);


    }

    /**
     * Switches to tab "0" or "1": the selected tab's texts turn black with its underline view
     * shown, the other's turn grey with it hidden, and the charts show only for the personal tab.
     * An unknown value is still stored and still loads data, but leaves the adapter and styling as
     * they were.
     */
    private void setState(String type) {
        this.type = type;
        switch (type) {
            case "0":
                recyclerView.setAdapter(adapter);

                tvMine.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvMineNum.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                viewMine.setVisibility(View.VISIBLE);

                tvGroup.setTextColor(ContextCompat.getColor(mContext, R.color.grey_9));
                tvGroupNum.setTextColor(ContextCompat.getColor(mContext, R.color.grey_9));
                viewGroup.setVisibility(View.GONE);
                llPieChart.setVisibility(View.VISIBLE);
                llLineChart.setVisibility(View.VISIBLE);

                break;
            case "1":
                recyclerView.setAdapter(adapterGroup);

                tvMine.setTextColor(ContextCompat.getColor(mContext, R.color.grey_9));
                tvMineNum.setTextColor(ContextCompat.getColor(mContext, R.color.grey_9));
                viewMine.setVisibility(View.GONE);

                tvGroup.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tvGroupNum.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                viewGroup.setVisibility(View.VISIBLE);
                llPieChart.setVisibility(View.GONE);
                llLineChart.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The summary is fetched with type "0" whatever the tab; autoRefresh then starts the
        // pull-to-refresh, whose onRefresh loads page 1 of the chosen list.
        getData();
        srl.autoRefresh();
    }


    private void getData() {
        // Sends the user id and token; on success the reply fills both tab counters and both
        // charts, on failure only the base callback runs.
        retrofitApi.measurement(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), "0").enqueue(new BaseRetrofitCallBack<MineGoldDesBean>(mContext) {
            @Override
            public void onSuccess(MineGoldDesBean mineGoldDesBean) {


                MineGoldDesBean.DataBean dataBean = mineGoldDesBean.data;

                // money goes to the personal counter and addgold to the team counter.
                tvMineNum.setText(mineGoldDesBean.data.money);
                tvGroupNum.setText(mineGoldDesBean.data.addgold);

                initRadarChart(dataBean.list);
                initPieChart(dataBean);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }


    /**
     * Builds the line chart from the summary list: each item becomes a point at x equal to its
     * index and y equal to its money, and the x-axis label at that index is its ttime.
     */
    private void initRadarChart(List<MineGoldDesBean.DataBean.ListBean> list) {

        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setNoDataText("暂无数据");
        lineChart.getLegend().setEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setBackgroundColor(Color.parseColor("#80EBF8F8"));


        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setDrawGridLines(true);//右侧坐标轴横线
        rightAxis.setGridColor(Color.parseColor("#ffffff"));
        rightAxis.setGridLineWidth(2f);
        rightAxis.setDrawLabels(false);//标签
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的显示位置
        xAxis.setTextColor(Color.parseColor("#999999"));//字体颜色
        // This count is replaced by the setLabelCount call below, which with force set to true
        // spreads exactly list.size() labels evenly across the axis.
        xAxis.setLabelCount(10);
        xAxis.setGridColor(Color.parseColor("#ffffff"));
        xAxis.setGridLineWidth(2f);
        xAxis.setDrawLabels(true);//启用x轴上的标签，
        xAxis.setGranularity(10f);//每一个刻度之间的最小间隔数。防止点值重复显示
        xAxis.setLabelCount(list.size(), true);//设置x轴标签数


        // Scale minima of 1 on both axes mean the chart opens unzoomed.
        lineChart.setScaleMinima(1f, 1f);


        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is truncated to a list index; any value below zero or at or past the end
                // of the list gets an empty label instead of an out-of-range lookup.
                int position = (int) value;

                if (position >= 0 && position < list.size()) {
                    return list.get(position).ttime;
                } else {
                    return "";
                }
            }
        });


        List<Entry> valsOne = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            MineGoldDesBean.DataBean.ListBean bean = list.get(i);
            String money = bean.money;
            String ttime = bean.ttime;
            // The money string must parse as a float, or Float.valueOf throws
            // NumberFormatException; item 2 with money "12.5" becomes Entry(2, 12.5).
            Entry entry = new Entry(i, Float.valueOf(money));

            valsOne.add(entry);
        }

        LineDataSet data1 = new LineDataSet(valsOne, "");
        data1.setColor(Color.parseColor("#02D2CA"));
        data1.setValueTextColor(Color.parseColor("#F1C100"));
        data1.setValueTextSize(10f);

        LineData lineData = new LineData(data1);

        // setData replaces any earlier data, so each summary reload redraws rather than adds
        // points; invalidate forces the redraw.
        lineChart.setData(lineData);
        lineChart.invalidate();

    }

    /**
     * Fills the today and yesterday texts and a two-slice pie; dataBean.today and
     * dataBean.yesterday must parse as floats.
     */
    private void initPieChart(MineGoldDesBean.DataBean dataBean) {

        float today = Float.valueOf(dataBean.today);
        float yesterday = Float.valueOf(dataBean.yesterday);
        // The int cast truncates rather than rounds, so 12.9 shows as 12.
        tvYesterday.setText("昨日收益:" + (int) yesterday);
        tvToday.setText("今日收益:" + (int) today);
        // Percentages are each day's share of the sum, truncated: today 30 and yesterday 10 give v
        // 40, so 75% and 25%; today 2 and yesterday 1 give 66% and 33%. With both zero, v is zero,
        // each division yields NaN, and the int cast turns NaN into 0, so both show 0%.
        float v = today + yesterday;
        tvYesterdayPercentage.setText("昨日收益: " + (int) (yesterday / v * 100) + "%");
        tvTodayPercentage.setText("今日收益: " + (int) (today / v * 100) + "%");

        //PieChart
        Description description1 = new Description();
        description1.setEnabled(false);
        peChart.setDescription(description1);
        peChart.setNoDataText("暂无数据");
        peChart.getLegend().setEnabled(false);
        peChart.setHoleRadius(0f);//中间的圆所占饼图的比例
        peChart.setTransparentCircleRadius(0f);//设置半透明圆圈的半径占饼图的比例
        List<PieEntry> pieEntries = new ArrayList<>();
        // Slices are added today first and yesterday second, which pairs them with the first and
        // second colour below.
        pieEntries.add(new PieEntry(today));
        pieEntries.add(new PieEntry(yesterday));

        PieDataSet set = new PieDataSet(pieEntries, "");
        int[] colors = {Color.parseColor("#FDCF33"), Color.parseColor("#FF8E00")};
        set.setColors(colors);
        // Slice values are hidden; the percentages appear in the text views instead.
        set.setDrawValues(false);

        PieData pieData = new PieData(set);//添加数据

        peChart.setData(pieData);
        peChart.invalidate();
    }

    /**
     * Loads one page of ten personal rows; requestPage keeps the page this request was made for,
     * so the reply is filed under that number even if page moves before it arrives.
     */
    private void getListData() {
        final int requestPage = page;
        RetrofitUtil.getInstance().getRetrofitApi().detailed_list(GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext), page + "", "10", type).enqueue(new BaseRetrofitCallBack<MineGoldListBean>(mContext) {
            @Override
            public void onSuccess(MineGoldListBean homeBanaListBean) {
                // Both finish calls run on every success, so the spinner stops whether this was a
                // refresh or a load-more; a reply that comes after a switch to the team tab ends
                // there.
                srl.finishLoadMore();
                srl.finishRefresh();
                if (!TextUtils.equals(type, "0")) {
                    return;
                }
                // Page 1 replaces the rows; a later page that comes back empty marks the end so
                // load-more stops, and the empty addAll below changes nothing.
                if (requestPage == 1) {
                    mList.clear();
                } else if (homeBanaListBean.data.data.size() < 1) {
                    srl.finishLoadMoreWithNoMoreData();
                }
                mList.addAll(homeBanaListBean.data.data);
                adapter.notifyDataSetChanged();
                // The empty view appears only when the whole personal list is empty, such as after
                // a page-1 reply with no rows.
                if (mList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    nodataview.setVisibility(View.VISIBLE);
                } else {
                    nodataview.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // Steps back the increment from onLoadMore so the same page is asked for next
                // time; a failed refresh stays at 1.
                if (page > 1) {
                    page--;
                }
                srl.finishLoadMore();
                srl.finishRefresh();

            }
        });

    }

    /**
     * Team counterpart of getListData: sends only the token, the page as a number, a size of 10
     * and an empty last argument, with the same page rules.
     */
    private void getListGroup() {
        final int requestPage = page;
        retrofitApi.team_list(GetUserInfo.getusertoken(mContext), page, "10", "").enqueue(new BaseRetrofitCallBack<MineGoldListBean>(mContext) {
            @Override
            public void onSuccess(MineGoldListBean homeBanaListBean) {
                srl.finishLoadMore();
                srl.finishRefresh();
                // Drops a reply that arrives after a switch back to the personal tab, once the
                // spinner has already been stopped.
                if (!TextUtils.equals(type, "1")) {
                    return;
                }
                // Same page-1 replace and empty-page end marking as the personal list, applied to
                // gList.
                if (requestPage == 1) {
                    gList.clear();
                } else if (homeBanaListBean.data.data.size() < 1) {
                    srl.finishLoadMoreWithNoMoreData();
                }
                gList.addAll(homeBanaListBean.data.data);
                adapterGroup.notifyDataSetChanged();
                if (gList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    nodataview.setVisibility(View.VISIBLE);
                } else {
                    nodataview.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // Same rollback of the load-more increment as in getListData.
                if (page > 1) {
                    page--;
                }
                srl.finishLoadMore();
                srl.finishRefresh();

            }
        });
    }

}
