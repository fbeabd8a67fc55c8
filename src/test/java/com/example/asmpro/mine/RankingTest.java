package com.example.asmpro.mine;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.activity.RankingListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.MineApi;
import server.User;

/** This month's gold ranking, its prizes and last month's ranking (on a screen tall enough for the list). */
@Config(qualifiers = "h800dp")
public class RankingTest extends Harness {

    @Test
    public void showsTheMonthsRankingPrizesAndHistory() {
        User user = loggedIn("13900008301");
        MineApi.earnGold(user, "任务奖励", "每日签到", 90000, System.currentTimeMillis());
        RankingListActivity ranking = open(RankingListActivity.class, new Intent());
        TextView champion = ranking.findViewById(R.id.tv_champion_name);
        waitFor(() -> champion.getText().toString().equals(user.profile.getString("user_name")));
        assertEquals("90000金币", ((TextView) ranking.findViewById(R.id.money_champion)).getText().toString());
        TextView prize = ranking.findViewById(R.id.tv_ph_one);
        waitFor(() -> prize.getText().toString().equals("第一名获得10000金币"));
        RecyclerView list = ranking.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("4", ((TextView) list.getChildAt(0).findViewById(R.id.tv_rank)).getText().toString());

        ranking.findViewById(R.id.historical_records).performClick();
        Dialog history = ShadowDialog.getLatestDialog();
        RecyclerView last = history.findViewById(R.id.recyclerView);
        waitFor(() -> last.getChildCount() > 0);
        assertEquals("[1, 健康达人, 8800金币]", texts(last.getChildAt(0)).toString());
    }
}
