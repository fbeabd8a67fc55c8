package com.example.asmpro;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.asmpro.util.GetUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.FakeServer;
import server.User;

/**
 * Runs the app in Robolectric against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    protected FakeServer server;

    @Before
    public void startServer() throws Exception {
        server = FakeServer.start();
    }

    /**
     * Lets the replies to requests a test leaves running reach its screens before it ends: one that
     * arrived after the test would run in the next test, on screens whose app is gone.
     */
    @After
    public void awaitRunningReplies() throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 100 && System.currentTimeMillis() < end) {
            if (server.busy()) {
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until the condition holds: replies arrive from OkHttp's threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Taps a view once the last tap is done (ButterKnife lets one tap through per loop). */
    protected static void tap(View view) {
        idle();
        view.performClick();
    }

    /** Row i of a list, laid out. */
    protected static View row(RecyclerView list, int i) {
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A finger pulled down (dy > 0, from the top) or up (dy < 0, from the bottom) over a refresh layout. */
    protected static void drag(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = dy >= 0 ? 10 : layout.getHeight() - 10;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + dy / 2, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], x, ys[i], 0));
        }
    }

    /** Runs the main looper with frames, so that lists lay out their rows. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void waitForText(View view, String text) {
        waitFor(() -> {
            idle();
            return texts(view).contains(text);
        });
    }

    /** A user of the server stand-in, stored as the app stores the logged-in user. */
    protected User loggedIn(String phone) {
        User user = server.logIn(phone);
        JSONObject data = new JSONObject();
        data.put("user_id", user.id);
        data.put("token", user.token);
        GetUserInfo.setuserdata(RuntimeEnvironment.getApplication(), data.toJSONString());
        return user;
    }

    /** Starts an activity as the app's own caller would, with its intent. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The activity that the screen asked to start next, waiting for it. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for a toast with this text (utilcode's toasts carry their text in their view). */
    protected static void waitForToast(String text) {
        waitFor(() -> {
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                if (toast.getView() != null && texts(toast.getView()).contains(text)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
