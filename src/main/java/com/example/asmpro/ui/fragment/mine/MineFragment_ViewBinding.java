/*
 * Binds the views of a MineFragment layout into the fragment's fields, and later clears them. The
 * constructor looks up each view by id under the given root view and assigns it to the matching
 * field of the target. unbind reverses this by nulling every field and dropping the target. The
 * two calls must be paired: construct once, then call unbind at most once, because a second unbind
 * throws.
 */
package com.example.asmpro.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind, and null afterwards; unbind uses that null to detect
   * a repeated call.
   */
  private MineFragment target;

  /**
   * Looks up every view under source, so source must be the inflated root that contains all these
   * ids. If an id is absent, ButterKnife's Utils throws IllegalStateException and uses the quoted
   * description to name the field. In the AsType variants, a view of the wrong class fails the
   * same way. Binding stops at the first failure, and fields assigned before it stay set.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvSeeMine = Utils.findRequiredViewAsType(source, R.id.tv_see_mine, "field 'tvSeeMine'", TextView.class);
    // The view under tv_xx must be an ImageView despite the field prefix; a TextView at that id
    // would make this lookup throw.
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", ImageView.class);
    target.tvLeji = Utils.findRequiredViewAsType(source, R.id.tv_leji, "field 'tvLeji'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // findRequiredView checks only that the view exists, not its class, so whatever View sits at
    // textView3 is assigned. The same holds for textView5, viewL1, textView31, textView51 and view
    // below.
    target.textView3 = Utils.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.ivEwm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'ivEwm'", ImageView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.tvQb = Utils.findRequiredViewAsType(source, R.id.tv_qb, "field 'tvQb'", TextView.class);
    target.tvDh = Utils.findRequiredViewAsType(source, R.id.tv_dh, "field 'tvDh'", TextView.class);
    target.viewL1 = Utils.findRequiredView(source, R.id.view_l_1, "field 'viewL1'");
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    target.textView31 = Utils.findRequiredView(source, R.id.textView31, "field 'textView31'");
    target.tvJrjinbi = Utils.findRequiredViewAsType(source, R.id.tv_jrjinbi, "field 'tvJrjinbi'", TextView.class);
    target.textView41 = Utils.findRequiredViewAsType(source, R.id.textView41, "field 'textView41'", TextView.class);
    target.textView51 = Utils.findRequiredView(source, R.id.textView51, "field 'textView51'");
    target.tvYj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tvYj'", TextView.class);
    target.textView61 = Utils.findRequiredViewAsType(source, R.id.textView61, "field 'textView61'", TextView.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    target.tvYq = Utils.findRequiredViewAsType(source, R.id.tv_yq, "field 'tvYq'", TextView.class);
    target.tvHx = Utils.findRequiredViewAsType(source, R.id.tv_hx, "field 'tvHx'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.rlYhq = Utils.findRequiredViewAsType(source, R.id.rl_yhq, "field 'rlYhq'", RelativeLayout.class);
    target.rlFxdj = Utils.findRequiredViewAsType(source, R.id.rl_fxdj, "field 'rlFxdj'", RelativeLayout.class);
    target.rlYhgl = Utils.findRequiredViewAsType(source, R.id.rl_yhgl, "field 'rlYhgl'", RelativeLayout.class);
    target.rlPhb = Utils.findRequiredViewAsType(source, R.id.rl_phb, "field 'rlPhb'", RelativeLayout.class);
    target.rlSygj = Utils.findRequiredViewAsType(source, R.id.rl_sygj, "field 'rlSygj'", RelativeLayout.class);
    target.rlPtkf = Utils.findRequiredViewAsType(source, R.id.rl_ptkf, "field 'rlPtkf'", RelativeLayout.class);
    target.rlAsm = Utils.findRequiredViewAsType(source, R.id.rl_asm, "field 'rlAsm'", RelativeLayout.class);
    target.rlTcdl = Utils.findRequiredViewAsType(source, R.id.rl_tcdl, "field 'rlTcdl'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mineBanner = Utils.findRequiredViewAsType(source, R.id.mine_banner, "field 'mineBanner'", Banner.class);
    // As with tvXx, the view at tv_xieyi must be an ImageView.
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", ImageView.class);
    // A ConstraintLayout Group applies its visibility to every view it references, so toggling
    // groupTixian or groupKehu shows or hides several views at once.
    target.groupTixian = Utils.findRequiredViewAsType(source, R.id.group_tixian, "field 'groupTixian'", Group.class);
    target.groupKehu = Utils.findRequiredViewAsType(source, R.id.group_kehu, "field 'groupKehu'", Group.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    // sml is bound last, so a missing sml id is reported only after every other lookup has
    // succeeded.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still has the
    // fragment to work on.
    MineFragment target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so those views can
    // be collected while the fragment object itself lives on. Any code that reads these fields
    // after this point sees null.
    target.ivHead = null;
    target.tvName = null;
    target.tvLv = null;
    target.tvSeeMine = null;
    target.tvXx = null;
    target.tvLeji = null;
    target.textView2 = null;
    target.textView3 = null;
    target.tvKehu = null;
    target.textView4 = null;
    target.textView5 = null;
    target.ivEwm = null;
    target.textView6 = null;
    target.cl1 = null;
    target.tvQb = null;
    target.tvDh = null;
    target.viewL1 = null;
    target.tvJinbi = null;
    target.textView21 = null;
    target.textView31 = null;
    target.tvJrjinbi = null;
    target.textView41 = null;
    target.textView51 = null;
    target.tvYj = null;
    target.textView61 = null;
    target.cl2 = null;
    target.tvYq = null;
    target.tvHx = null;
    target.ll1 = null;
    target.rlYhq = null;
    target.rlFxdj = null;
    target.rlYhgl = null;
    target.rlPhb = null;
    target.rlSygj = null;
    target.rlPtkf = null;
    target.rlAsm = null;
    target.rlTcdl = null;
    target.ll2 = null;
    target.view = null;
    target.mineBanner = null;
    target.tvXieyi = null;
    target.groupTixian = null;
    target.groupKehu = null;
    target.rlAbout = null;
    target.sml = null;
  }
}
