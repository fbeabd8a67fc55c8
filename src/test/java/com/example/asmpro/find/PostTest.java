package com.example.asmpro.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.find.activity.ImageTypeDesActivity;
import com.example.asmpro.ui.fragment.find.activity.VideoTypeDesActivity;
import com.example.asmpro.ui.fragment.find.bean.BeanCircelDetails;
import com.example.asmpro.ui.preview.ImageLookActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jzvd.JzvdStd;
import server.User;

/** A post's screen, as a feed row opens it (the int extra "id"). */
public class PostTest extends Harness {

    private static <T extends Activity> T post(Class<T> screen, int id) {
        T activity = open(screen, new Intent().putExtra("id", id));
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_name)).length() > 0);
        return activity;
    }

    /** The post as the server now holds it for this user. */
    static BeanCircelDetails.DataBean held(User user, int id) throws Exception {
        return RetrofitUtil.getInstance().getRetrofitApi().getCircelDeltails(user.id, user.token, "" + id, "1", "10").execute().body().getData();
    }

    /** Twelve comments by another user on a post, "看着就好吃" the newest. */
    private User commentsTwelveTimes(String phone, String post) throws Exception {
        User other = server.logIn(phone);
        for (int i = 1; i <= 12; i++) {
            RetrofitUtil.getInstance().getRetrofitApi().setCommet(other.id, other.token, post, null, other.id, i == 12 ? "看着就好吃" : "第" + i + "条").execute();
        }
        return other;
    }

    /** The newest 10 of 12 or more comments show; pulling up at the end loads the rest, pulling down the first 10 again. */
    private static void pagesComments(Activity screen) {
        RecyclerView comments = screen.findViewById(R.id.rl);
        SmartRefreshLayout layout = screen.findViewById(R.id.smrl);
        NestedScrollView content = (NestedScrollView) layout.getChildAt(0);
        waitFor(() -> comments.getAdapter().getItemCount() == 10);
        idle();
        content.scrollTo(0, content.getChildAt(0).getHeight());
        drag(layout, -300);
        waitFor(() -> comments.getAdapter().getItemCount() > 10);
        content.scrollTo(0, 0);
        drag(layout, 300);
        waitFor(() -> comments.getAdapter().getItemCount() == 10);
    }

    @Test
    public void readsAnImagePostWithItsCommentsAndPreviewsAnImage() throws Exception {
        User other = commentsTwelveTimes("13900000311", "2");
        loggedIn("13900000312");
        ImageTypeDesActivity screen = post(ImageTypeDesActivity.class, 2);
        List<String> texts = texts(screen.getWindow().getDecorView());
        assertTrue(texts.contains("一周的低脂早餐"));
        assertTrue(texts.contains("燕麦、鸡蛋和水果，换着花样吃。100% 好做。"));
        assertTrue(texts.contains("阿梅"));
        assertTrue(texts.contains("评论 12"));
        assertTrue(texts.contains("看着就好吃"));
        assertTrue(texts.contains(other.profile.getString("user_name")));
        pagesComments(screen);

        RecyclerView images = screen.findViewById(R.id.rv_img);
        assertEquals(4, images.getAdapter().getItemCount());
        images.getChildAt(1).performClick();
        ImageLookActivity preview = open(ImageLookActivity.class, nextStarted(screen));
        assertTrue(texts(preview.getWindow().getDecorView()).contains("2/4"));
    }

    @Test
    public void likesAndUnlikes() throws Exception {
        User user = loggedIn("13900000321");
        ImageTypeDesActivity screen = post(ImageTypeDesActivity.class, 1);
        TextView zan = screen.findViewById(R.id.tv_zan);
        assertEquals("0", zan.getText().toString());
        zan.performClick();
        waitForToast("点赞成功");
        waitFor(() -> zan.getText().toString().equals("1"));
        assertEquals("1", held(user, 1).getIsLike());
        zan.performClick();
        waitForToast("已取消");
        waitFor(() -> zan.getText().toString().equals("0"));
        assertEquals("0", held(user, 1).getIsLike());
    }

    @Test
    public void collectsAndUncollects() throws Exception {
        User user = loggedIn("13900000331");
        ImageTypeDesActivity screen = post(ImageTypeDesActivity.class, 4);
        TextView collect = screen.findViewById(R.id.tv_shouc);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        waitForToast("收藏成功");
        waitFor(() -> collect.getText().toString().equals("已收藏"));
        assertEquals("1", held(user, 4).getIsCollecion());
        collect.performClick();
        waitFor(() -> collect.getText().toString().equals("收藏"));
        assertEquals("0", held(user, 4).getIsCollecion());
    }

    @Test
    public void commentsAndRepliesToAComment() {
        loggedIn("13900000341");
        commentsAndReplies(post(ImageTypeDesActivity.class, 5));
        commentsAndReplies(post(VideoTypeDesActivity.class, 3));
    }

    private static void commentsAndReplies(Activity screen) {
        RecyclerView comments = screen.findViewById(R.id.rl);
        send(screen, "写得真好");
        waitFor(() -> comments.getChildCount() == 1 && texts(comments).contains("写得真好"));

        comments.getChildAt(0).findViewById(R.id.rl_comment).performClick();
        send(screen, "谢谢支持");
        waitFor(() -> texts(comments).contains("谢谢支持"));
        assertEquals(1, comments.getChildCount());
        assertTrue(texts(comments).contains("回复1"));

        // After the reply, a comment goes to the post again.
        send(screen, "再来一条");
        waitFor(() -> comments.getChildCount() == 2);
        assertTrue(texts(comments.getChildAt(0)).contains("再来一条"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("评论 3"));
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        User user = loggedIn("13900000351");
        ImageTypeDesActivity screen = post(ImageTypeDesActivity.class, 6);
        send(screen, "   ");
        waitForToast("评论为空");
        assertEquals("0", held(user, 6).getComment_num());
    }

    private static void send(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et)).setText(text);
        screen.findViewById(R.id.tv_fabiao).performClick();
    }

    @Test
    public void watchesAVideoPostAndSharesIt() throws Exception {
        commentsTwelveTimes("13900000362", "3");
        loggedIn("13900000361");
        VideoTypeDesActivity screen = post(VideoTypeDesActivity.class, 3);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("十分钟晨跑热身"));
        pagesComments(screen);
        JzvdStd player = screen.findViewById(R.id.detail_player);
        assertEquals("http://video.example/post/3.mp4", player.jzDataSource.getCurrentUrl());

        screen.findViewById(R.id.iv_fenxiang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx).performClick();
        waitFor(() -> ShadowToast.showedToast("WEIXIN 分享成功啦"));
    }
}
