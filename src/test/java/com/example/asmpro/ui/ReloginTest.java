package com.example.asmpro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.asmpro.Harness;
import com.example.asmpro.ui.login.LoginActivity;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.util.GetUserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J4: a reply with code 900 clears the stored user, opens login and finishes the other screens. */
public class ReloginTest extends Harness {

    @Test
    public void staleTokenLogsOut() {
        loggedIn("13800000009");
        server.logIn("13800000009"); // logged in elsewhere: the stored token is stale
        MainActivity main = open(MainActivity.class, new Intent());

        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        waitForToast("请重新登录");
        assertEquals("", GetUserInfo.getusertoken(RuntimeEnvironment.getApplication()));
        assertTrue(main.isFinishing());
    }
}
