/*
 * Binds FindMineActivity's annotated fields to views found under a root view and forwards clicks
 * on the four row views to onViewClicked. The constructor looks up every view by id and fails fast
 * when one is missing or has the wrong type. It keeps the four clickable views so that unbind can
 * detach their listeners. unbind then nulls the target's fields, and it may run only once per
 * binding.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class FindMineActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the binding as cleared.
   */
  private FindMineActivity target;

  /**
   * Kept only so unbind can remove the listener set on ll_ft; the three fields below serve the
   * same role for their rows.
   */
  private View ftView;

  private View plView;

  private View dzView;

  private View scView;

  public FindMineActivity_ViewBinding(FindMineActivity target) {
    // An activity's views live under its window's decor view, so that view is the search root when
    // no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  public FindMineActivity_ViewBinding(FindMineActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view has another type.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    // Clickable rows are found first as a plain View and cast afterwards, so the error text can
    // mention both the field and the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_ft, "field 'llFt' and method 'onViewClicked'");
    target.llFt = Utils.castView(view, R.id.ll_ft, "field 'llFt'", LinearLayout.class);
    ftView = view;
    // DebouncingOnClickListener drops a second tap that lands before the first has been handled,
    // so a quick double tap starts one activity, not two. The view passed on is the row itself,
    // and its id picks the case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pl, "field 'llPl' and method 'onViewClicked'");
    target.llPl = Utils.castView(view, R.id.ll_pl, "field 'llPl'", LinearLayout.class);
    plView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dz, "field 'llDz' and method 'onViewClicked'");
    target.llDz = Utils.castView(view, R.id.ll_dz, "field 'llDz'", LinearLayout.class);
    dzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FindMineActivity target = this.target;
    // A second unbind call fails here instead of running into the already-null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.llFt = null;
    target.llPl = null;
    target.llDz = null;
    target.llSc = null;

    // Each anonymous listener captured the constructor's target parameter, not the field, so it
    // still points at the activity until the listener is removed here.
    ftView.setOnClickListener(null);
    ftView = null;
    plView.setOnClickListener(null);
    plView = null;
    dzView.setOnClickListener(null);
    dzView = null;
    scView.setOnClickListener(null);
    scView = null;
  }
}
