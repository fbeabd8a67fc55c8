package com.example.asmpro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.login.LoginActivity;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.ui.webview.WebViewActivity;
import com.example.asmpro.util.GetUserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J3: log in by SMS code, with the mistakes the screen checks. */
public class LoginTest extends Harness {
    private static final String PHONE = "13800000002";

    private LoginActivity login;

    /** Step 1: phone and captcha typed, the SMS requested. */
    private void requestSms(String phone, boolean rightCaptcha) {
        login = open(LoginActivity.class, new Intent());
        TextView captcha = login.findViewById(R.id.code_text);
        waitFor(() -> captcha.getText().length() == 4);
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        ((EditText) login.findViewById(R.id.code_edit)).setText(rightCaptcha ? captcha.getText().toString().toLowerCase() : "0000");
        login.findViewById(R.id.get_code).performClick();
    }

    private void typeSmsCode(String code) {
        ViewGroup verify = login.findViewById(R.id.verify_code);
        ((EditText) verify.getChildAt(0)).setText(code);
    }

    @Test
    public void logsInWithTheSmsCode() {
        requestSms(PHONE, true);
        waitForToast("发送成功");
        assertEquals(View.VISIBLE, login.findViewById(R.id.verify_code).getVisibility());
        assertEquals(PHONE, ((TextView) login.findViewById(R.id.user_phone_text)).getText().toString());

        typeSmsCode(server.smsCode(PHONE));
        ((CheckBox) login.findViewById(R.id.app_check)).setChecked(true);
        login.findViewById(R.id.get_code).performClick();

        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.userByPhone(PHONE).id, GetUserInfo.getuserId(RuntimeEnvironment.getApplication()));
        assertEquals(server.userByPhone(PHONE).token, GetUserInfo.getusertoken(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void wrongPhoneOrCaptchaSendsNoSms() {
        requestSms("12345", true);
        waitForToast("请输入正确的手机号");
        requestSms(PHONE, false);
        waitForToast("请输入正确的校验码");
        assertNull(server.smsCode(PHONE));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        requestSms(PHONE, true);
        waitForToast("发送成功");
        String code = server.smsCode(PHONE);
        typeSmsCode(code.equals("111111") ? "222222" : "111111");
        ((CheckBox) login.findViewById(R.id.app_check)).setChecked(true);
        login.findViewById(R.id.get_code).performClick();

        waitForToast("验证码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", GetUserInfo.getuserId(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void agreementLinksOpenThePagesAndAgreeLogsIn() {
        requestSms(PHONE, true);
        waitForToast("发送成功");
        typeSmsCode(server.smsCode(PHONE));
        login.findViewById(R.id.get_code).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog treaty = ShadowDialog.getLatestDialog();
        treaty.findViewById(R.id.treaty_user).performClick();
        assertEquals("1", nextStarted(login).getStringExtra("type"));
        treaty.findViewById(R.id.treaty_privacy).performClick();
        Intent privacy = nextStarted(login);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("2", privacy.getStringExtra("type"));

        treaty.findViewById(R.id.treaty_agree).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.app_check)).isChecked());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
