/*
 * ButterKnife binding for InquiryEvaluateActivity. It assigns the title, the text field, both
 * counters and the three rating buttons from the layout. It connects the submit button, which has
 * no field of its own, to onViewClicked through a debouncing listener. The one-argument
 * constructor searches the window's decor view. unbind releases the fields and the listener and
 * refuses to run twice.
 */
package com.example.asmpro.ui.Interrogation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class InquiryEvaluateActivity_ViewBinding implements Unbinder {
  private InquiryEvaluateActivity target;

  /**
   * The submit button is kept only here, so unbind can remove its listener.
   */
  private View view7f0900a7;

  public InquiryEvaluateActivity_ViewBinding(InquiryEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InquiryEvaluateActivity_ViewBinding(final InquiryEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a required id is missing or of another type, so the layout must contain every
    // bound view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.tvEdNum = Utils.findRequiredViewAsType(source, R.id.tv_ed_num, "field 'tvEdNum'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rbSatisfied = Utils.findRequiredViewAsType(source, R.id.rb_satisfied, "field 'rbSatisfied'", RadioButton.class);
    target.rbCommonly = Utils.findRequiredViewAsType(source, R.id.rb_commonly, "field 'rbCommonly'", RadioButton.class);
    target.rbDissatisfied = Utils.findRequiredViewAsType(source, R.id.rb_dissatisfied, "field 'rbDissatisfied'", RadioButton.class);
    // Looked up for its click handler only, since the activity keeps no field for the button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InquiryEvaluateActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edContent = null;
    target.tvEdNum = null;
    target.tvNum = null;
    target.rbSatisfied = null;
    target.rbCommonly = null;
    target.rbDissatisfied = null;

    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
