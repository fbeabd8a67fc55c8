package com.example.asmpro.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.healthy.LoseWeightFragment;
import com.example.asmpro.ui.reduceWeight.MyTargetActivity;
import com.example.asmpro.ui.reduceWeight.TargetWeightActivity;

import org.junit.Test;

import java.util.Arrays;

/** The weight-loss home, my target, and setting the target weight. */
public class TargetTest extends HealthHarness {

    /** A user of 75 kg and 170 cm (what a measurement or the health file left on the server). */
    private void measuredUser(String phone) {
        logIn(phone);
        user.profile.put("weight", "75");
        user.profile.put("height", "170");
    }

    @Test
    public void homeShowsTargetDietAndSteps() {
        measuredUser("13900000104");
        done(api().setUpTargetWeight(user.id, user.token, "68", "7", "1.0"));
        done(api().setFood(user.id, user.token, "3,4", "0", "2,1"));
        done(api().setLoseStep(user.id, user.token, "8000"));

        openHealth("体型管理");
        View home = page(LoseWeightFragment.class).getView();
        waitFor(() -> texts(home).containsAll(Arrays.asList("8000步", "75", "68", "1521", "279千卡", "6000~10000")));
    }

    @Test
    public void myTargetShowsTheBodyAndTheGoal() {
        measuredUser("13900000105");
        openHealth("体型管理");
        View home = page(LoseWeightFragment.class).getView();
        waitForText(home, "未设置");
        tap(home.findViewById(R.id.ll_target));
        MyTargetActivity target = open(MyTargetActivity.class, nextStarted(main));
        View screen = target.getWindow().getDecorView();
        waitForText(screen, "身体得分:80分");
        assertTrue(texts(screen).containsAll(Arrays.asList("用户0105", "170cm", "偏胖", "75", "0公斤")));
    }

    @Test
    public void setsTheTargetWeight() {
        measuredUser("13900000106");
        MyTargetActivity target = open(MyTargetActivity.class, new Intent());
        View screen = target.getWindow().getDecorView();
        waitForText(screen, "0公斤");
        tap(target.findViewById(R.id.tv_setup));
        Intent setIntent = nextStarted(target);
        TargetWeightActivity set = open(TargetWeightActivity.class, setIntent);
        tap(set.findViewById(R.id.ll_target));
        pick(45);
        tap(set.findViewById(R.id.ll_cycle));
        pick(4);
        assertEquals("10.00", ((TextView) set.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("2.0", ((TextView) set.findViewById(R.id.tv_weekly_goal)).getText().toString());
        tap(set.findViewById(R.id.btn_add));
        waitForShown("设置完成");

        shadowOf(target).receiveResult(setIntent, shadowOf(set).getResultCode(), null);
        waitForText(screen, "65公斤");
        assertTrue(texts(screen).contains("75"));
    }

    @Test
    public void refusesATargetAboveTheWeight() {
        measuredUser("13900000107");
        TargetWeightActivity set = open(TargetWeightActivity.class, new Intent().putExtra("num", "75").putExtra("goal_weight", "0"));
        tap(set.findViewById(R.id.ll_target));
        pick(60);
        waitForShown("目标不能大于当前体重");
        assertEquals("0", ((TextView) set.findViewById(R.id.tv_target)).getText().toString());
        tap(set.findViewById(R.id.btn_add));
        waitForShown("目标不能为0");
        assertFalse(set.isFinishing());
        assertEquals("0", done(api().getMyTarget(user.id, user.token)).getData().getData().getGoal_weight());
    }
}
