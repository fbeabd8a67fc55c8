package com.example.asmpro.exam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.Harness;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.RetrofitApi;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.examination.ExaminationFragment;
import com.example.asmpro.ui.fragment.examination.bean.physical_Bean;
import com.example.asmpro.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;

import retrofit2.Call;
import server.User;

/** What the examination tests share: a user with a body profile, the examination tab, the scale's phone side. */
@Config(qualifiers = "w360dp-h1600dp")
abstract class ExamBase extends Harness {
    protected User user;
    protected MainActivity main;

    /** A user who gave the body profile (man, 1990-05-20, 170 cm). */
    protected void logIn(String phone) {
        user = loggedIn(phone);
        done(api().add_useredical(user.id, user.token, "1", "643132800", "170", "80"));
    }

    /** The user has a superior (a device code of another user's entered before). */
    protected void underSuperior(String phone) {
        done(api().equipment_asm(user.id, user.token, deviceCode(server.logIn(phone))));
    }

    /** A device code made for the superior (my/generate_code). */
    protected static String deviceCode(User superior) {
        done(api().generate_code(superior.token, "1"));
        return done(api().asm_show(superior.token, 1, "10", "0")).getData().getData().get(0).getCodeX();
    }

    protected physical_Bean measured(String weight) {
        return done(api().physical(user.id, user.token, weight, "500", "1"));
    }

    /** The examination tab of the main screen, loaded. */
    protected View examTab() {
        main = open(MainActivity.class, new Intent());
        View page = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExaminationFragment) {
                page = fragment.getView();
            }
        }
        idle();
        return page;
    }

    /** Bluetooth on and scanning allowed. */
    protected static void bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    protected static RetrofitApi api() {
        return RetrofitUtil.getInstance().getRetrofitApi();
    }

    /** The server's successful reply to the call. */
    protected static <T extends BaseData> T done(Call<T> call) {
        try {
            T reply = call.execute().body();
            assertEquals(reply.msg, 200, reply.code);
            return reply;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the view under root that shows this text. */
    protected static void click(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
