/*
 * Connects a HealtyFileEditActivity to its layout: the constructor finds nine required views by id
 * and stores them in the activity's fields. Clicks on four of them (blood type, chronic disease,
 * allergy and the button) are routed to the activity's single onViewClicked handler. The
 * one-argument constructor searches from the window's decor view, so it must run after the
 * activity has set its content. The four clickable views are also kept here so unbind can detach
 * their listeners. unbind clears everything and may run only once.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class HealtyFileEditActivity_ViewBinding implements Unbinder {
  private HealtyFileEditActivity target;

  /**
   * Each of these four View fields holds one clickable view, so unbind can still remove its
   * listener after the matching activity field has been nulled.
   */
  private View view7f09045b;

  private View view7f09046a;

  private View view7f090454;

  private View view7f090460;

  public HealtyFileEditActivity_ViewBinding(HealtyFileEditActivity target) {
    // Uses the decor view as the search root. findRequiredView throws if an id is absent, so the
    // layout must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HealtyFileEditActivity_ViewBinding(final HealtyFileEditActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edTheWaist = Utils.findRequiredViewAsType(source, R.id.ed_the_waist, "field 'edTheWaist'", EditText.class);
    target.edBodyFat = Utils.findRequiredViewAsType(source, R.id.ed_body_fat, "field 'edBodyFat'", EditText.class);
    // For clickable views, lookup and cast are split so the same View can be kept for unbind and
    // given a listener. DebouncingOnClickListener suppresses rapid repeated clicks before handing
    // one to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_blood_type, "field 'tvBloodType' and method 'onViewClicked'");
    target.tvBloodType = Utils.castView(view, R.id.tv_blood_type, "field 'tvBloodType'", TextView.class);
    view7f09045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chronic_disease, "field 'tvChronicDisease' and method 'onViewClicked'");
    target.tvChronicDisease = Utils.castView(view, R.id.tv_chronic_disease, "field 'tvChronicDisease'", TextView.class);
    view7f09046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allergy, "field 'tvAllergy' and method 'onViewClicked'");
    target.tvAllergy = Utils.castView(view, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    view7f090454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view7f090460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HealtyFileEditActivity target = this.target;
    // target doubles as the bound flag. After a first unbind it is null, so a second call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edHeight = null;
    target.edWeight = null;
    target.edTheWaist = null;
    target.edBodyFat = null;
    target.tvBloodType = null;
    target.tvChronicDisease = null;
    target.tvAllergy = null;
    target.tvBtn = null;

    // Removing the listeners drops the anonymous listeners' references back to the activity
    // through target.
    view7f09045b.setOnClickListener(null);
    view7f09045b = null;
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
    view7f090454.setOnClickListener(null);
    view7f090454 = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
  }
}
