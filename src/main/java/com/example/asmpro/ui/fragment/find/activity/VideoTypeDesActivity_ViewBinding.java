/*
 * Binds the views of a VideoTypeDesActivity layout to the activity's fields, and routes clicks on
 * four of them (tvShouc, tvFabiao, tvZan, ivBack) to the activity's single onViewClicked handler.
 * The constructor looks up each id under a source view and keeps the four clickable views in its
 * own fields. Keeping them lets unbind detach their listeners later. unbind clears every bound
 * field and listener, and it can run only once.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.asmpro.R;
import com.example.asmpro.util.NoDataView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoTypeDesActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private VideoTypeDesActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners after the target's
   * own fields have been nulled.
   */
  private View viewTvShouc;

  private View viewTvFabiao;

  private View viewTvZan;

  private View viewIvBack;

  public VideoTypeDesActivity_ViewBinding(VideoTypeDesActivity target) {
    // Binding against the window's decor view lets any id in the activity's content be found, so
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoTypeDesActivity_ViewBinding(final VideoTypeDesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted description names the field in that error.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", JzvdStd.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The view is fetched as a plain View so the same instance can be cast into the field, stored
    // for unbind and given a listener. The description names both the field and the method, so a
    // lookup failure reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_shouc, "field 'tvShouc' and method 'onViewClicked'");
    target.tvShouc = Utils.castView(view, R.id.tv_shouc, "field 'tvShouc'", TextView.class);
    viewTvShouc = view;
    // DebouncingOnClickListener collapses near-simultaneous clicks into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.ivLv = Utils.findRequiredViewAsType(source, R.id.iv_lv, "field 'ivLv'", ImageView.class);
    target.tvYuedu = Utils.findRequiredViewAsType(source, R.id.tv_yuedu, "field 'tvYuedu'", TextView.class);
    target.tvPinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fabiao, "field 'tvFabiao' and method 'onViewClicked'");
    target.tvFabiao = Utils.castView(view, R.id.tv_fabiao, "field 'tvFabiao'", TextView.class);
    viewTvFabiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onViewClicked'");
    target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
    viewTvZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", NoDataView.class);
    target.smrl = Utils.findRequiredViewAsType(source, R.id.smrl, "field 'smrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoTypeDesActivity target = this.target;
    // A second unbind fails fast, because by then the target and the listener fields below are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call trips the guard above.
    this.target = null;

    target.detailPlayer = null;
    target.view = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvShouc = null;
    target.ivLv = null;
    target.tvYuedu = null;
    target.tvPinglun = null;
    target.tvDianzan = null;
    target.rl = null;
    target.et = null;
    target.tvFabiao = null;
    target.tvZan = null;
    target.nodataview = null;
    target.smrl = null;
    target.ivBack = null;
    target.ivFenxiang = null;
    target.tvJinbi = null;

    // Each anonymous listener holds the final target, so it must be removed from its view.
    // Otherwise the view would keep the activity reachable.
    viewTvShouc.setOnClickListener(null);
    viewTvShouc = null;
    viewTvFabiao.setOnClickListener(null);
    viewTvFabiao = null;
    viewTvZan.setOnClickListener(null);
    viewTvZan = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
