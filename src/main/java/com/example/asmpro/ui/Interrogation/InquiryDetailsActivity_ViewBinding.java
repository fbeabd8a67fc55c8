/*
 * ButterKnife binding for InquiryDetailsActivity. It fills the activity's annotated view fields
 * from the layout and sends taps on the evaluate label to onViewClicked through a debouncing
 * listener. The one-argument constructor binds against the window's decor view, so the layout must
 * already be set. unbind clears every field and the listener, and may run only once.
 */
package com.example.asmpro.ui.Interrogation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class InquiryDetailsActivity_ViewBinding implements Unbinder {
  private InquiryDetailsActivity target;

  /**
   * Holds the clickable view so unbind can detach its listener.
   */
  private View view7f090493;

  public InquiryDetailsActivity_ViewBinding(InquiryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InquiryDetailsActivity_ViewBinding(final InquiryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a required id is absent from source or has another view type, so layout and fields
    // must stay in step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    target.tvDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis, "field 'tvDiagnosis'", TextView.class);
    target.tvProposal = Utils.findRequiredViewAsType(source, R.id.tv_proposal, "field 'tvProposal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // One lookup serves both the tvEvaluate field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    view7f090493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InquiryDetailsActivity target = this.target;
    // target is nulled just below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvImg = null;
    target.tvName = null;
    target.tvMain = null;
    target.tvDiagnosis = null;
    target.tvProposal = null;
    target.tvTime = null;
    target.tvEvaluate = null;

    view7f090493.setOnClickListener(null);
    view7f090493 = null;
  }
}
