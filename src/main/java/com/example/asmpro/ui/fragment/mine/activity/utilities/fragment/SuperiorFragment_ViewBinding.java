/*
 * Binds the seventeen views of SuperiorFragment to views found under a root view, and nulls them
 * again on unbind.
 */
package com.example.asmpro.ui.fragment.mine.activity.utilities.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SuperiorFragment_ViewBinding implements Unbinder {
  private SuperiorFragment target;

  /**
   * Called with the fragment's inflated layout as source; all lookups run here, so every id below
   * must exist in that layout.
   */
  public SuperiorFragment_ViewBinding(SuperiorFragment target, View source) {
    this.target = target;

    // CircleImageView is the round image view from the hdodenhof library; the type check throws if
    // the layout uses another view class for this id.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.recommendNum = Utils.findRequiredViewAsType(source, R.id.recommend_num, "field 'recommendNum'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    // Each lookup throws on a missing id or a wrong view type, naming the field from the quoted
    // text in the message.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.telImg = Utils.findRequiredViewAsType(source, R.id.tel_img, "field 'telImg'", ImageView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // telLayout and wxLayout are the rows that SuperiorFragment.event makes clickable, so these
    // two ids must exist for the contact dialogs to open.
    target.telLayout = Utils.findRequiredViewAsType(source, R.id.tel_layout, "field 'telLayout'", ConstraintLayout.class);
    target.wxImg = Utils.findRequiredViewAsType(source, R.id.wx_img, "field 'wxImg'", ImageView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.wxLayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'wxLayout'", ConstraintLayout.class);
    target.infoImg = Utils.findRequiredViewAsType(source, R.id.info_img, "field 'infoImg'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SuperiorFragment target = this.target;
    // Throws if unbind runs twice; target is cleared before the fields, so a repeat call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null so the fragment keeps no references to these views after
    // unbinding.
    target.ivHead = null;
    target.nickName = null;
    target.recommendNum = null;
    target.grade = null;
    target.topLayout = null;
    target.telImg = null;
    target.tvTel = null;
    target.tvOne = null;
    target.telLayout = null;
    target.wxImg = null;
    target.tvWx = null;
    target.tvTwo = null;
    target.wxLayout = null;
    target.infoImg = null;
    target.tvInfo = null;
    target.tvThree = null;
    target.infoLayout = null;
  }
}
