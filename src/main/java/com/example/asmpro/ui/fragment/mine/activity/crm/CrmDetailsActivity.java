/*
 * Shows one customer's header (name, phone, avatar) above a paged list of entries, loaded for the
 * id passed in the starting intent. getData fetches the current page with a page size of 10, and
 * each success rewrites the header and appends the entries to the list backing the adapter.
 * Pull-to-refresh resets to page 1 and empties the list, load-more advances the page, and a failed
 * load steps the page back. The phone number from the latest response is kept for the call button.
 */
package com.example.asmpro.ui.fragment.mine.activity.crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.activity.crm.bean.BeanCrmDetails;
import com.example.asmpro.util.CallPhoneUtil;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.UsedUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CrmDetailsActivity extends BaseActivity {

    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is notified
     * after each change.
     */
    List<BeanCrmDetails.DataBeanXX.DataBeanX.DataBean> list = new ArrayList<>();
    private int id;
    private TextView tvName;
    private ImageView ivHade;
    private TextView tvPhone;
    /**
     * Phone from the latest response; it is null until the first success, and the call button does
     * nothing while it is null or empty.
     */
    private String pnone;
    private int page = 1;
    private SmartRefreshLayout smartRefreshLayout;

    private BaseQuickAdapter<BeanCrmDetails.DataBeanXX.DataBeanX.DataBean, BaseViewHolder> baseViewHolderBaseQuickAdapter = new BaseQuickAdapter<BeanCrmDetails.DataBeanXX.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_crm_details, list) {
        @Override
        protected void convert(BaseViewHolder helper, BeanCrmDetails.DataBeanXX.DataBeanX.DataBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_money = helper.getView(R.id.tv_money);
            TextView tv_content = helper.getView(R.id.tv_content);
            TextView tv_time = helper.getView(R.id.tv_time);

            tv_name.setText(item.getName());
            // Amount is shown with a leading plus sign, so 25 becomes "+25".
            tv_money.setText("+" + item.getMoney());
            tv_content.setText(item.getContent());
            // The time value is formatted as year-month-day hour:minute:second by UsedUtil.
            tv_time.setText(UsedUtil.getStrTime(item.getTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crm_details;
    }

    @Override
    protected void initView() {
        // Becomes -1 when the intent carries no id, and that value is still sent as the request's
        // id.
        id = getIntent().getIntExtra("id", -1);
        RecyclerView recyclerView = findViewById(R.id.rv);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_refresh);
        tvName = (TextView) findViewById(R.id.tv_name);
        ivHade = (ImageView) findViewById(R.id.iv_hade);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(baseViewHolderBaseQuickAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before fetching, and onFail undoes this if the request fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing and notifying before fetching removes the old rows, so the new first
                // page is not appended after them.
                list.clear();
                baseViewHolderBaseQuickAdapter.notifyDataSetChanged();
                getData();
            }
        });

        getData();
    }

    @Override
    protected void events() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_btn_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pnone != null && !pnone.equals("")) {
                    CallPhoneUtil.call(mContext, pnone);
                }
            }
        });
    }

    private void getData() {
        // Arguments are sent as strings: customer id, user token, page size 10 and page number.
        RetrofitUtil.getInstance().getRetrofitApi().userManageInfo(String.valueOf(id), GetUserInfo.getusertoken(mContext), "10", String.valueOf(page)).enqueue(new BaseRetrofitCallBack<BeanCrmDetails>(mContext) {
            @Override
            public void onSuccess(BeanCrmDetails beanCrmDetails) {
                // Both indicators are stopped because this one callback serves the refresh, the
                // load-more and the initial load.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                BeanCrmDetails.DataBeanXX data = beanCrmDetails.getData();
                String neme = data.getNeme();
                // Header fields are rewritten from every page's response, not just the first.
                pnone = data.getPnone();
                String user_img = data.getUser_img();
                tvName.setText(neme);
                tvPhone.setText(pnone);
                GlideUtil.setPic(ivHade,user_img);
                List<BeanCrmDetails.DataBeanXX.DataBeanX.DataBean> data1 = data.getData().getData();
                // This call appends, so on refresh it is the earlier clear that prevents duplicate
                // rows.
                list.addAll(data1);
                baseViewHolderBaseQuickAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // Undoes a failed load-more so the next pull retries the same page; for example,
                // page 3 fails and becomes 2 again, and page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

}
