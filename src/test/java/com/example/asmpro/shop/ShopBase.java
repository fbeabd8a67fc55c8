package com.example.asmpro.shop;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.dialog.MyDialog;
import com.example.asmpro.net.RetrofitApi;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** What the shop tests share. The screens are tall enough to show a list's rows without scrolling. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class ShopBase extends Harness {

    /** The app's server client, to read what the server holds. */
    protected static RetrofitApi api() {
        return RetrofitUtil.getInstance().getRetrofitApi();
    }

    /** The goods page, started by a caller's GoodsDetailsActivity.start, once its goods are shown. */
    protected static GoodsDetailsActivity goodsPage(String goodsId) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailsActivity.start(caller, goodsId);
        GoodsDetailsActivity page = open(GoodsDetailsActivity.class, nextStarted(caller));
        waitFor(() -> text(page, R.id.goods_name).length() > 0);
        return page;
    }

    /** The spec dialog, once it shows. */
    protected static Dialog specDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the spec dialog through the spec row and picks an option. */
    protected static Dialog pickSpec(GoodsDetailsActivity page, String option) {
        page.findViewById(R.id.parameter_layout).performClick();
        Dialog dialog = specDialog();
        withText(dialog.findViewById(R.id.flow_values), option).performClick();
        waitFor(() -> text(page, R.id.parameter_text).equals("已选：" + option + " x1"));
        return dialog;
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The list of a pager's page (a refresh list fragment). */
    protected static RecyclerView tabList(ViewPager pager, int tab) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    /** Taps a tab of a tab strip as a finger would. */
    protected static void tapTab(SlidingTabLayout tabs, int tab) {
        View view = tabs.getTitleView(tab);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The child of a list (a row) whose texts include text. */
    protected static View withText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }
}
