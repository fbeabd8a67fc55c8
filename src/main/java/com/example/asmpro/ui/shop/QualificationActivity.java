/*
 * Shows a shop's qualification images as a vertical list of pictures, with the shop name as the
 * page title. The shop id and name arrive as intent extras written by start(). A pull-to-refresh,
 * which initView() also fires once automatically, runs getData(). getData() requests the image
 * URLs for that shop, replaces the shared img_list, and tells the adapter to redraw. The adapter's
 * convert() then loads each URL into its row's ImageView through GlideUtil.
 */
package com.example.asmpro.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.shop.bean.QualificationBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class QualificationActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_text)
    TextView      titleText;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    /**
     * This is the same list instance that is handed to imgAdapter below. Refreshes must clear and
     * refill it in place, because assigning a new list here would leave the adapter drawing the
     * old one.
     */
    List<String> img_list = new ArrayList<>();
    private String stopId;
    private String shopName;
    /**
     * Each row of item_qualification shows one image URL from img_list, which GlideUtil loads into
     * the row's R.id.image view using the activity context.
     */
    BaseQuickAdapter imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qualification, img_list) {
        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            GlideUtil.getInstance().setPic(mContext, s, (ImageView) baseViewHolder.getView(R.id.image));
        }
    };

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        // These keys must match the ones start() writes. If the activity is opened without them,
        // both fields are null, so the request and the title get null values.
        stopId = getIntent().getStringExtra("shop_id");
        shopName = getIntent().getStringExtra("shop_name");
        new TitleBuilder(this)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setRightIco(R.mipmap.c_service)
                .setRightIcoListening(v -> {

                })
                .setTitleText(shopName);
        // Load-more is disabled because one request returns the full image set, and each refresh
        // replaces it completely.
        srlRefresh.setEnableLoadMore(false);
        recyclerView.setPadding(20, 0, 20, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(imgAdapter);
        // This starts the first load. The refresh it triggers reaches getData() only through the
        // listener that events() registers.
        srlRefresh.autoRefresh();
    }

    /**
     * Starts this screen from another activity, passing the shop id and display name under the
     * extra keys that initView() reads back.
     */
    public static void start(Activity mContext, String shopId, String shop_name) {
        Intent intent = new Intent(mContext, QualificationActivity.class);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("shop_name", shop_name);
        mContext.startActivity(intent);
    }

    @Override
    protected void events() {
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());
    }

    private void getData() {
        retrofitApi.shop_look(stopId, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<QualificationBean>(mContext) {
                    @Override
                    public void onSuccess(QualificationBean bean) {
                        // The refresh indicator is ended before the list is rebuilt, so the
                        // spinner stops even if reading the response data throws.
                        srlRefresh.finishRefresh(true);
                        // Clearing before adding means duplicate or stale images from a previous
                        // refresh never accumulate. If the response has no images, the list simply
                        // ends up empty.
                        img_list.clear();
                        img_list.addAll(bean.getData().getImg());
                        imgAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // On failure the old images stay on screen, and only the refresh indicator
                        // is ended as failed.
                        srlRefresh.finishRefresh(false);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification;
    }
}
