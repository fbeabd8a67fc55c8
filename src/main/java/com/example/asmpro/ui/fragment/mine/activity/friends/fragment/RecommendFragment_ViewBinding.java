/*
 * Connects RecommendFragment's view fields to the views in its layout. The constructor looks up
 * each required view by id and type and assigns it to the fragment. unbind nulls those fields and
 * clears the target reference, and a second unbind is rejected.
 */
package com.example.asmpro.ui.fragment.mine.activity.friends.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.friendsRule = Utils.findRequiredViewAsType(source, R.id.friends_rule, "field 'friendsRule'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.friendsNum = Utils.findRequiredViewAsType(source, R.id.friends_num, "field 'friendsNum'", LinearLayout.class);
    target.incomeNum = Utils.findRequiredViewAsType(source, R.id.income_num, "field 'incomeNum'", TextView.class);
    target.pendIncome = Utils.findRequiredViewAsType(source, R.id.pend_income, "field 'pendIncome'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // The null target marks a binding that was already released, so calling unbind twice throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, so the fragment keeps no views after
    // unbinding.
    target.friendsRule = null;
    target.tvNum = null;
    target.friendsNum = null;
    target.incomeNum = null;
    target.pendIncome = null;
    target.recyclerView = null;
    target.srlRefresh = null;
  }
}
