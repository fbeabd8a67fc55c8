package com.example.asmpro.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.MineFragment;
import com.example.asmpro.ui.fragment.mine.activity.MineInformationActivity;
import com.example.asmpro.ui.login.LoginActivity;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.ui.webview.WebViewActivity;
import com.example.asmpro.util.GetUserInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import server.MineApi;
import server.User;

/** The mine tab and what its rows open. */
public class MineTabTest extends Harness {
    private MainActivity main;

    /** Opens the main screen on its last tab (mine) and waits for the user's page. */
    private View mineTab(User user) {
        main = open(MainActivity.class, new Intent());
        ViewPager pager = main.findViewById(R.id.vp_main);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        View page = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                page = fragment.getView();
            }
        }
        TextView name = page.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().toString().equals(user.profile.getString("user_name")));
        return page;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void userPageShowsTheUserAndRefreshes() {
        User user = loggedIn("13900008001");
        user.profile.put("vip", 2);
        MineApi.earnGold(user, "任务奖励", "每日签到", 300, System.currentTimeMillis());
        MineApi.earnCommission(user, server.logIn("13900008002"), "订单返佣", 12.5);
        server.logIn("13900008003").profile.put("pid", user.id);

        View page = mineTab(user);
        waitFor(() -> text(page, R.id.tv_jinbi).equals("300"));
        assertEquals("V2", text(page, R.id.tv_lv));
        assertEquals("300", text(page, R.id.tv_jrjinbi));
        assertEquals("12.5", text(page, R.id.tv_leji));
        assertEquals("12.5", text(page, R.id.tv_yj));
        assertEquals("1", text(page, R.id.tv_kehu));
        ViewPager banner = (ViewPager) ((Banner) page.findViewById(R.id.mine_banner)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);

        MineApi.earnGold(user, "任务奖励", "邀请一位好友", 100, System.currentTimeMillis());
        ((SmartRefreshLayout) page.findViewById(R.id.sml)).autoRefresh();
        waitFor(() -> text(page, R.id.tv_jinbi).equals("400"));
    }

    @Test
    public void editedProfileShowsOnTheUserPage() throws Exception {
        User user = loggedIn("13900008011");
        View page = mineTab(user);
        page.findViewById(R.id.tv_see_mine).performClick();
        Intent request = nextStarted(main);
        MineInformationActivity info = open(MineInformationActivity.class, request);
        EditText nick = info.findViewById(R.id.et_nic);
        waitFor(() -> nick.getText().toString().equals(user.profile.getString("user_name")));
        // A new user has set no height, weight or waist.
        View form = info.getWindow().getDecorView();
        assertEquals("", text(form, R.id.et_heigh) + text(form, R.id.et_weight) + text(form, R.id.et_waist));

        // The avatar: permission, the album, the picked picture, its upload.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.iv_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Field avatar = MineInformationActivity.class.getDeclaredField("user_img");
        avatar.setAccessible(true);
        waitFor(() -> {
            try {
                return ((String) avatar.get(info)).contains(photo.getName());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        nick.setText("小林");
        ((EditText) info.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) info.findViewById(R.id.et_sex)).setText("男");
        ((EditText) info.findViewById(R.id.et_age)).setText("30");
        ((EditText) info.findViewById(R.id.et_heigh)).setText("175");
        ((EditText) info.findViewById(R.id.et_weight)).setText("70");
        ((EditText) info.findViewById(R.id.et_waist)).setText("80");
        info.findViewById(R.id.bt).performClick();
        waitFor(info::isFinishing);
        assertEquals("1", user.profile.getString("sex"));
        assertEquals("175", user.profile.getString("height"));
        okhttp3.Request shown = new okhttp3.Request.Builder().url(user.profile.getString("user_img")).build();
        assertArrayEquals(new byte[]{1, 2, 3, 4}, new okhttp3.OkHttpClient().newCall(shown).execute().body().bytes());

        shadowOf(main).receiveResult(request, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        waitFor(() -> text(page, R.id.tv_name).equals("小林"));
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() {
        User user = loggedIn("13900008021");
        mineTab(user).findViewById(R.id.rl_tcdl).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("", GetUserInfo.getusertoken(RuntimeEnvironment.getApplication()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutUsAndServicePhone() {
        View page = mineTab(loggedIn("13900008031"));
        page.findViewById(R.id.rl_about).performClick();
        Intent about = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("3", about.getStringExtra("type"));

        page.findViewById(R.id.rl_ptkf).performClick();
        Intent call = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
    }
}
