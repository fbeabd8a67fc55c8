package com.example.asmpro.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.healthy.LoseWeightFragment;
import com.example.asmpro.ui.reduceWeight.DietActivity;
import com.example.asmpro.ui.reduceWeight.DietAddActivity;
import com.example.asmpro.ui.reduceWeight.DietHistoryActivity;

import org.junit.Test;

import server.MineApi;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

/** Today's diet by meal, adding foods to a meal, and the diet of a chosen day. */
public class DietTest extends HealthHarness {

    @Test
    public void showsTodaysDietByMeal() {
        logIn("13900000108");
        done(api().setFood(user.id, user.token, "3", "0", "2"));
        done(api().setFood(user.id, user.token, "1,6", "1", "1,1"));
        openHealth("体型管理");
        tap(page(LoseWeightFragment.class).getView().findViewById(R.id.ll_diet));
        DietActivity diet = open(DietActivity.class, nextStarted(main));
        View screen = diet.getWindow().getDecorView();
        waitForText(screen, "1407.0");
        assertTrue(texts(screen).containsAll(Arrays.asList("393", "1800", "鸡蛋", "144", "米饭、鸡胸肉", "249",
                "每天完整输入可获得5个金币奖励。")));

        // The diet task's reward, claimed.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜今日记录饮食获得5个金币"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "领取");
        waitForToast("领取成功");
        assertEquals(5, MineApi.gold(user));

        RecyclerView meals = diet.findViewById(R.id.rv);
        tap(row(meals, 1).findViewById(R.id.ll_data));
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        ListAdapter foods = popup.getListView().getAdapter();
        // The popup's foods come from a request made when the row was bound.
        waitFor(() -> foods.getCount() > 0);
        assertEquals(2, foods.getCount());
        assertTrue(texts(foods.getView(1, null, popup.getListView())).containsAll(Arrays.asList("鸡胸肉", "1份", "133千卡")));
    }

    @Test
    public void addsFoodsToAMeal() {
        logIn("13900000109");
        DietActivity diet = open(DietActivity.class, new Intent());
        RecyclerView meals = diet.findViewById(R.id.rv);
        waitForText(diet.getWindow().getDecorView(), "1800");
        tap(row(meals, 1).findViewById(R.id.iv_add));
        Intent addIntent = nextStarted(diet);
        assertEquals(1, addIntent.getIntExtra("start", -1));
        DietAddActivity add = open(DietAddActivity.class, addIntent);
        RecyclerView foods = add.findViewById(R.id.rv);
        waitForText(foods, "米饭");
        tap(row(foods, 0).findViewById(R.id.item_cb));
        tap(row(foods, 0).findViewById(R.id.iv_plus));
        tap(row(foods, 0).findViewById(R.id.iv_plus));
        tap(row(foods, 2).findViewById(R.id.item_cb));
        tap(add.findViewById(R.id.btn_add));
        waitForShown("添加成功");

        shadowOf(diet).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        waitForText(diet.getWindow().getDecorView(), "米饭、鸡蛋");
        assertTrue(texts(diet.getWindow().getDecorView()).contains("420"));
    }

    @Test
    public void refusesAnEmptyChoice() {
        logIn("13900000110");
        DietAddActivity add = open(DietAddActivity.class, new Intent().putExtra("start", 0));
        waitForText(add.findViewById(R.id.rv), "米饭");
        tap(add.findViewById(R.id.btn_add));
        waitForShown("请选择食物");
        assertFalse(add.isFinishing());
        assertEquals("0", done(api().getDietList(user.id, user.token)).getData().getData().getIntake());
    }

    @Test
    public void showsTheDietOfAChosenDay() {
        logIn("13900000111");
        done(api().setFood(user.id, user.token, "3", "0", "2"));
        DietHistoryActivity history = open(DietHistoryActivity.class, new Intent());
        View screen = history.getWindow().getDecorView();
        waitForText(screen, "144千卡");
        assertTrue(texts(screen).containsAll(Arrays.asList("1800", "144", "1656", "早餐", "鸡蛋", "2个")));

        tap(history.findViewById(R.id.title_righttvnobac));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        pick(yesterday.get(Calendar.YEAR) - 1900, yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DATE) - 1);
        waitForText(screen, "0");
        assertFalse(texts(screen).contains("鸡蛋"));
    }
}
