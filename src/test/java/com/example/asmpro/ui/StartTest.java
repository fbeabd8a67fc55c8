package com.example.asmpro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.example.asmpro.Harness;
import com.example.asmpro.ui.guide.GuideActivity;
import com.example.asmpro.ui.login.LoginActivity;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.ui.start.StartActivity;
import com.example.asmpro.util.SharePreferenceUtil;

import org.junit.Test;

/** J1: the launch routing. */
public class StartTest extends Harness {

    @Test
    public void firstRunOpensTheGuideOnceThenLogin() {
        Intent next = nextStarted(open(StartActivity.class, new Intent()));
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharePreferenceUtil.getIsFirstIn(RuntimeEnvironment.getApplication()));

        next = nextStarted(open(StartActivity.class, new Intent()));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedUserOpensTheMainScreen() {
        loggedIn("13800000001");
        Intent next = nextStarted(open(StartActivity.class, new Intent()));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
