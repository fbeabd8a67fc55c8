/*
 * Shows a paged list of the signed-in user's withdrawal records, fetched 15 at a time with the
 * user token and appended to a list that backs the adapter. initView sets up the title bar and
 * list, then starts an automatic refresh. events registers one listener for pull-to-refresh and
 * load-more, which resets or advances page and then calls getData. getData's callbacks append
 * results, step page back when a request fails or a later page comes back empty, and end both the
 * refresh and load-more animations.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.CashOutBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CashOutActivity extends BaseActivity {

    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Page number sent with the next request, starting at 1; onRefresh resets it and onLoadMore
     * increments it before each fetch.
     */
    private int page = 1;
    /**
     * Backing list that the adapter renders directly, so it must be changed in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    List<CashOutBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Binds one withdrawal record per row, using item_cash_out_layout.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<CashOutBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_cash_out_layout, list) {

        @Override
        protected void convert(BaseViewHolder helper, CashOutBean.DataBeanX.DataBean item) {
            // Status picks the label text and the badge style. Status 1 and 0 both use the green
            // background, green text and the select icon, with different labels. Any other value,
            // such as 2 or -1, falls to the red background, red text and cash_fail icon.
            int status = item.getStatus();
            int bg_color = 0;
            int img = 0;
            int text_color = 0;
            if (status == 1) {
                helper.setText(R.id.adopt_type, "已通过");
                bg_color = R.drawable.shape_bg_button_green;
                text_color = R.color.green_0bcb5;
                img = R.mipmap.select;
            } else if (status == 0) {
                helper.setText(R.id.adopt_type, "审核中");
                bg_color = R.drawable.shape_bg_button_green;
                text_color = R.color.green_0bcb5;
                img = R.mipmap.select;
            } else {
                helper.setText(R.id.adopt_type, "未通过");
                bg_color = R.drawable.shape_bg_button_red;
                text_color = R.color.red_ff5d5d;
                img = R.mipmap.cash_fail;
            }
            // Applies the resource ids chosen above; the text colour id is resolved to a colour
            // value through ContextCompat, while the background ids are passed as resources.
            helper.setText(R.id.cash_type, item.getName())
                    .setBackgroundRes(R.id.ll_adopt, bg_color)
                    .setTextColor(R.id.adopt_type, ContextCompat.getColor(mContext, text_color))
                    .setBackgroundRes(R.id.adopt_img, img)
                    .setText(R.id.cash_time, "申请时间：" + item.getAdd_time())
                    .setText(R.id.estimate_time, "预计到账：" + item.getEnd_time())
                    .setText(R.id.cash_price, item.getMoney() + "元");
        }
    };

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> {
            finish();
        }).setTitleText("提现记录");
        // These padding values are in pixels, not dp, so the side inset varies with screen
        // density.
        recyclerView.setPadding(30, 0, 30, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first load goes through the refresh listener set in events, which resets page to 1
        // and clears the list before fetching.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void events() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; getData steps it back if the page comes back empty
                // or the call fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing and notifying before the request stops stale rows from showing while
                // page 1 loads, and stops them from being doubled when it arrives.
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    private void getData() {
        // Sends the page size as the string "15", so page 3 asks for records 31 to 45.
        retrofitApi.withdrawals(GetUserInfo.getusertoken(mContext), page,"15")
                .enqueue(new BaseRetrofitCallBack<CashOutBean>(mContext) {
                    @Override
                    public void onSuccess(CashOutBean list1) {
                        // An empty result on page 3 moves page back to 2, so the next load-more
                        // asks for page 3 again; page 1 is never decremented.
                        if(list1.getData().getData().size() == 0){
                            if (page > 1)
                                page--;
                        }
                        list.addAll(list1.getData().getData());
                        adapter.notifyDataSetChanged();
                        // Both finish calls run whichever gesture started the request, because the
                        // same callback serves refresh and load-more.
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // Undoes the increment made in onLoadMore so that a retry requests the
                        // same page; on page 1 it stays at 1.
                        if (page > 1)
                            page--;
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadMore();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CashOutActivity.class));
    }
}
