/*
 * Looks up the 18 views of AllEvaluateActivity by resource id under a root view and assigns them
 * to its fields. unbind() nulls the same fields. The lookups and the clearing must cover the same
 * fields, so a field added to the activity needs a line in each.
 */
package com.example.asmpro.ui.evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class AllEvaluateActivity_ViewBinding implements Unbinder {
  private AllEvaluateActivity target;

  public AllEvaluateActivity_ViewBinding(AllEvaluateActivity target) {
    // The decor view is the root, so setContentView must already have run on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AllEvaluateActivity_ViewBinding(AllEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field name goes into the message.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.praiseRateHead = Utils.findRequiredViewAsType(source, R.id.praise_rate_head, "field 'praiseRateHead'", TextView.class);
    target.praiseRate = Utils.findRequiredViewAsType(source, R.id.praise_rate, "field 'praiseRate'", TextView.class);
    // The line field is a plain View, so the untyped lookup is used and no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.favorableNum = Utils.findRequiredViewAsType(source, R.id.favorable_num, "field 'favorableNum'", TextView.class);
    target.mediumNum = Utils.findRequiredViewAsType(source, R.id.medium_num, "field 'mediumNum'", TextView.class);
    target.negativeNum = Utils.findRequiredViewAsType(source, R.id.negative_num, "field 'negativeNum'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllEvaluateActivity target = this.target;
    // Calling unbind() twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any code that still touches them after
    // unbind() will hit a NullPointerException.
    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.praiseRateHead = null;
    target.praiseRate = null;
    target.line = null;
    target.allNum = null;
    target.favorableNum = null;
    target.mediumNum = null;
    target.negativeNum = null;
    target.topLayout = null;
    target.recyclerView = null;
  }
}
