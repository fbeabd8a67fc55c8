package com.example.asmpro.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.activity.friends.FriendsActivity;
import com.example.asmpro.ui.fragment.mine.activity.friends.FriendsListActivity;
import com.example.asmpro.widget.view.IndicatorSeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Mine2Api;
import server.MineApi;
import server.User;

/** The invitation page, the friends and nudging one, the recommended contacts and the invitation share. */
@Config(qualifiers = "h800dp")
public class FriendsTest extends MineRows {

    /** The phone's contact book: a registered user and two phones that are not. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String phone : new String[]{"139 0000 8511", "137-0000-0011", "13900008512"}) {
                cursor.addRow(new Object[]{phone});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A user and friends (the first earned 120 gold); the friends screen opened from the mine tab. */
    private FriendsActivity invitePage(String phone, User[] friends) {
        User user = loggedIn(phone);
        for (int i = 0; i < friends.length; i++) {
            friends[i] = server.logIn(phone.substring(0, 10) + (5 + i));
            friends[i].profile.put("pid", user.id);
        }
        if (friends.length > 0) {
            MineApi.earnGold(friends[0], "任务奖励", "每日签到", 120, System.currentTimeMillis());
        }
        Intent intent = fromMineTab(user, R.id.tv_yq);
        assertEquals("ASM" + user.id, intent.getStringExtra("code"));
        FriendsActivity page = open(FriendsActivity.class, intent);
        waitFor(() -> text(page.findViewById(R.id.reward)).equals("100金币"));
        return page;
    }

    @Test
    public void invitePageShowsTheRewardAndOpensTheFriends() {
        FriendsActivity page = invitePage("13900008501", new User[2]);
        assertEquals("好友通过您的邀请注册，您和好友各得100金币", text(page.findViewById(R.id.tv_two)));
        assertEquals(server.url() + "h5/friends_activity_rul", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        page.findViewById(R.id.i_friends).performClick();
        Intent list = nextStarted(page);
        assertEquals(FriendsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("ASM" + loggedIn("13900008501").id, list.getStringExtra("code"));
    }

    @Test
    public void friendsShowTheirRewardAndOneIsReminded() {
        User[] friends = new User[2];
        FriendsActivity page = invitePage("13900008521", friends);
        page.findViewById(R.id.friends_list).performClick();
        FriendsListActivity list = open(FriendsListActivity.class, nextStarted(page));
        assertEquals("2位", text(list.findViewById(R.id.tv_num)));
        assertEquals("120金币", text(list.findViewById(R.id.pended_num)));
        assertEquals("880金币", text(list.findViewById(R.id.pend_num)));
        RecyclerView rows = ((ViewPager) list.findViewById(R.id.vp_friends)).getChildAt(0).findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("[" + friends[0].profile.getString("user_name") + ", 500, 提醒TA]", texts(rows.getChildAt(0)).toString());
        IndicatorSeekBar progress = rows.getChildAt(0).findViewById(R.id.progress);
        assertEquals(500, progress.getMax());
        assertEquals(120, progress.getProgress());

        rows.getChildAt(1).findViewById(R.id.tv_btn).performClick();
        waitForToast("邀请成功");
        assertEquals(1, Mine2Api.sms(friends[1].phone).size());
        rows.getChildAt(1).findViewById(R.id.tv_btn).performClick();
        waitForToast("今天已经提醒过TA了");
        assertEquals(1, Mine2Api.sms(friends[1].phone).size());
    }

    @Test
    public void contactsNotYetRegisteredAreRecommendedAndInvitedByShare() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(Contacts.class).create(info);
        FriendsActivity page = invitePage("13900008541", new User[0]);
        page.findViewById(R.id.friends_list).performClick();
        FriendsListActivity list = open(FriendsListActivity.class, nextStarted(page));
        ViewPager pager = list.findViewById(R.id.vp_friends);
        pager.setCurrentItem(1, false);
        RecyclerView rows = pager.getChildAt(1).findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("[13900008511, 邀请ta得100金币, 该好友还未注册爱诗美，邀请TA成功注册，您可获得100金币好友也可获得100金币奖励]",
                texts(rows.getChildAt(0)).toString());
        assertEquals("13900008512", text(rows.getChildAt(1).findViewById(R.id.nick_name)));

        rows.getChildAt(0).findViewById(R.id.btn_invite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx).performClick();
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }
}
