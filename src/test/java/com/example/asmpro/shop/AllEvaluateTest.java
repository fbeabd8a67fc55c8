package com.example.asmpro.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.evaluate.AllEvaluateActivity;
import com.example.asmpro.ui.evaluate.bean.UpEvaluateBean;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;
import com.example.asmpro.ui.preview.ImageLookActivity;
import com.google.gson.Gson;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.OrderApi;
import server.User;

/** All evaluations of a goods item from its page's "see all", by stars; a photo opens the preview. */
public class AllEvaluateTest extends ShopBase {

    /** The user buys the neck massager, receives it and evaluates it, as the orders screens do. */
    private static void evaluate(User user, String star, String content, String img) throws Exception {
        api().address_add("", "周九", "13800002222", "广东省", "深圳市", "南山区", "1", user.id, user.token, "科技园2号").execute();
        String addressId = api().address_list(user.id, user.token, 1, "1").execute().body().getData().get(0).getId();
        OrderAdvanceBean.DataBean order = api().order_advance(addressId, "7", "701", "1", "", null, "", user.id, user.token, "1", "")
                .execute().body().getData();
        OrderApi.paid(order.getOrder_sn());
        OrderApi.shipped(order.getOrder_id());
        api().order_state(user.id, user.token, order.getOrder_id(), "4").execute();
        UpEvaluateBean bean = new UpEvaluateBean();
        bean.setGoods_id("7");
        bean.setContent(content);
        bean.setStar(star);
        bean.setImg(img);
        bean.setType(img.isEmpty() ? "1" : "2");
        api().send_evaluate(user.id, user.token, order.getOrder_id(), new Gson().toJson(asList(bean))).execute();
    }

    @Test
    public void evaluationsByStarsAndAPhotoPreview() throws Exception {
        evaluate(server.logIn("13900005401"), "5", "按摩很舒服", "http://img.example/eval/1.png,http://img.example/eval/2.png");
        evaluate(server.logIn("13900005402"), "2", "声音有点大", "");
        loggedIn("13900005403");
        GoodsDetailsActivity goods = goodsPage("7");
        assertEquals("商品评价(2)", text(goods, R.id.goods_evaluate));
        goods.findViewById(R.id.see_more).performClick();
        AllEvaluateActivity screen = open(AllEvaluateActivity.class, nextStarted(goods));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(asList("50%", "全部(2)", "好评(1)", "中评(0)", "差评(1)"), asList(text(screen, R.id.praise_rate),
                text(screen, R.id.all_num), text(screen, R.id.favorable_num), text(screen, R.id.medium_num), text(screen, R.id.negative_num)));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(asList("用户5402", today, "声音有点大"), texts(list.getChildAt(0)));

        screen.findViewById(R.id.negative_num).performClick();
        waitFor(() -> list.getChildCount() == 1 && texts(list).contains("声音有点大"));
        screen.findViewById(R.id.favorable_num).performClick();
        waitFor(() -> list.getChildCount() == 1 && texts(list).contains("按摩很舒服"));

        // The second photo opens the preview on it.
        RecyclerView photos = list.getChildAt(0).findViewById(R.id.rv_photo);
        assertEquals(2, photos.getChildCount());
        photos.getChildAt(1).performClick();
        ImageLookActivity preview = open(ImageLookActivity.class, nextStarted(screen));
        assertEquals(asList("2/2"), texts(preview.getWindow().getDecorView()));
    }
}
