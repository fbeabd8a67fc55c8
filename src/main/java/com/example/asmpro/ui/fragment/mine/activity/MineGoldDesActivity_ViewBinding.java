/*
 * Connects each view field of MineGoldDesActivity to its view by id under a root view, and clears
 * those fields again in unbind. Every lookup is required, so a missing id or a view of another
 * class fails at bind time with a message naming the field. unbind can run only once per binding.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.example.asmpro.util.NoDataView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineGoldDesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MineGoldDesActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout, which must already be set as the content.
   */
  public MineGoldDesActivity_ViewBinding(MineGoldDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Root-view form: every lookup searches only the views below source.
   */
  public MineGoldDesActivity_ViewBinding(MineGoldDesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it to the given class, throwing
    // IllegalStateException that names the quoted field when the id is absent or the class
    // differs.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.tvMineNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_num, "field 'tvMineNum'", TextView.class);
    // viewMine and viewGroup are plain View fields, so findRequiredView only checks that the id
    // exists and does no cast.
    target.viewMine = Utils.findRequiredView(source, R.id.view_mine, "field 'viewMine'");
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.viewGroup = Utils.findRequiredView(source, R.id.view_group, "field 'viewGroup'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", NoDataView.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.peChart = Utils.findRequiredViewAsType(source, R.id.pe_chart, "field 'peChart'", PieChart.class);
    target.tvTodayPercentage = Utils.findRequiredViewAsType(source, R.id.tv_today_percentage, "field 'tvTodayPercentage'", TextView.class);
    target.tvYesterdayPercentage = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_percentage, "field 'tvYesterdayPercentage'", TextView.class);
    target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.llPieChart = Utils.findRequiredViewAsType(source, R.id.ll_pie_chart, "field 'llPieChart'", LinearLayout.class);
    target.llLineChart = Utils.findRequiredViewAsType(source, R.id.ll_line_chart, "field 'llLineChart'", LinearLayout.class);
  }

  /**
   * Clears every field the constructor set, so the activity no longer holds its view references.
   */
  @Override
  public void unbind() {
    MineGoldDesActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the binding keeps no activity reference afterward.
    this.target = null;

    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.tvMine = null;
    target.tvMineNum = null;
    target.viewMine = null;
    target.tvGroup = null;
    target.tvGroupNum = null;
    target.viewGroup = null;
    target.recyclerView = null;
    target.srl = null;
    target.nodataview = null;
    target.llMine = null;
    target.llGroup = null;
    target.peChart = null;
    target.tvTodayPercentage = null;
    target.tvYesterdayPercentage = null;
    target.tvYesterday = null;
    target.tvToday = null;
    target.lineChart = null;
    target.llPieChart = null;
    target.llLineChart = null;
  }
}
