/*
 * Connects FriendsListFragment's view fields to the views of its layout and disconnects them
 * again. The constructor looks up each view by id in the given root and assigns it to the target's
 * field. unbind sets every one of those fields back to null and clears the target reference.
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

public class FriendsListFragment_ViewBinding implements Unbinder {
  private FriendsListFragment target;

  public FriendsListFragment_ViewBinding(FriendsListFragment target, View source) {
    this.target = target;

    target.friendsRule = Utils.findRequiredViewAsType(source, R.id.friends_rule, "field 'friendsRule'", ImageView.class);
    target.friendsNum = Utils.findRequiredViewAsType(source, R.id.friends_num, "field 'friendsNum'", LinearLayout.class);
    target.pendedIncome = Utils.findRequiredViewAsType(source, R.id.pended_income, "field 'pendedIncome'", LinearLayout.class);
    target.pendIncome = Utils.findRequiredViewAsType(source, R.id.pend_income, "field 'pendIncome'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.pendedNum = Utils.findRequiredViewAsType(source, R.id.pended_num, "field 'pendedNum'", TextView.class);
    target.pendNum = Utils.findRequiredViewAsType(source, R.id.pend_num, "field 'pendNum'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendsListFragment target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means the binding no longer holds the fragment once the fields
    // below are nulled.
    this.target = null;

    target.friendsRule = null;
    target.friendsNum = null;
    target.pendedIncome = null;
    target.pendIncome = null;
    target.recyclerView = null;
    target.srlRefresh = null;
    target.tvNum = null;
    target.pendedNum = null;
    target.pendNum = null;
  }
}
