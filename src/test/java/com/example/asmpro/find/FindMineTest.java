package com.example.asmpro.find;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.net.RetrofitApi;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.find.activity.FindMineActivity;
import com.example.asmpro.ui.fragment.find.activity.MyCollectionActivity;
import com.example.asmpro.ui.fragment.find.activity.MyCommentActivity;
import com.example.asmpro.ui.fragment.find.activity.MyFabulousActivity;
import com.example.asmpro.ui.fragment.find.activity.MyPostActivity;
import com.example.asmpro.ui.fragment.find.activity.PostActivity;
import com.example.asmpro.ui.fragment.find.activity.PostEditActivity;
import com.example.asmpro.ui.fragment.find.activity.VideoTypeDesActivity;
import com.example.asmpro.ui.fragment.find.bean.BeanCircelDetails;
import com.example.asmpro.ui.fragment.find.bean.BeanMyPost;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.util.UrlCodeUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.OssApi;
import server.User;

/** Publishing, editing, and the user's community page with its own lists. */
public class FindMineTest extends Harness {

    private static RetrofitApi api() {
        return RetrofitUtil.getInstance().getRetrofitApi();
    }

    private static List<BeanMyPost.DataBeanX.DataBean> myPosts(User user) throws Exception {
        return api().getMyPost(user.id, user.token).execute().body().getData().getData();
    }

    /** Publishes as PostActivity does (category 1); answers the new post's id. */
    private static int publish(User user, String title, String type, String media) throws Exception {
        api().setPost(user.id, user.token, title, "1", "燕麦+牛奶", type, media).execute();
        return myPosts(user).get(0).getId();
    }

