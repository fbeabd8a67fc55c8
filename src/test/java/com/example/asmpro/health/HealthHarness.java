package com.example.asmpro.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.RetrofitApi;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import server.User;

/** The health tab's tests: they start from the main screen's "健康" tab or from a screen's caller. */
abstract class HealthHarness extends Harness {
    protected MainActivity main;
    protected User user;

    protected void logIn(String phone) {
        user = loggedIn(phone);
    }

    /** Opens the main screen on the health tab and there the page with this title. */
    protected void openHealth(String page) {
        main = open(MainActivity.class, new Intent());
        clickTab(main.findViewById(R.id.tab_main), "健康");
        clickTab(main.findViewById(R.id.tablayout), page);
        idle();
    }

    /** Taps the tab whose title is the text. */
    protected static void clickTab(View tabs, String title) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) tabs).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (texts(strip.getChildAt(i)).contains(title)) {
                strip.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** A page of the health tab (or of a page in it). */
    protected <T extends Fragment> T page(Class<T> type) {
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits for a plain Android toast. */
    protected static void waitForShown(String toast) {
        waitFor(() -> ShadowToast.showedToast(toast));
    }

    /** Turns the wheels of the open picker to these rows and confirms. */
    protected static void pick(int... rows) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<WheelView> wheels = new ArrayList<>();
        collect(picker, wheels);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setCurrentItem(rows[i]);
        }
        click(picker, "确定");
    }

    private static void collect(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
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

    /** The app's own client, for what the user did before the test (what the server holds). */
    protected RetrofitApi api() {
        return RetrofitUtil.getInstance().getRetrofitApi();
    }

    /** The server's successful reply to the call. */
    protected static <T extends BaseData> T done(Call<T> call) {
        try {
            T reply = call.execute().body();
            assertEquals(200, reply.code);
            return reply;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
