package com.example.asmpro.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.activity.MineNesActivity;
import com.example.asmpro.ui.fragment.mine.activity.MineNesDetailsActivity;

import org.junit.Test;

/** The messages overview, a kind's messages, reading them. */
public class MessagesTest extends Harness {

    @Test
    public void readingEveryMessageOfAKindClearsItsMarker() {
        loggedIn("13900008101");
        MineNesActivity messages = open(MineNesActivity.class, new Intent());
        TextView notice = messages.findViewById(R.id.tv_content3);
        waitFor(() -> notice.getText().toString().equals("每月金币排行榜前三名可获得丰厚奖励。"));
        assertEquals("2024-06-03 10:30", ((TextView) messages.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.view).getVisibility());

        messages.findViewById(R.id.system_layout).performClick();
        MineNesDetailsActivity details = open(MineNesDetailsActivity.class, nextStarted(messages));
        RecyclerView list = details.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("[提现说明, 2024-06-03 10:30, 金币与佣金提现将在1个工作日内到账。]", texts(list.getChildAt(0)).toString().replace("\n", ""));
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).performClick();
            View dot = list.getChildAt(i).findViewById(R.id.view);
            waitFor(() -> dot.getVisibility() == View.GONE);
        }

        MineNesActivity again = open(MineNesActivity.class, new Intent());
        waitFor(() -> again.findViewById(R.id.view2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.view).getVisibility());
    }
}
