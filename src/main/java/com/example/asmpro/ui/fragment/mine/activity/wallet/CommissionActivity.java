/*
 * Shows the user's commission totals and a paged list of commission entries, 10 per page. initView
 * builds the adapter over dataBeans and makes the first request. events registers pull-to-refresh,
 * which clears the list and resets page to 1, and load-more, which advances page; both then call
 * initData. Each successful response rewrites the three totals and appends that page's entries,
 * while a failure steps page back so the same page can be retried.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.BeanCommission;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommissionActivity extends BaseActivity {

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_commission)
    TextView tvTotalCommission;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Created in initView over dataBeans; the list is changed in place so that the adapter keeps
     * seeing it.
     */
    private BaseQuickAdapter<BeanCommission.DataBeanX.ListBean.DataBean, BaseViewHolder> adapter;
    private ArrayList<BeanCommission.DataBeanX.ListBean.DataBean> dataBeans;

    /**
     * Page sent to the server as a string; only onLoadMore raises it and only onRefresh resets it.
     */
    private int page = 1;

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        TitleBuilder titleBuilder = new TitleBuilder(mContext);
        titleBuilder
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(o -> finish())
                .setTitleText("佣金明细");
        rv.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        adapter = new BaseQuickAdapter<BeanCommission.DataBeanX.ListBean.DataBean, BaseViewHolder>(R.layout.item_commission, dataBeans) {
            @Override
            protected void convert(BaseViewHolder helper, BeanCommission.DataBeanX.ListBean.DataBean item) {
                TextView tvContent = helper.getView(R.id.tv_content);
                TextView tvName = helper.getView(R.id.tv_name);
                TextView tvLv = helper.getView(R.id.tv_lv);
                TextView tvMoney = helper.getView(R.id.tv_money);
                TextView tvTime = helper.getView(R.id.tv_time);
                TextView tvText = helper.getView(R.id.tv_text);

                tvContent.setText(item.getName());
                tvName.setText(item.getUser_name());
                // The level is shown with a V prefix, so a user_vip of 3 reads V3.
                tvLv.setText("V" + item.getUser_vip());
                tvText.setText(item.getContent());

                int type = item.getType();//0收入 1支出
                // Type 0 gets a plus sign and any other type gets a minus, so type 1 with money
                // 12.5 shows -12.5.
                tvMoney.setText((type == 0 ? "+" : "-") + "" + item.getMoney());
                tvTime.setText(item.getTime());
            }
        };
        rv.setAdapter(adapter);

        // The first page is fetched directly here rather than through the refresh listener, so no
        // refresh animation runs for it.
        initData();
    }

    /**
     * Loads the page held in page and merges it into the screen; callers must set page first.
     */
    private void initData() {
        // showWait runs on refresh and load-more too, and onSuccess or onFail dismisses it.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().getCommissionList(
                GetUserInfo.getusertoken(mContext), String.valueOf(page), "10"
        ).enqueue(new BaseRetrofitCallBack<BeanCommission>(this) {
            @Override
            public void onSuccess(BeanCommission beanCommission) {
                dismissWait();
                // Both animations are closed on every response, because the same call serves
                // refresh and load-more.
                srlRefresh.finishRefresh(true);
                srlRefresh.finishLoadMore(true);
                BeanCommission.DataBeanX data = beanCommission.getData();
                BeanCommission.DataBeanX.UserBean user = data.getUser();
                // The totals come from the user part of every page response, so they are rewritten
                // on load-more as well.
                tvTotal.setText(user.getCommission() + "元");
                tvTotalCommission.setText(user.getAddcommission() + "元");
                tvWithdrawal.setText(user.getWithdrawn_commission() + "元");
                List<BeanCommission.DataBeanX.ListBean.DataBean> data1 = data.getList().getData();
                // Appends rather than replaces; onRefresh has already cleared the list before page
                // 1 is requested.
                dataBeans.addAll(data1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
                srlRefresh.finishRefresh(false);
                srlRefresh.finishLoadMore(false);
                // Reverses the increment from onLoadMore; on page 1 nothing changes.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission;
    }

    @Override
    protected void events() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties and redraws the list before page 1 is requested, so old rows are neither
                // kept nor doubled when the response arrives.
                dataBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                initData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
