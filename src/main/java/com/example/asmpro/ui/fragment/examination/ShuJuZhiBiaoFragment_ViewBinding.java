/*
 * Connects ShuJuZhiBiaoFragment to its inflated views. The constructor finds each bound id in
 * source, checks its type, writes it into the matching fragment field and gives tv_wenzhen a click
 * listener that forwards to onViewClicked. unbind reverses this by clearing target, nulling every
 * field and removing that listener, and it may run only once per binding.
 */
package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class ShuJuZhiBiaoFragment_ViewBinding implements Unbinder {
  private ShuJuZhiBiaoFragment target;

  private View wenzhenView;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or the view is not of
   * the given class; the quoted text names the field in that error.
   */
  public ShuJuZhiBiaoFragment_ViewBinding(final ShuJuZhiBiaoFragment target, View source) {
    this.target = target;

    View view;
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.ivPianshou = Utils.findRequiredViewAsType(source, R.id.iv_pianshou, "field 'ivPianshou'", ImageView.class);
    target.ivBiaozhun = Utils.findRequiredViewAsType(source, R.id.iv_biaozhun, "field 'ivBiaozhun'", ImageView.class);
    target.ivPianpang = Utils.findRequiredViewAsType(source, R.id.iv_pianpang, "field 'ivPianpang'", ImageView.class);
    target.ivFeipang = Utils.findRequiredViewAsType(source, R.id.iv_feipang, "field 'ivFeipang'", ImageView.class);
    target.ivZhongdu = Utils.findRequiredViewAsType(source, R.id.iv_zhongdu, "field 'ivZhongdu'", ImageView.class);
    target.tvDoctorText = Utils.findRequiredViewAsType(source, R.id.tv_doctor_text, "field 'tvDoctorText'", TextView.class);
    target.tvFenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tvFenshu'", TextView.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tv_wenzhen is fetched as a plain View first because the same view is both cast into
    // tvWenzhen and given the listener. It is also kept in wenzhenView so that unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_wenzhen, "field 'tvWenzhen' and method 'onViewClicked'");
    target.tvWenzhen = Utils.castView(view, R.id.tv_wenzhen, "field 'tvWenzhen'", RelativeLayout.class);
    wenzhenView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just passed on,
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestSc = Utils.findRequiredViewAsType(source, R.id.nest_sc, "field 'nestSc'", NestedScrollView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
  }

  @Override
  public void unbind() {
    ShuJuZhiBiaoFragment target = this.target;
    // target is cleared on the next line, so a second unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeight = null;
    target.ivPianshou = null;
    target.ivBiaozhun = null;
    target.ivPianpang = null;
    target.ivFeipang = null;
    target.ivZhongdu = null;
    target.tvDoctorText = null;
    target.tvFenshu = null;
    target.tvTab = null;
    target.rv = null;
    target.tvWenzhen = null;
    target.nestSc = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;

    // Detaching the listener ends the view's hold on the anonymous listener, which in turn refers
    // to the fragment.
    wenzhenView.setOnClickListener(null);
    wenzhenView = null;
  }
}
