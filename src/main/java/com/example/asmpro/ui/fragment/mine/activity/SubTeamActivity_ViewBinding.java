/*
 * Binds the views of a SubTeamActivity layout to the activity's fields and clears them again,
 * implementing ButterKnife's Unbinder. The constructor finds each view by id under a source view
 * and casts it to the field's type. unbind sets the same eight fields back to null and may run
 * only once per binding object.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubTeamActivity_ViewBinding implements Unbinder {
  private SubTeamActivity target;

  public SubTeamActivity_ViewBinding(SubTeamActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SubTeamActivity_ViewBinding(SubTeamActivity target, View source) {
    this.target = target;

    // Every id here is required: if a view is missing or has another type, the call throws with
    // the quoted field name in its message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_ac, "field 'ivHead'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubTeamActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rv = null;
    target.ivHead = null;
    target.nickName = null;
    target.tvPhone = null;
    target.price = null;
    target.grade = null;
    target.srl = null;
  }
}
