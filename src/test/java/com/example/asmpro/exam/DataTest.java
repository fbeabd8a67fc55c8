package com.example.asmpro.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.examination.HistoryDataActivity;
import com.example.asmpro.ui.fragment.examination.TodayDataActivity;

import org.junit.Test;

import java.util.Arrays;

/** Today's data and the measurement history, from the examination tab. */
public class DataTest extends ExamBase {

    @Test
    public void showsTodaysIndicators() {
        logIn("13900000712");
        done(api().equipment_binding(user.id, user.token, "C8:47:8C:00:07:12"));
        measured("70");
        View tab = examTab();
        waitForText(tab, "70");
        tap(tab.findViewById(R.id.cl_jrsj));
        TodayDataActivity today = open(TodayDataActivity.class, nextStarted(main));
        View screen = today.getWindow().getDecorView();
        waitForText(screen, "BMI");
        assertTrue(texts(screen).containsAll(Arrays.asList("今日体检数据", "体重", "70", "24.22", "体脂率", "基础代谢")));
        assertTrue(texts(screen).get(1).startsWith("今天 ("));
        tap(today.findViewById(R.id.tv_pc));
        assertEquals("C8:47:8C:00:07:12", nextStarted(today).getStringExtra("type"));
    }

    @Test
    public void listsTheHistoryNewestFirst() {
        logIn("13900000713");
        done(api().equipment_binding(user.id, user.token, "C8:47:8C:00:07:13"));
        measured("70");
        measured("69.2");
        View tab = examTab();
        waitForText(tab, "69.2");
        tap(tab.findViewById(R.id.cl_lsjl));
        HistoryDataActivity history = open(HistoryDataActivity.class, nextStarted(main));
        RecyclerView list = history.findViewById(R.id.rv);
        waitForText(list, "70公斤");
        assertEquals("69.2公斤", texts(row(list, 0)).get(0));
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("BMI 23.9", "标准")));
        assertTrue(texts(row(list, 1)).contains("70公斤"));
    }
}
