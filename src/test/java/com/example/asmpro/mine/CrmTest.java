package com.example.asmpro.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.activity.SubTeamActivity;
import com.example.asmpro.ui.fragment.mine.activity.crm.CrmActivity;
import com.example.asmpro.ui.fragment.mine.activity.crm.CrmDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import server.MineApi;
import server.User;

/** The customers with the notice marquee, a customer's details and call, a customer's sub-team. */
@Config(qualifiers = "h800dp")
public class CrmTest extends MineRows {
    private User active;
    private User indirect;
    private CrmActivity crm;
    private RecyclerView all;

    /** A user with customers A (V1, with customer D), B and C (not active), joined in that order. */
    private void customers(String phone) {
        User user = loggedIn(phone);
        long now = System.currentTimeMillis();
        User[] team = new User[3];
        for (int i = 0; i < 3; i++) {
            team[i] = server.logIn(phone.substring(0, 10) + (2 + i));
            team[i].profile.put("pid", user.id);
            team[i].profile.put("reg_time", now - (3 - i) * 60000L);
        }
        active = team[0];
        active.profile.put("vip", 1);
        MineApi.earnGold(active, "任务奖励", "每日签到", 30, now);
        indirect = server.logIn(phone.substring(0, 10) + "9");
        indirect.profile.put("pid", active.id);
        MineApi.earnGold(indirect, "任务奖励", "完善个人资料", 40, now);

        crm = open(CrmActivity.class, fromMineTab(user, R.id.rl_yhgl));
        all = ((ViewPager) crm.findViewById(R.id.vp_crm)).getChildAt(0).findViewById(R.id.recyclerView);
        waitFor(() -> all.getChildCount() == 3);
    }

    @Test
    public void customersAndTheNotices() {
        customers("13900008801");
        waitFor(() -> crm.findViewById(R.id.news_layout).getVisibility() == View.VISIBLE);
        ViewGroup marquee = crm.findViewById(R.id.marquee_tv);
        assertEquals(3, marquee.getChildCount());
        assertEquals("新客户用户8804加入了您的团队", text(marquee.getChildAt(0)));
        assertEquals("[用户8804, 实习，待激活]", texts(all.getChildAt(0)).subList(0, 2).toString());
        assertEquals("[用户8802, 级别：1]", texts(all.getChildAt(2)).subList(0, 2).toString());

        ViewPager pager = crm.findViewById(R.id.vp_crm);
        pager.setCurrentItem(3, false);
        RecyclerView indirects = pager.getChildAt(3).findViewById(R.id.recyclerView);
        waitFor(() -> indirects.getChildCount() == 1 && indirects.getChildAt(0).findViewById(R.id.nick_name) != null);
        assertEquals("用户8809", text(indirects.getChildAt(0).findViewById(R.id.nick_name)));
    }

    @Test
    public void aCustomersDetailsAndCall() {
        customers("13900008811");
        all.getChildAt(2).performClick();
        Intent intent = nextStarted(crm);
        assertEquals(Integer.parseInt(active.id), intent.getIntExtra("id", 0));
        CrmDetailsActivity details = open(CrmDetailsActivity.class, intent);
        RecyclerView records = details.findViewById(R.id.rv);
        waitFor(() -> records.getChildCount() == 1);
        assertEquals(active.profile.getString("user_name"), text(details.findViewById(R.id.tv_name)));
        assertEquals("[任务奖励, +30, 每日签到]", texts(records.getChildAt(0)).subList(0, 3).toString());
        details.findViewById(R.id.tv_btn_phone).performClick();
        Intent call = nextStarted(details);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + active.phone, call.getDataString());
    }

    @Test
    public void aCustomersSubTeam() {
        customers("13900008821");
        all.getChildAt(2).findViewById(R.id.see_sub).performClick();
        Intent intent = nextStarted(crm);
        assertEquals(SubTeamActivity.class.getName(), intent.getComponent().getClassName());
        SubTeamActivity team = open(SubTeamActivity.class, intent);
        RecyclerView members = team.findViewById(R.id.rv);
        waitFor(() -> members.getChildCount() == 1);
        assertEquals("[用户8822, " + active.phone + ", +40, V1]", texts((View) team.findViewById(R.id.nick_name).getParent().getParent()).toString());
        assertEquals("[用户8829, " + indirect.phone + ", +40, V0]", texts(members.getChildAt(0)).toString());
    }
}
