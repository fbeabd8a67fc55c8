package com.example.asmpro.orders;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.net.RetrofitApi;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.order.OrderConfirmActivity;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;
import com.example.asmpro.ui.order.bean.OrderConfirmBean;
import com.example.asmpro.widget.PhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.User;

/** What the order tests share. The screens are tall enough to show a list's rows without scrolling. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class OrdersBase extends Harness {
    protected User user;

    protected void logIn(String phone) {
        user = loggedIn(phone);
    }

    /** The app's server client, for what the user did before the screen under test. */
    protected static RetrofitApi api() {
        return RetrofitUtil.getInstance().getRetrofitApi();
    }

    protected void addAddress(String name, String isDefault) throws Exception {
        api().address_add("", name, "13800001111", "广东省", "深圳市", "南山区", isDefault, user.id, user.token, "科技园1号").execute();
    }

    /** Places an order of one goods with the first address; answers order_sn and order_id. */
    protected OrderAdvanceBean.DataBean order(String goodsId, String keyValue) throws Exception {
        String addressId = api().address_list(user.id, user.token, 1, "1").execute().body().getData().get(0).getId();
        return api().order_advance(addressId, goodsId, keyValue, "1", "", null, "", user.id, user.token, "1", "").execute().body().getData();
    }

    protected String state(String orderId) throws Exception {
        return api().order_details(user.id, user.token, orderId).execute().body().getData().getO_state();
    }

    /** A screen of the caller's kind, to start the screen under test with the caller's own start(). */
    protected static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The screen that the caller started. */
    protected static <T extends Activity> T started(Activity caller, Class<T> type) {
        return open(type, nextStarted(caller));
    }

    /** The confirm page of one goods, as the goods page opens it. */
    protected OrderConfirmActivity confirm(String goodsId, String keyValue, String num) throws Exception {
        OrderConfirmBean bean = api().order_confirm(user.id, user.token, keyValue, goodsId, num, null, "1").execute().body();
        Activity goodsPage = caller();
        OrderConfirmActivity.start(goodsPage, bean.getData(), goodsId, keyValue, num, null);
        return started(goodsPage, OrderConfirmActivity.class);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static List<String> shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** Adds a photo through the add cell, the photo dialog's album and the picker's answer; answers its file name. */
    protected static String pickPhoto(Activity screen, View addCell) throws IOException {
        return pickPhotos(screen, addCell, 1).get(0);
    }

    /** Adds count photos at once, as pickPhoto does one; answers their file names. */
    protected static List<String> pickPhotos(Activity screen, View addCell, int count) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addCell.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PhotoDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Intent picker = nextStarted(screen);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("photo", ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
            names.add(photo.getName());
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        return names;
    }

    /** The list of a tab screen's page (a refresh list fragment). */
    protected static RecyclerView tabList(Activity screen, int pagerId, int tab) {
        ViewPager pager = screen.findViewById(pagerId);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    /** The child of list (a row) whose texts include text. */
    protected static View withText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** The visible text view under root that shows exactly text, or null. */
    protected static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        TextView found = null;
        for (int i = 0; root instanceof ViewGroup && found == null && i < ((ViewGroup) root).getChildCount(); i++) {
            found = textView(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }
}
