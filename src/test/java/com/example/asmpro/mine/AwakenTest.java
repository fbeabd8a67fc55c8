package com.example.asmpro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.activity.AwakenActivity;
import com.example.asmpro.ui.fragment.mine.activity.dialog.AwakenOneKeyDialog;
import com.example.asmpro.ui.fragment.mine.activity.friends.FriendsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Mine2Api;
import server.MineApi;
import server.User;

/** Waking dormant friends: one row, the selected ones, one key; the rules and waking one personally. */
@Config(qualifiers = "h800dp")
public class AwakenTest extends MineRows {

    @Test
    public void wakesDormantFriends() {
        User user = loggedIn("13900009001");
        User[] friends = new User[4];
        for (int i = 0; i < 4; i++) {
            friends[i] = server.logIn("1390000901" + i);
            friends[i].profile.put("pid", user.id);
        }
        MineApi.earnGold(friends[3], "任务奖励", "每日签到", 10, System.currentTimeMillis());
        Intent intent = fromMineTab(user, R.id.tv_hx);
        assertEquals("ASM" + user.id, intent.getStringExtra("code"));
        AwakenActivity awaken = open(AwakenActivity.class, intent);
        RecyclerView list = awaken.findViewById(R.id.rv_friends);
        // The rows and the reward come in separate replies.
        waitFor(() -> list.getChildCount() == 3 && text(awaken.findViewById(R.id.tv_one_money)).equals("50")
                && text(awaken.findViewById(R.id.tv_hxyxhy)).equals("唤醒以下好友共可得150金币"));
        assertEquals("[用户9010, 13900009010, 50, 唤醒]", texts(list.getChildAt(0)).toString());

        list.getChildAt(0).findViewById(R.id.tv_awaken_item).performClick();
        waitForToast("唤醒成功");
        waitFor(() -> list.getChildCount() == 2 && text(awaken.findViewById(R.id.tv_num)).equals("1"));
        assertEquals(1, Mine2Api.sms(friends[0].phone).size());

        awaken.findViewById(R.id.btn_immediately).performClick();
        Dialog select = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            select = shown instanceof AwakenOneKeyDialog ? shown : select;
        }
        RecyclerView choices = select.findViewById(R.id.rv_dialog_one_key);
        waitFor(() -> choices.getChildCount() == 2);
        choices.getChildAt(1).findViewById(R.id.cb_item).performClick();
        select.findViewById(R.id.tv_awaken).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertFalse(select.isShowing());
        assertEquals(1, Mine2Api.sms(friends[2].phone).size());
        assertEquals(0, Mine2Api.sms(friends[1].phone).size());

        MineApi.earnGold(friends[0], "任务奖励", "每日签到", 10, System.currentTimeMillis());
        awaken.findViewById(R.id.ll_onekey).performClick();
        waitFor(() -> list.getChildCount() == 0 && text(awaken.findViewById(R.id.tv_num)).equals("3"));
        assertEquals("50", text(awaken.findViewById(R.id.tv_money_cumulative)));
        assertEquals("100", text(awaken.findViewById(R.id.tv_money_not)));
        awaken.findViewById(R.id.ll_onekey).performClick();
        waitForToast("没有需要唤醒的好友");

        awaken.findViewById(R.id.tv_rule).performClick();
        WebView rules = ShadowDialog.getLatestDialog().findViewById(R.id.web_dialog);
        assertEquals(server.url() + "h5/up_old_friends", shadowOf(rules).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        awaken.findViewById(R.id.ll_awaken_personally).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx).performClick();
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        awaken.findViewById(R.id.tv_list).performClick();
        Intent invite = nextStarted(awaken);
        assertEquals(FriendsActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("ASM" + user.id, invite.getStringExtra("code"));
    }
}
