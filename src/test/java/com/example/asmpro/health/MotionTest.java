package com.example.asmpro.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.healthy.LoseWeightFragment;
import com.example.asmpro.ui.reduceWeight.MotionAcitivity;
import com.example.asmpro.ui.reduceWeight.MotionReportActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;
import java.util.List;

/** Today's steps against the target with the dial, and the daily exercise report. */
public class MotionTest extends HealthHarness {

    @Test
    public void recordsStepsAndShowsTheDial() {
        logIn("13900000112");
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        openHealth("体型管理");
        // The phone's step counter counts from boot: 1000 at the first reading today, then 4000.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1000}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{4000}).build());

        tap(page(LoseWeightFragment.class).getView().findViewById(R.id.ll_motion));
        MotionAcitivity motion = open(MotionAcitivity.class, nextStarted(main));
        View screen = motion.getWindow().getDecorView();
        assertTrue(texts(screen).contains("3000"));
        tap(motion.findViewById(R.id.ll_motion));
        pick(1);
        waitForText(screen, "目标:3000");
        assertTrue(texts(screen).containsAll(Arrays.asList("120kcal", "今日目标已完成，继续保持！")));
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜今日减肥运动获得5个金币"));

        View dial = motion.findViewById(R.id.waveDialView);
        Canvas canvas = new Canvas(Bitmap.createBitmap(dial.getWidth(), dial.getHeight(), Bitmap.Config.ARGB_8888));
        dial.draw(canvas);
        assertEquals(2, shadowOf(canvas).getArcPaintHistoryCount());
        assertEquals(270f, shadowOf(canvas).getDrawnArc(1).sweepAngle, 0.1f);
        assertEquals("3000", shadowOf(canvas).getDrawnTextEvent(0).text);
    }

    @Test
    public void showsTheDailyReportWithItsChart() {
        logIn("13900000113");
        done(api().setLoseStep(user.id, user.token, "8000"));
        done(api().addLoseStep(user.id, user.token, "4000"));
        MotionReportActivity report = open(MotionReportActivity.class, new Intent());
        View screen = report.getWindow().getDecorView();
        waitForText(screen, "50");
        assertTrue(texts(screen).containsAll(Arrays.asList("8000", "今日目标", "4000", "今日步数", "160kcal")));
        List<BarEntry> bars = ((BarChart) report.findViewById(R.id.barchart)).getData().getDataSets().get(0).getEntries();
        assertEquals(7, bars.size());
        assertEquals(4000f, bars.get(6).getY(), 0f);
        assertEquals(0f, bars.get(5).getY(), 0f);
    }
}
