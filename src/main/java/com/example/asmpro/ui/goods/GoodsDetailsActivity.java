package com.example.asmpro.ui.goods;

import android.app.Activity;
import android.content.Intent;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.util.TitleBuilder;

/**
 * Placeholder for the goods page until the shop issue brings it in: only start() is relied on
 * (by the banners of the cash screen and the mine tab); the page shows just its title.
 */
public class GoodsDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.mipmap.left_back).setLeftIcoListening(v -> finish()).setTitleText("商品详情");
    }

    @Override
    protected void events() {
    }

    public static void start(Activity activity, String goodsId) {
        activity.startActivity(new Intent(activity, GoodsDetailsActivity.class).putExtra("goods_id", goodsId));
    }
}
