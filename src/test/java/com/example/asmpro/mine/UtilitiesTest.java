package com.example.asmpro.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.activity.utilities.UtilitiesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.JzvdStd;
import server.User;

/** The superior's contact (call, WeChat QR) and the VIP video. */
public class UtilitiesTest extends MineRows {

    /** The page of the utilities screen that holds the view, once the utilities reply made it. */
    private static View page(UtilitiesActivity utilities, int id) {
        View[] page = new View[1];
        waitFor(() -> {
            for (Fragment fragment : utilities.getSupportFragmentManager().getFragments()) {
                if (fragment.getView() != null && fragment.getView().findViewById(id) != null) {
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void superiorIsCalledOrAddedOnWeChat() {
        User inviter = server.logIn("13900008901");
        inviter.profile.put("user_name", "林老师");
        inviter.profile.put("vip", 3);
        inviter.profile.put("qrcode", server.url() + "static/wechat.png");
        User user = loggedIn("13900008902");
        user.profile.put("pid", inviter.id);
        UtilitiesActivity utilities = open(UtilitiesActivity.class, fromMineTab(user, R.id.rl_sygj));
        View superior = page(utilities, R.id.tel_layout);
        assertEquals("[邀请人：林老师, 邀请码：ASM" + inviter.id + ", 级别：分销V3]", texts(superior.findViewById(R.id.top_layout)).toString());

        superior.findViewById(R.id.wx_layout).performClick();
        assertEquals("微信扫一扫", text(ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();
        superior.findViewById(R.id.tel_layout).performClick();
        assertEquals("13900008901", text(ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        Intent call = nextStarted(utilities);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900008901", call.getDataString());

        loggedIn("13900008903");
        UtilitiesActivity joinedAlone = open(UtilitiesActivity.class, new Intent());
        assertEquals("邀请人：健康管家", text(page(joinedAlone, R.id.tel_layout).findViewById(R.id.nick_name)));
    }

    @Test
    public void vipVideo() {
        loggedIn("13900008911");
        UtilitiesActivity utilities = open(UtilitiesActivity.class, new Intent());
        page(utilities, R.id.tel_layout);
        ((ViewPager) utilities.findViewById(R.id.vp_utilities)).setCurrentItem(1, false);
        View video = page(utilities, R.id.detail_player);
        assertEquals("VIP会员权益介绍", text(video.findViewById(R.id.tv_title)));
        assertEquals("升级VIP可享专属折扣、更高佣金与每月金币奖励。", text(video.findViewById(R.id.tv_content)).trim());
        assertEquals(server.url() + "static/vip_rights.mp4", ((JzvdStd) video.findViewById(R.id.detail_player)).jzDataSource.getCurrentUrl().toString());
    }
}
