/*
 * Connects MineNesActivity's @BindView fields to the views of its layout and releases them
 * afterwards. The constructor finds each view by id under a root view, checks and casts its type,
 * and writes it into the target's field. unbind forgets the target and nulls the same fields. The
 * ids here match the ones in the activity's annotations, so renaming an id needs the same change
 * here, there and in the layout.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.view.View;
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
 * Instances are single-use: once unbind has run, the same binding cannot be unbound again.
 */
public class MineNesActivity_ViewBinding implements Unbinder {
  private MineNesActivity target;

  /**
   * Searches under the activity's decor view, which holds the layout only after setContentView has
   * run.
   */
  public MineNesActivity_ViewBinding(MineNesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. The layout must contain all these ids with compatible types,
   * or binding throws IllegalStateException at the first failure.
   */
  public MineNesActivity_ViewBinding(MineNesActivity target, View source) {
    this.target = target;

    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
    // view, view2 and view3 are the unread markers that getData shows or hides. They are bound as
    // plain Views, so their type in the layout is not checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'ivPic2'", RoundedImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.ivPic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic3, "field 'ivPic3'", RoundedImageView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    // The three row containers are cast to ConstraintLayout, and events sets the row click
    // listeners on these fields.
    target.systemLayout = Utils.findRequiredViewAsType(source, R.id.system_layout, "field 'systemLayout'", ConstraintLayout.class);
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shopLayout'", ConstraintLayout.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MineNesActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, including those that getData's
    // callback writes to.
    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.ivPic = null;
    target.view = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.iv = null;
    target.ivPic2 = null;
    target.view2 = null;
    target.tvTitle2 = null;
    target.tvContent2 = null;
    target.tvTime2 = null;
    target.iv2 = null;
    target.ivPic3 = null;
    target.view3 = null;
    target.tvTitle3 = null;
    target.tvContent3 = null;
    target.tvTime3 = null;
    target.iv3 = null;
    target.systemLayout = null;
    target.shopLayout = null;
    target.noticeLayout = null;
  }
}
