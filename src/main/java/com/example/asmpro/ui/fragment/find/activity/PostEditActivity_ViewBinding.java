/*
 * Binds the edit-post screen's title and content inputs, classification label, release button,
 * title bar and image list from a source view into PostEditActivity's fields, and routes
 * release-button clicks to its onViewClicked. unbind reverses this: it clears every field and
 * removes the button's listener.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class PostEditActivity_ViewBinding implements Unbinder {
  private PostEditActivity target;

  private View btnReleaseView;

  public PostEditActivity_ViewBinding(PostEditActivity target) {
    // With only an activity given, the window's decor view is the source, so the whole activity
    // layout is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public PostEditActivity_ViewBinding(final PostEditActivity target, View source) {
    this.target = target;

    target.editTiitle = Utils.findRequiredViewAsType(source, R.id.edit_tiitle, "field 'editTiitle'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onViewClicked'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    // The raw button view is kept so that unbind can detach its click listener even after the
    // target's field is nulled.
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostEditActivity target = this.target;
    // A second unbind throws because target is already null. Nulling target first marks the
    // binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTiitle = null;
    target.editContent = null;
    target.tvClassification = null;
    target.btnRelease = null;
    target.title = null;
    target.rvImg = null;

    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
