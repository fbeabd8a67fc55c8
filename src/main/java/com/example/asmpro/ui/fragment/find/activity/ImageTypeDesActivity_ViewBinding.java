/*
 * Looks up the views of ImageTypeDesActivity's layout by id, casts each to its expected type and
 * stores it in the activity's fields. Three of them (tv_shouc, tv_fabiao, tv_zan) also get
 * debounced click listeners that all forward to the activity's single onViewClicked method. Those
 * three views are also kept in this object's own fields, so unbind can detach their listeners
 * after the activity's fields are nulled. The constructor binds everything at once, and unbind
 * reverses it exactly once.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.example.asmpro.util.NoDataView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImageTypeDesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses a null value to detect a second
     * call.
     */
    private ImageTypeDesActivity target;

    /**
     * These hold the same views as target.tvShouc, target.tvFabiao and target.tvZan, but they
     * outlive the nulling of those fields so their listeners can still be removed in unbind.
     */
    private View tvShoucClickable;
    private View tvFabiaoClickable;
    private View tvZanClickable;

    /**
     * Binds against the window's decor view, so the activity's content must already be set, or
     * every required lookup below fails.
     */
    public ImageTypeDesActivity_ViewBinding(ImageTypeDesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is "required": a missing id or a wrong view type throws, and the quoted
     * description names the field in that error message.
     */
    public ImageTypeDesActivity_ViewBinding(ImageTypeDesActivity target, View source) {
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
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        // The untyped view is fetched first, rather than through findRequiredViewAsType, because
        // it is needed both for the cast and for attaching the listener; the description names the
        // method too, since both depend on this id.
        view = Utils.findRequiredView(source, R.id.tv_shouc, "field 'tvShouc' and method 'onViewClicked'");
        target.tvShouc = Utils.castView(view, R.id.tv_shouc, "field 'tvShouc'", TextView.class);
        tvShoucClickable = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // runs doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method, so onViewClicked has to tell the views
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        target.ivLv = Utils.findRequiredViewAsType(source, R.id.iv_lv, "field 'ivLv'", ImageView.class);
        target.tvYuedu = Utils.findRequiredViewAsType(source, R.id.tv_yuedu, "field 'tvYuedu'", TextView.class);
        target.tvPinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
        target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
        target.nodataview = Utils.findRequiredViewAsType(source, R.id.nodataview, "field 'nodataview'", NoDataView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_fabiao, "field 'tvFabiao' and method 'onViewClicked'");
        target.tvFabiao = Utils.castView(view, R.id.tv_fabiao, "field 'tvFabiao'", TextView.class);
        // Kept for unbind, in the same way as tvShoucClickable.
        tvFabiaoClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onViewClicked'");
        target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
        // The third and last clickable view, and it calls the same onViewClicked.
        tvZanClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.smrl = Utils.findRequiredViewAsType(source, R.id.smrl, "field 'smrl'", SmartRefreshLayout.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageTypeDesActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as released even though the loop of field resets
        // follows.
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
        target.tvTitle = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvShouc = null;
        target.ivLv = null;
        target.tvYuedu = null;
        target.tvPinglun = null;
        target.tvDianzan = null;
        target.tvContent = null;
        target.rl = null;
        target.nodataview = null;
        target.et = null;
        target.tvFabiao = null;
        target.tvZan = null;
        target.smrl = null;
        target.rvImg = null;
        target.tvJinbi = null;

        // The listeners are detached through the saved views, because target.tvShouc and the other
        // two fields are already null at this point.
        tvShoucClickable.setOnClickListener(null);
        tvShoucClickable = null;
        tvFabiaoClickable.setOnClickListener(null);
        tvFabiaoClickable = null;
        tvZanClickable.setOnClickListener(null);
        tvZanClickable = null;
    }
}
