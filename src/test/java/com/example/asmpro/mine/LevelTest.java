package com.example.asmpro.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.activity.DistributionLevelActivity;

import org.junit.Test;

import server.MineApi;
import server.User;

/** The distribution level and the reward tasks. */
public class LevelTest extends Harness {

    private static String status(RecyclerView tasks, int row) {
        return ((TextView) tasks.getChildAt(row).findViewById(R.id.tv_start)).getText().toString();
    }

    @Test
    public void showsTheLevelAndClaimsADoneTask() {
        User user = loggedIn("13900008201");
        user.profile.put("vip", 2);
        MineApi.taskDone(user, 1); // measured today
        DistributionLevelActivity level = open(DistributionLevelActivity.class, new Intent().putExtra("vip", 2));
        RecyclerView tasks = level.findViewById(R.id.rv);
        waitFor(() -> tasks.getChildCount() == 5);
        assertEquals("V2", ((TextView) level.findViewById(R.id.tv_lv)).getText().toString());
        View benefits = (View) level.findViewById(R.id.tv_1).getParent();
        assertEquals("[—— LV2等级权益 ——, 银牌分销, 销售额满20000可升级LV3, LV2, LV3, 总额100元优惠券, 金币奖励10%, 手续费6%, 基本返点8%]",
                texts(benefits).toString());
        assertEquals("[每日测量, +10, 未领取]", texts(tasks.getChildAt(0)).toString());
        assertEquals("未完成", status(tasks, 1));

        tasks.getChildAt(1).performClick();
        waitForToast("任务未完成");
        tasks.getChildAt(0).performClick();
        waitForToast("领取成功");
        waitFor(() -> status(tasks, 0).equals("已领取"));
        tasks.getChildAt(0).performClick();
        waitForToast("您今天已领取过奖励");
    }
}
