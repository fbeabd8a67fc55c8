/*
 * Connects the activity's @BindView fields to views and disconnects them again. The constructor
 * looks up each view by id under a root view and assigns it to its field. unbind sets every field
 * back to null and may be called only once.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.asmpro.R;

public class JournalismVideoTypeDesActivity_ViewBinding implements Unbinder {
    private JournalismVideoTypeDesActivity target;

    public JournalismVideoTypeDesActivity_ViewBinding(JournalismVideoTypeDesActivity target) {
        // When no root is given, the window's decor view is searched, so every id in the activity
        // layout can be reached.
        this(target, target.getWindow().getDecorView());
    }

    public JournalismVideoTypeDesActivity_ViewBinding(JournalismVideoTypeDesActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes this throw; the quoted field name is used
        // in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvYuedu = Utils.findRequiredViewAsType(source, R.id.tv_yuedu, "field 'tvYuedu'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", JzvdStd.class);
    }

    @Override
    public void unbind() {
        JournalismVideoTypeDesActivity target = this.target;
        // target is null only after an earlier unbind, so a second call fails here rather than
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvYuedu = null;
        target.tvContent = null;
        target.tvSubtitle = null;
        target.detailPlayer = null;
    }
}
