/*
 * Looks up the awaken screen's views in a root view, stores them in the activity's fields, and
 * sends clicks on seven of them to the activity's single onViewClicked(View) handler. The
 * constructor must run after the layout is inflated, because every lookup is required and fails if
 * an id is absent. unbind undoes both the field assignments and the listeners, and may be called
 * only once.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class AwakenActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private AwakenActivity target;

    /**
     * Each clickable view is kept here, even where the activity has no field for it, so unbind can
     * remove its click listener.
     */
    private View tvRuleView;
    private View llOnekeyView;
    private View llAwakenPersonallyView;
    private View btnImmediatelyView;
    private View btnRuleView;
    private View btnWithdrawalView;
    private View tvListView;

    public AwakenActivity_ViewBinding(AwakenActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AwakenActivity_ViewBinding(final AwakenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is missing or the
        // view has another type, so a layout change shows up at bind time rather than as a later
        // null.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'rvFriends'", RecyclerView.class);
        // Views with both a field and a handler are found once and then cast, so the same instance
        // serves both.
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
        target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        tvRuleView = view;
        // DebouncingOnClickListener drops rapid repeat clicks; every click passes the view itself,
        // so onViewClicked must branch on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_onekey, "field 'llOnekey' and method 'onViewClicked'");
        target.llOnekey = Utils.castView(view, R.id.ll_onekey, "field 'llOnekey'", LinearLayout.class);
        llOnekeyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_awaken_personally, "field 'llAwakenPersonally' and method 'onViewClicked'");
        target.llAwakenPersonally = Utils.castView(view, R.id.ll_awaken_personally, "field 'llAwakenPersonally'", LinearLayout.class);
        llAwakenPersonallyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These text views only display values: they get no listener, so unbind has nothing to
        // clear for them besides the field.
        target.tvOneMoney = Utils.findRequiredViewAsType(source, R.id.tv_one_money, "field 'tvOneMoney'", TextView.class);
        target.tvHxyxhy = Utils.findRequiredViewAsType(source, R.id.tv_hxyxhy, "field 'tvHxyxhy'", TextView.class);
        target.tvMoneyNot = Utils.findRequiredViewAsType(source, R.id.tv_money_not, "field 'tvMoneyNot'", TextView.class);
        target.tvMoneyCumulative = Utils.findRequiredViewAsType(source, R.id.tv_money_cumulative, "field 'tvMoneyCumulative'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // The last four views get only a listener; the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.btn_immediately, "method 'onViewClicked'");
        btnImmediatelyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rule, "method 'onViewClicked'");
        btnRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdrawal, "method 'onViewClicked'");
        btnWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_list, "method 'onViewClicked'");
        tvListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AwakenActivity target = this.target;
        // A second unbind call lands here and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after they are released.
        target.title = null;
        target.rvFriends = null;
        target.tvRule = null;
        target.llOnekey = null;
        target.llAwakenPersonally = null;
        target.tvOneMoney = null;
        target.tvHxyxhy = null;
        target.tvMoneyNot = null;
        target.tvMoneyCumulative = null;
        target.tvNum = null;

        // The listeners capture the target, so removing them also drops the view-to-activity
        // reference.
        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
        llOnekeyView.setOnClickListener(null);
        llOnekeyView = null;
        llAwakenPersonallyView.setOnClickListener(null);
        llAwakenPersonallyView = null;
        btnImmediatelyView.setOnClickListener(null);
        btnImmediatelyView = null;
        btnRuleView.setOnClickListener(null);
        btnRuleView = null;
        btnWithdrawalView.setOnClickListener(null);
        btnWithdrawalView = null;
        tvListView.setOnClickListener(null);
        tvListView = null;
    }
}
