package com.example.asmpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.asmpro.ui.start.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (mvn -q test -Dtest=Launch): runs the app from its launcher activity against the
 * server stand-in, follows the screens that the app opens by itself and prints each one's texts.
 */
public class Launch extends Harness {

    @Test
    public void launch() throws Exception {
        System.out.println("server stand-in at " + server.url());
        Activity screen = open(StartActivity.class, new Intent());
        while (screen != null) {
            print(screen);
            Intent next = null;
            for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
            }
            screen = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
