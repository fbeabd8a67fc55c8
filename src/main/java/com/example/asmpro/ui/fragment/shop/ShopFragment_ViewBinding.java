/*
 * Connects ShopFragment's @BindView fields to views in an inflated layout and later releases them.
 * The constructor looks up each id under source and stores the view in the matching field; unbind
 * clears the target reference and every field so the fragment stops holding views. Binding has to
 * happen before initDatas and event run, since both dereference these fields, and unbind may be
 * called only once per binding.
 */
package com.example.asmpro.ui.fragment.shop;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the caller can later drop every view reference through a single unbind
 * call.
 */
public class ShopFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; nulled on unbind, which is how a second unbind is detected.
     */
    private ShopFragment target;

    /**
     * source is the root view of the inflated layout; every id below must exist somewhere under
     * it.
     */
    public ShopFragment_ViewBinding(ShopFragment target, View source) {
        this.target = target;

        // The quoted string names the field in the error raised when the id is missing or the
        // found view is not of the requested type; each line here repeats that lookup for one
        // field.
        target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
        target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
        target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", Banner.class);
        target.orderImg = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", ImageView.class);
        target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
        target.allOrder = Utils.findRequiredViewAsType(source, R.id.all_order, "field 'allOrder'", RelativeLayout.class);
        target.shopMenuGrid = Utils.findRequiredViewAsType(source, R.id.shop_menu_grid, "field 'shopMenuGrid'", GridView.class);
        target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", ConstraintLayout.class);
        target.newsImg = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'newsImg'", ImageView.class);
        target.newsHead = Utils.findRequiredViewAsType(source, R.id.news_head, "field 'newsHead'", TextView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.marqueeTv = Utils.findRequiredViewAsType(source, R.id.marquee_tv, "field 'marqueeTv'", MarqueeView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.toShopCart = Utils.findRequiredViewAsType(source, R.id.to_shop_cart, "field 'toShopCart'", ImageView.class);
    }

    /**
     * Clears all bound fields so views from the old layout are not reached through the fragment
     * afterwards.
     */
    @Override
    public void unbind() {
        ShopFragment target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above catches any later call.
        this.target = null;

        // Every field assigned in the constructor is nulled here; a field added to one list must
        // be added to the other.
        target.titleLeftIco = null;
        target.titleText = null;
        target.titleRighttvnobac = null;
        target.titleCollection = null;
        target.titleRightIco = null;
        target.titleBar = null;
        target.llTitleSecond = null;
        target.title = null;
        target.topLayout = null;
        target.shopBanner = null;
        target.orderImg = null;
        target.arrowRight = null;
        target.allOrder = null;
        target.shopMenuGrid = null;
        target.vpShop = null;
        target.tabLayout = null;
        target.orderLayout = null;
        target.newsImg = null;
        target.newsHead = null;
        target.smartRefresh = null;
        target.marqueeTv = null;
        target.layout = null;
        target.toShopCart = null;
    }
}
