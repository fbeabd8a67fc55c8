package com.example.asmpro.ui.fragment.healthy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

/**
 * Binds the reminder list; a missing or mistyped view throws at bind time.
 */
public class CurrentRemindFragment_ViewBinding implements Unbinder {
  private CurrentRemindFragment target;

  public CurrentRemindFragment_ViewBinding(CurrentRemindFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurrentRemindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
