package com.example.asmpro.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.R;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.activity.asmCode.ASMCodeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import server.User;

/** Device codes: generated, listed as unused, one copied (and so used). */
public class AsmCodeTest extends MineRows {

    @Test
    public void generatesListsAndCopiesCodes() throws Exception {
        User user = loggedIn("13900008701");
        ASMCodeActivity codes = open(ASMCodeActivity.class, fromMineTab(user, R.id.rl_asm));
        codes.findViewById(R.id.title_rightIco).performClick();
        assertEquals("[设备码说明, 把设备码推荐给你的朋友，帮助他一起健康成长的同时，你也将获得越来越多的金币, 我知道了]",
                texts(ShadowDialog.getLatestDialog().findViewById(R.id.title_tv).getRootView()).toString());

        ViewPager pager = codes.findViewById(R.id.vp_asm);
        pager.setCurrentItem(1, false);
        RecyclerView unused = pager.getChildAt(1).findViewById(R.id.recyclerView);
        waitFor(() -> texts(unused).contains("暂无数据"));
        // The first load must be over: a refresh asked for during another is dropped.
        Field refreshing = SmartRefreshLayout.class.getDeclaredField("refreshing");
        refreshing.setAccessible(true);
        View refresh = pager.getChildAt(1).findViewById(R.id.srl_refresh);
        waitFor(() -> {
            try {
                return !refreshing.getBoolean(refresh);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        codes.findViewById(R.id.get_code).performClick();
        waitForToast("生成成功");
        waitFor(() -> unused.getAdapter().getItemCount() == 10);
        String row = texts(unused.getChildAt(0)).toString();
        assertTrue(row, row.matches("\\[设备码：ASM\\w{8}, 未使用, \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d, 复制]"));

        unused.getChildAt(0).findViewById(R.id.copy).performClick();
        waitForToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) codes.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(row.substring(5, 16), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitFor(() -> unused.getAdapter().getItemCount() == 9);
        assertEquals(1, RetrofitUtil.getInstance().getRetrofitApi().asm_show(user.token, 1, "10", "1").execute().body().getData().getData().size());
    }
}
