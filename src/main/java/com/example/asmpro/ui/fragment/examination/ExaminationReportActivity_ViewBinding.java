/*
 * Connects the views of the report screen layout to ExaminationReportActivity's fields, and clears
 * them again on unbind. No listeners are attached here; the activity sets up its own click
 * handling for the title icons.
 */
package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ExaminationReportActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind. Null means the bindings were already cleared.
     */
    private ExaminationReportActivity target;

    /**
     * Binds against the window's decor view, so every id below is searched across the whole
     * activity window.
     */
    public ExaminationReportActivity_ViewBinding(ExaminationReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required and typed: a missing id, or a view of another class, throws with the
     * field named in the message.
     */
    public ExaminationReportActivity_ViewBinding(ExaminationReportActivity target, View source) {
        this.target = target;

        target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
        target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
        target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
        target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        // Binding order between the pager and the tab strip does not matter here, because the
        // activity links them later in initView.
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.tvNameReport = Utils.findRequiredViewAsType(source, R.id.tv_name_report, "field 'tvNameReport'", TextView.class);
        target.tvTimeReport = Utils.findRequiredViewAsType(source, R.id.tv_time_report, "field 'tvTimeReport'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and then clears the field, so a second unbind finds null
        // and throws instead of nulling twice.
        ExaminationReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are cleared; the views themselves are untouched and keep any listeners
        // the activity set.
        target.titleLeftIco = null;
        target.titleLefttvnobac = null;
        target.titleText = null;
        target.titleRighttvnobac = null;
        target.titleCollection = null;
        target.titleRightIco = null;
        target.titleBar = null;
        target.llTitleSecond = null;
        target.title = null;
        target.topLayout = null;
        target.myViewPager = null;
        target.viewpagertab = null;
        target.tvNameReport = null;
        target.tvTimeReport = null;
    }
}
