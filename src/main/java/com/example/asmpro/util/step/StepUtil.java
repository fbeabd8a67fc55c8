package com.example.asmpro.util.step;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Today's steps from the phone's step counter. The counter counts from boot, so its first reading
 * of a day is kept as that day's start and today's steps are the counter less that start.
 */
public class StepUtil {
    /** The application whose sensor manager has the listener. */
    private static Context listening;

    public static boolean isSupportStep(Context context) {
        return counter(context) != null;
    }

    /**
     * Steps counted today so far; 0 without a step counter or before its first reading.
     */
    public static int getTodayStep(Context context) {
        listen(context.getApplicationContext());
        SharedPreferences sp = prefs(context);
        if (!today().equals(sp.getString("day", ""))) {
            return 0;
        }
        return (int) (sp.getFloat("now", 0) - sp.getFloat("start", 0));
    }

    private static Sensor counter(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
    }

    /** Keeps the counter's readings from the first call on. */
    private static synchronized void listen(Context context) {
        Sensor sensor = counter(context);
        if (listening == context || sensor == null) {
            return;
        }
        listening = context;
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float steps = event.values[0];
                SharedPreferences sp = prefs(context);
                SharedPreferences.Editor editor = sp.edit();
                // A new day, or a counter that restarted with the phone, starts from this reading.
                if (!today().equals(sp.getString("day", "")) || steps < sp.getFloat("start", 0)) {
                    editor.putString("day", today()).putFloat("start", steps);
                }
                editor.putFloat("now", steps).apply();
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
                .registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("step", Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }
}
