/*
 * Wires the views of an ExaminationFragment layout into the fragment's fields, and sends clicks on
 * six of them to the fragment's single onViewClicked handler. The constructor looks up each view
 * under the given root, casts it to the field's type and stores it on the target. Clickable views
 * are also kept in private fields so that unbind can detach their listeners later. unbind may run
 * only once: afterwards the fragment's view fields are null and the six listeners are removed.
 */
package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.youth.banner.Banner;

public class ExaminationFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, so a second unbind call sees null
     * and throws.
     */
    private ExaminationFragment target;

    /**
     * Each of these six fields keeps the clickable view whose listener was attached in the
     * constructor, so unbind can remove exactly those listeners. The fragment never sees these
     * fields.
     */
    private View view7f090421;
    private View view7f09041f;
    private View view7f090450;
    private View view7f090469;
    private View view7f0900d6;
    private View view7f0900d7;

    /**
     * source is the root view to search. Every lookup is required, so if the layout lacks any of
     * these ids or holds a view of another type, the lookup throws instead of leaving a field
     * null.
     */
    public ExaminationFragment_ViewBinding(final ExaminationFragment target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is first found untyped, then cast for the
        // field, remembered for unbind and given its listener.
        View view;
        target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // The description string names both the field and the click method, so a failed lookup
        // reports which binding needed the view.
        view = Utils.findRequiredView(source, R.id.title_righttvnobac, "field 'titleRighttvnobac' and method 'onViewClicked'");
        target.titleRighttvnobac = Utils.castView(view, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
        view7f090421 = view;
        // The debouncing listener ignores a click that arrives right after another one, so a quick
        // double tap calls onViewClicked once. All six clickable views share this handler, which
        // tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, so the fragment can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
        target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // Same pattern as the right-hand title text: find the view, cast it, remember it for
        // unbind, attach the shared click handler.
        view = Utils.findRequiredView(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac' and method 'onViewClicked'");
        target.titleLefttvnobac = Utils.castView(view, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
        view7f09041f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The add-device text is clickable and is routed to the same onViewClicked as the title
        // texts.
        view = Utils.findRequiredView(source, R.id.tv_add_new_device, "field 'tvAddNewDevice' and method 'onViewClicked'");
        target.tvAddNewDevice = Utils.castView(view, R.id.tv_add_new_device, "field 'tvAddNewDevice'", TextView.class);
        view7f090450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
        target.tvBaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_baifenbi, "field 'tvBaifenbi'", TextView.class);
        // tvChengzhong is the only clickable view among the weight texts; the neighbouring weight
        // views are plain lookups.
        view = Utils.findRequiredView(source, R.id.tv_chengzhong, "field 'tvChengzhong' and method 'onViewClicked'");
        target.tvChengzhong = Utils.castView(view, R.id.tv_chengzhong, "field 'tvChengzhong'", TextView.class);
        view7f090469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddKg = Utils.findRequiredViewAsType(source, R.id.tv_add_kg, "field 'tvAddKg'", TextView.class);
        target.llTuoyuan = Utils.findRequiredViewAsType(source, R.id.ll_tuoyuan, "field 'llTuoyuan'", LinearLayout.class);
        target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", ImageView.class);
        // A whole ConstraintLayout container is clickable, so a tap anywhere inside it reaches
        // onViewClicked with the container as the argument.
        view = Utils.findRequiredView(source, R.id.cl_jrsj, "field 'clJrsj' and method 'onViewClicked'");
        target.clJrsj = Utils.castView(view, R.id.cl_jrsj, "field 'clJrsj'", ConstraintLayout.class);
        view7f0900d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.test2 = Utils.findRequiredViewAsType(source, R.id.test2, "field 'test2'", ImageView.class);
        // The second clickable container follows the same pattern and likewise hands itself to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.cl_lsjl, "field 'clLsjl' and method 'onViewClicked'");
        target.clLsjl = Utils.castView(view, R.id.cl_lsjl, "field 'clLsjl'", ConstraintLayout.class);
        view7f0900d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last plain lookup. rlView gets no listener, so it has no matching field for unbind to
        // clear.
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the fragment's fields
        // can still be nulled after this.target is set to null.
        ExaminationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field lets the fragment's view hierarchy be released while the
        // fragment object itself stays alive.
        target.titleLeftIco = null;
        target.titleText = null;
        target.titleRighttvnobac = null;
        target.titleCollection = null;
        target.titleRightIco = null;
        target.titleBar = null;
        target.llTitleSecond = null;
        target.title = null;
        target.topLayout = null;
        target.banner = null;
        target.rv = null;
        target.titleLefttvnobac = null;
        target.tvAddNewDevice = null;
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
        target.rlView = null;

        // Detaching each listener drops the anonymous class's reference to target, so the view no
        // longer keeps the fragment reachable. The field is then nulled so the binding holds no
        // view.
        view7f090421.setOnClickListener(null);
        view7f090421 = null;
        view7f09041f.setOnClickListener(null);
        view7f09041f = null;
        view7f090450.setOnClickListener(null);
        view7f090450 = null;
        view7f090469.setOnClickListener(null);
        view7f090469 = null;
        view7f0900d6.setOnClickListener(null);
        view7f0900d6 = null;
        view7f0900d7.setOnClickListener(null);
        view7f0900d7 = null;
    }
}