    /** Takes the user's posts off the server again, so that the feed keeps its seeded posts for the other tests. */
    private static void dropPosts(User user) throws Exception {
        for (BeanMyPost.DataBeanX.DataBean post : myPosts(user)) {
            api().setDelPost(user.id, user.token, "" + post.getId()).execute();
        }
    }

    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView rows = screen.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() == count && rows.getChildCount() == count);
        return rows;
    }

    @Test
    public void publishesAPostWithAPictureInItsCategory() throws Exception {
        User user = loggedIn("13900000371");
        PostActivity post = open(PostActivity.class, new Intent());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) post.findViewById(R.id.edit_tiitle)).setText("早餐打卡");
        ((EditText) post.findViewById(R.id.edit_content)).setText("全麦面包配牛奶，100% 饱腹。");
        post.findViewById(R.id.tv_classification).performClick();
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((WheelView) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setCurrentItem(1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();

        // The add cell, the album, and the picker's answer.
        ((RecyclerView) post.findViewById(R.id.rv_img)).getChildAt(0).findViewById(R.id.ll_img_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        nextStarted(post);
        File photo = File.createTempFile("breakfast", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        post.findViewById(R.id.btn_release).performClick();
        waitForToast("发布成功");
        assertTrue(post.isFinishing());
        BeanCircelDetails.DataBean held = PostTest.held(user, myPosts(user).get(0).getId());
        String url = held.getImg().get(0);
        assertTrue(url, url.startsWith("http://sample-bucket.storage.example/sample-bucket/" + photo.getName().replace(".jpg", "_")) && url.endsWith(".jpg"));
        assertArrayEquals(new byte[]{1, 2, 3}, OssApi.object(url.substring("http://sample-bucket.storage.example/".length())));

        ViewPager pages = FeedTest.communityTab(open(MainActivity.class, new Intent()));
        pages.setCurrentItem(2);
        waitFor(() -> texts(FeedTest.list(pages, 2)).contains("早餐打卡"));
        dropPosts(user);
    }

    @Test
    public void editsOwnPostFromMyPosts() throws Exception {
        User user = loggedIn("13900000372");
        int id = publish(user, "我的 100% 早餐", "1", "http://img.example/post/own.jpg");
        ActivityController<MyPostActivity> mine = Robolectric.buildActivity(MyPostActivity.class).setup();
        RecyclerView rows = rows(mine.get(), 1);
        rows.getChildAt(0).findViewById(R.id.tv_edit_item).performClick();
        PostEditActivity edit = open(PostEditActivity.class, nextStarted(mine.get()));
        EditText title = edit.findViewById(R.id.edit_tiitle);
        waitFor(() -> title.length() > 0);
        assertEquals("我的 100% 早餐", title.getText().toString());
        assertEquals("燕麦+牛奶", ((EditText) edit.findViewById(R.id.edit_content)).getText().toString());
        title.setText("我的 100% 午餐");
        edit.findViewById(R.id.btn_release).performClick();
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        BeanCircelDetails.DataBean held = PostTest.held(user, id);
        assertEquals("我的 100% 午餐", UrlCodeUtils.decode(held.getTitle()));
        assertEquals("燕麦+牛奶", UrlCodeUtils.decode(held.getContent()));
        assertEquals(Collections.singletonList("http://img.example/post/own.jpg"), held.getImg());

        // Back on my posts, the row shows the post as saved.
        mine.pause().stop().restart().start().resume();
        waitFor(() -> texts(rows).contains("我的 100% 午餐"));
        dropPosts(user);
    }

    @Test
    public void myPostsOpenAndDelete() throws Exception {
        User user = loggedIn("13900000373");
        int id = publish(user, "跳操二十分钟", "2", "http://video.example/post/own.mp4");
        MyPostActivity mine = open(MyPostActivity.class, new Intent());
        RecyclerView rows = rows(mine, 1);
        assertTrue(texts(rows).contains("跳操二十分钟"));
        rows.getChildAt(0).performClick();
        Intent next = nextStarted(mine);
        assertEquals(VideoTypeDesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("id", -1));

        rows.getChildAt(0).findViewById(R.id.tv_edit_del).performClick();
        waitForToast("删除成功");
        rows(mine, 0);
        assertTrue(myPosts(user).isEmpty());
    }

    @Test
    public void myCommentsDelete() throws Exception {
        User user = loggedIn("13900000374");
        api().setCommet(user.id, user.token, "8", null, user.id, "坚持力量训练").execute();
        MyCommentActivity screen = open(MyCommentActivity.class, new Intent());
        RecyclerView rows = rows(screen, 1);
        assertTrue(texts(rows).containsAll(Arrays.asList("体脂率降到22%", "我", "坚持力量训练")));
        rows.getChildAt(0).findViewById(R.id.tv_del_item).performClick();
        waitForToast("删除评论成功");
        rows(screen, 0);
        assertEquals("0", PostTest.held(user, 8).getComment_num());
    }

    @Test
    public void myLikesUnlike() throws Exception {
        User user = loggedIn("13900000375");
        api().setFabulous(user.id, user.token, "9", "1").execute();
        MyFabulousActivity screen = open(MyFabulousActivity.class, new Intent());
        RecyclerView rows = rows(screen, 1);
        assertTrue(texts(rows).contains("少油版番茄炒蛋"));
        rows.getChildAt(0).findViewById(R.id.iv_zan_item).performClick();
        waitForToast("已取消");
        rows(screen, 0);
        assertEquals("0", PostTest.held(user, 9).getIsLike());
    }

    @Test
    public void myCollectionsUncollect() throws Exception {
        User user = loggedIn("13900000376");
        api().setCollection(user.id, user.token, "3", "1").execute();
        MyCollectionActivity screen = open(MyCollectionActivity.class, new Intent());
        RecyclerView rows = rows(screen, 1);
        assertTrue(texts(rows).contains("十分钟晨跑热身"));
        rows.getChildAt(0).findViewById(R.id.tv_shouc).performClick();
        waitForToast("已取消收藏");
        rows(screen, 0);
        assertEquals("0", PostTest.held(user, 3).getIsCollecion());
    }

    @Test
    public void communityPageOpensTheUsersLists() {
        loggedIn("13900000377");
        FindMineActivity page = open(FindMineActivity.class, new Intent());
        int[] rows = {R.id.ll_ft, R.id.ll_pl, R.id.ll_dz, R.id.ll_sc};
        Class<?>[] lists = {MyPostActivity.class, MyCommentActivity.class, MyFabulousActivity.class, MyCollectionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            assertEquals(lists[i].getName(), nextStarted(page).getComponent().getClassName());
        }
    }
}
