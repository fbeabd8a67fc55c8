/*
 * Binds MyFabulousActivity's title and rv fields to views by id: the one-argument constructor
 * searches the window's decor view, and the two-argument one searches the given view. unbind
 * clears the target and both fields. A second unbind throws because the target is already null.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class MyFabulousActivity_ViewBinding implements Unbinder {
  private MyFabulousActivity target;

  public MyFabulousActivity_ViewBinding(MyFabulousActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFabulousActivity_ViewBinding(MyFabulousActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFabulousActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rv = null;
  }
}
