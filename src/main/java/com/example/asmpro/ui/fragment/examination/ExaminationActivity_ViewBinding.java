/*
 * Binds ExaminationActivity's annotated view fields to the views of its layout and routes the
 * clicks of four views to onViewClicked; unbind undoes all of this. Each field is looked up by id
 * under the given root view and cast to the field's declared type. The clickable views are also
 * kept in this object, so unbind can still remove their listeners after it has cleared the
 * activity's fields. unbind may be called only once per binding.
 */
package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class ExaminationActivity_ViewBinding implements Unbinder {
    private ExaminationActivity target;

    /**
     * Held separately from the activity's fields because unbind sets those fields to null before
     * it detaches the listeners.
     */
    private View titleLeftIcoClickable;
    private View tvChengzhongClickable;
    private View clJrsjClickable;
    private View clLsjlClickable;

    /**
     * Uses the window's decor view as the root, so any view in the activity's window can be found
     * by its id.
     */
    public ExaminationActivity_ViewBinding(ExaminationActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ExaminationActivity_ViewBinding(final ExaminationActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once, cast for the field and
        // then given a listener. The description string names both uses in the error thrown when
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.title_leftIco, "field 'titleLeftIco' and method 'onViewClicked'");
        target.titleLeftIco = Utils.castView(view, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
        titleLeftIcoClickable = view;
        // The debouncing listener ignores extra clicks that arrive right after one was handled.
        // This keeps a quick double tap from opening a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields with no click handler are found and cast in a single call and need no reference
        // kept here.
        target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
        target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
        target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
        target.tvBaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_baifenbi, "field 'tvBaifenbi'", TextView.class);
        // Same lookup, cast and listener steps as for the back icon. This is the view that starts
        // a measurement for a result.
        view = Utils.findRequiredView(source, R.id.tv_chengzhong, "field 'tvChengzhong' and method 'onViewClicked'");
        target.tvChengzhong = Utils.castView(view, R.id.tv_chengzhong, "field 'tvChengzhong'", TextView.class);
        tvChengzhongClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddKg = Utils.findRequiredViewAsType(source, R.id.tv_add_kg, "field 'tvAddKg'", TextView.class);
        target.llTuoyuan = Utils.findRequiredViewAsType(source, R.id.ll_tuoyuan, "field 'llTuoyuan'", LinearLayout.class);
        target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_jrsj, "field 'clJrsj' and method 'onViewClicked'");
        target.clJrsj = Utils.castView(view, R.id.cl_jrsj, "field 'clJrsj'", ConstraintLayout.class);
        clJrsjClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.test2 = Utils.findRequiredViewAsType(source, R.id.test2, "field 'test2'", ImageView.class);
        // Last clickable view. All four listeners forward to the same onViewClicked, which tells
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.cl_lsjl, "field 'clLsjl' and method 'onViewClicked'");
        target.clLsjl = Utils.castView(view, R.id.cl_lsjl, "field 'clLsjl'", ConstraintLayout.class);
        clLsjlClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExaminationActivity target = this.target;
        // Because target is set to null right after this check, a second call throws here instead
        // of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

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
        target.tvTab = null;
        target.tvWeight = null;
        target.tvWeightType = null;
        target.tvBaifenbi = null;
        target.tvChengzhong = null;
        target.tvAddKg = null;
        target.llTuoyuan = null;
        target.test = null;
        target.clJrsj = null;
        target.test2 = null;
        target.clLsjl = null;

        // Removing each listener drops its captured reference to the activity. After this, the
        // kept view references are cleared as well.
        titleLeftIcoClickable.setOnClickListener(null);
        titleLeftIcoClickable = null;
        tvChengzhongClickable.setOnClickListener(null);
        tvChengzhongClickable = null;
        clJrsjClickable.setOnClickListener(null);
        clJrsjClickable = null;
        clLsjlClickable.setOnClickListener(null);
        clLsjlClickable = null;
    }
}
