package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.example.asmpro.util.WaterSpreadView;

/**
 * Binds MeasuringActivity's views (written by hand in the generated style: the activity has no
 * generated binding) and routes the eight buttons to onViewClicked. unbind nulls the fields and
 * removes the listeners through the views it kept.
 */
public class MeasuringActivity_ViewBinding implements Unbinder {
  private MeasuringActivity target;

  private View viewIvClose;

  private View viewTvIsme;

  private View viewTvStart;

  private View viewIvBigkgClose;

  private View viewIvSmallkgClose;

  private View viewTvFailKnow;

  private View viewTvKnow;

  private View viewTvQtr;

  public MeasuringActivity_ViewBinding(MeasuringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeasuringActivity_ViewBinding(final MeasuringActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isme, "field 'tvIsme' and method 'onViewClicked'");
    target.tvIsme = Utils.castView(view, R.id.tv_isme, "field 'tvIsme'", TextView.class);
    viewTvIsme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQsc = Utils.findRequiredViewAsType(source, R.id.tv_qsc, "field 'tvQsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCeliangzhong = Utils.findRequiredViewAsType(source, R.id.rl_celiangzhong, "field 'rlCeliangzhong'", RelativeLayout.class);
    target.llBigKg = Utils.findRequiredViewAsType(source, R.id.ll_big_kg, "field 'llBigKg'", LinearLayout.class);
    target.llSmallKg = Utils.findRequiredViewAsType(source, R.id.ll_small_kg, "field 'llSmallKg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bigkg_close, "field 'ivBigkgClose' and method 'onViewClicked'");
    target.ivBigkgClose = Utils.castView(view, R.id.iv_bigkg_close, "field 'ivBigkgClose'", ImageView.class);
    viewIvBigkgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBigkg = Utils.findRequiredViewAsType(source, R.id.tv_bigkg, "field 'tvBigkg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_smallkg_close, "field 'ivSmallkgClose' and method 'onViewClicked'");
    target.ivSmallkgClose = Utils.castView(view, R.id.iv_smallkg_close, "field 'ivSmallkgClose'", ImageView.class);
    viewIvSmallkgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSmallkg = Utils.findRequiredViewAsType(source, R.id.tv_smallkg, "field 'tvSmallkg'", TextView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    target.tvFailSmallkg = Utils.findRequiredViewAsType(source, R.id.tv_fail_smallkg, "field 'tvFailSmallkg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fail_know, "field 'tvFailKnow' and method 'onViewClicked'");
    target.tvFailKnow = Utils.castView(view, R.id.tv_fail_know, "field 'tvFailKnow'", TextView.class);
    viewTvFailKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    viewTvKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.spreadView = Utils.findRequiredViewAsType(source, R.id.spreadView, "field 'spreadView'", WaterSpreadView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qtr, "method 'onViewClicked'");
    viewTvQtr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeasuringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvIsme = null;
    target.tvQsc = null;
    target.tvStart = null;
    target.rlCeliangzhong = null;
    target.llBigKg = null;
    target.llSmallKg = null;
    target.ivBigkgClose = null;
    target.tvBigkg = null;
    target.ivSmallkgClose = null;
    target.tvSmallkg = null;
    target.titleLefttvnobac = null;
    target.titleLeftIco = null;
    target.titleText = null;
    target.titleCollection = null;
    target.titleRighttvnobac = null;
    target.titleRightIco = null;
    target.llTitleSecond = null;
    target.titleBar = null;
    target.tvError = null;
    target.llFail = null;
    target.tvFailSmallkg = null;
    target.tvFailKnow = null;
    target.tvKnow = null;
    target.title = null;
    target.spreadView = null;
    target.topLayout = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvIsme.setOnClickListener(null);
    viewTvIsme = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewIvBigkgClose.setOnClickListener(null);
    viewIvBigkgClose = null;
    viewIvSmallkgClose.setOnClickListener(null);
    viewIvSmallkgClose = null;
    viewTvFailKnow.setOnClickListener(null);
    viewTvFailKnow = null;
    viewTvKnow.setOnClickListener(null);
    viewTvKnow = null;
    viewTvQtr.setOnClickListener(null);
    viewTvQtr = null;
  }
}
