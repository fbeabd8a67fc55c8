/*
 * Finds the distribution level screen's views in a root view and assigns them to the activity's
 * fields, wiring the one clickable view, tv_xx, to the activity's onViewClicked. Every lookup is
 * required, so the layout must contain each id with the matching view type. unbind clears all
 * fields and that listener, and may run only once.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DistributionLevelActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; a null value afterwards marks the bindings as cleared.
     */
    private DistributionLevelActivity target;

    /**
     * Only tv_xx has a listener, so it is the only view kept for unbind.
     */
    private View tvXxView;

    public DistributionLevelActivity_ViewBinding(DistributionLevelActivity target) {
        // Uses the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DistributionLevelActivity_ViewBinding(final DistributionLevelActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the id is missing or the view is of
        // another type.
        target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
        target.tvLvName = Utils.findRequiredViewAsType(source, R.id.tv_lv_name, "field 'tvLvName'", TextView.class);
        target.tvLvDes = Utils.findRequiredViewAsType(source, R.id.tv_lv_des, "field 'tvLvDes'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
        target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
        target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
        target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // tv_xx is found once and used both for the field and for the click handler.
        view = Utils.findRequiredView(source, R.id.tv_xx, "field 'tvXx' and method 'onViewClicked'");
        target.tvXx = Utils.castView(view, R.id.tv_xx, "field 'tvXx'", ImageView.class);
        tvXxView = view;
        // Debounced click; the handler takes no argument, so the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvLvLeft = Utils.findRequiredViewAsType(source, R.id.tv_lv_left, "field 'tvLvLeft'", TextView.class);
        target.tvLvRight = Utils.findRequiredViewAsType(source, R.id.tv_lv_right, "field 'tvLvRight'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tvSeeMine = Utils.findRequiredViewAsType(source, R.id.tv_see_mine, "field 'tvSeeMine'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DistributionLevelActivity target = this.target;
        // A repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its views.
        target.tvLv = null;
        target.tvLvName = null;
        target.tvLvDes = null;
        target.tv5 = null;
        target.tv_6 = null;
        target.tv_7 = null;
        target.tv_9 = null;
        target.rv = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvXx = null;
        target.tvLvLeft = null;
        target.tvLvRight = null;
        target.tv1 = null;
        target.tvSeeMine = null;
        target.ivBack = null;
        target.viewpager = null;

        // Removing the listener releases its reference to the activity.
        tvXxView.setOnClickListener(null);
        tvXxView = null;
    }
}
