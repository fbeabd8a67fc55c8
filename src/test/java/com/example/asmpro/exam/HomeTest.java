package com.example.asmpro.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.examination.ExaminationActivity;
import com.example.asmpro.ui.fragment.shop.WebActivity;
import com.example.asmpro.util.DateUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import server.User;

/** The examination tab, its profile dialog on first use, its devices and the latest measurement. */
public class HomeTest extends ExamBase {

    @Test
    public void firstUseShowsBannersAndSavesTheProfile() throws Exception {
        User user = loggedIn("13900000701");
        View tab = examTab();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("完善基本信息"));
        View profile = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(profile.findViewById(R.id.iv_woman));
        tap(profile.findViewById(R.id.tv_submit));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitForToast("成功");
        assertEquals(Arrays.asList("2", DateUtils.dateToStamp("2000-1-1 00:00:00"), "150"), Arrays.asList(
                user.profile.getString("sex"), user.profile.getString("birthday"), user.profile.getString("height")));

        // No device yet: the banners and the add button instead of the measurement.
        assertEquals(View.GONE, tab.findViewById(R.id.rl_view).getVisibility());
        assertTrue(texts(tab).contains("+ 添加设备"));
        ViewGroup pages = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        tap(pages.getChildAt(0));
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("static/scale.html"));
    }

    @Test
    public void listsDevicesAndOpensTheTappedOne() {
        logIn("13900000702");
        done(api().equipment_binding(user.id, user.token, "C8:47:8C:00:07:01"));
        done(api().equipment_binding(user.id, user.token, "C8:47:8C:00:07:02"));
        measured("70");
        measured("69.2");
        View tab = examTab();
        waitForText(tab, "69.2");
        assertTrue(texts(tab).containsAll(Arrays.asList("标准", "-0.8\n比上次/kg", "0%\n目标完成度", "智能体脂秤", "状态：正常")));

        tap(row(tab.findViewById(R.id.rv), 1));
        Intent device = nextStarted(main);
        ExaminationActivity page = open(ExaminationActivity.class, device);
        waitForText(page.getWindow().getDecorView(), "69.2");
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(Arrays.asList("标准", "-0.8\n比上次/kg")));
        tap(page.findViewById(R.id.tv_chengzhong));
        assertEquals("C8:47:8C:00:07:02", nextStarted(page).getStringExtra("type"));
    }
}
