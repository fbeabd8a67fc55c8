/*
 * Connects MineInformationActivity's view fields to the views in its layout and later releases
 * them. The constructor looks up each view by resource id under a root view and stores it in the
 * matching field of the target. unbind forgets the target and sets each of those same fields back
 * to null. Lookups work only once the activity's content view is set, and unbind may run only once
 * per binding.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this instance keeps it and calls unbind on
 * it to drop the view references.
 */
public class MineInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null until unbind runs, and unbind reads
   * null here as a sign of a second call.
   */
  private MineInformationActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's window. Before setContentView the layout views are not there yet, and the required
   * lookups would throw.
   */
  public MineInformationActivity_ViewBinding(MineInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so the same lookups can run against any hierarchy holding these
   * ids. The target is stored first so that unbind can reach it later.
   */
  public MineInformationActivity_ViewBinding(MineInformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class. It
    // throws IllegalStateException naming the quoted field if the id is absent or the view has
    // another type. So a layout without title_leftIco, or with a non-ImageView at that id, stops
    // binding here.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.etNic = Utils.findRequiredViewAsType(source, R.id.et_nic, "field 'etNic'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    // findRequiredView returns the plain View with no cast, so any view type at view3 is accepted.
    // A missing id still throws.
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", TextView.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", TextView.class);
    target.etHeigh = Utils.findRequiredViewAsType(source, R.id.et_heigh, "field 'etHeigh'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", TextView.class);
    target.etWaist = Utils.findRequiredViewAsType(source, R.id.et_waist, "field 'etWaist'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // cl1 and later cl2 must be ConstraintLayouts in the layout; any other container type at these
    // ids fails the cast.
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv61 = Utils.findRequiredViewAsType(source, R.id.tv_61, "field 'tv61'", TextView.class);
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv71 = Utils.findRequiredViewAsType(source, R.id.tv_71, "field 'tv71'", TextView.class);
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv81 = Utils.findRequiredViewAsType(source, R.id.tv_81, "field 'tv81'", TextView.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    target.wxName = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wxName'", TextView.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineInformationActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the check above rejects any later call.
    this.target = null;

    // Setting each field to null releases the views. After unbind, code in the activity that reads
    // these fields gets null instead of a detached view.
    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.ivHead = null;
    target.etNic = null;
    target.etPhone = null;
    target.view3 = null;
    target.etSex = null;
    target.etAge = null;
    target.etHeigh = null;
    target.etWeight = null;
    target.etWaist = null;
    target.bt = null;
    target.tv1 = null;
    target.view1 = null;
    target.tv2 = null;
    target.view2 = null;
    target.tv3 = null;
    target.cl1 = null;
    target.tv4 = null;
    target.view4 = null;
    target.tv5 = null;
    target.view5 = null;
    target.tv6 = null;
    target.tv61 = null;
    target.view6 = null;
    target.tv7 = null;
    target.tv71 = null;
    target.view7 = null;
    target.tv8 = null;
    target.tv81 = null;
    target.cl2 = null;
    target.wxName = null;
    target.rlWx = null;
  }
}
