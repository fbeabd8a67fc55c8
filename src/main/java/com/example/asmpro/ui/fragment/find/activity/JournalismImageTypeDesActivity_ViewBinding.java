/*
 * Looks up the seven views that JournalismImageTypeDesActivity uses by id, casts them and stores
 * them in its @BindView fields. No click listeners are attached. unbind nulls the same seven
 * fields once.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class JournalismImageTypeDesActivity_ViewBinding implements Unbinder {
    private JournalismImageTypeDesActivity target;

    /**
     * Binds against the window's decor view, so the content must already be set.
     */
    public JournalismImageTypeDesActivity_ViewBinding(JournalismImageTypeDesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing or its view is of the wrong type.
     */
    public JournalismImageTypeDesActivity_ViewBinding(JournalismImageTypeDesActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvYuedu = Utils.findRequiredViewAsType(source, R.id.tv_yuedu, "field 'tvYuedu'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        JournalismImageTypeDesActivity target = this.target;
        // A second unbind throws here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvYuedu = null;
        target.rvImg = null;
        target.tvContent = null;
        target.tvSubtitle = null;
    }
}
