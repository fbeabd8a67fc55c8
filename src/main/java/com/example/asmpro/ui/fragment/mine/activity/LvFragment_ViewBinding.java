/*
 * Binds the level card's three views from the fragment's root view into its fields, and clears
 * them again in unbind, which may run only once.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class LvFragment_ViewBinding implements Unbinder {
    private LvFragment target;

    public LvFragment_ViewBinding(LvFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted description if the id is missing or the view has
        // another type.
        target.clLv = Utils.findRequiredViewAsType(source, R.id.cl_lv, "field 'clLv'", ConstraintLayout.class);
        target.tvLvName = Utils.findRequiredViewAsType(source, R.id.tv_lv_name, "field 'tvLvName'", TextView.class);
        target.tvLvDes = Utils.findRequiredViewAsType(source, R.id.tv_lv_des, "field 'tvLvDes'", TextView.class);
    }

    @Override
    public void unbind() {
        LvFragment target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clLv = null;
        target.tvLvName = null;
        target.tvLvDes = null;
    }
}
