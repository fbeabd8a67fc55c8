/*
 * One page of the customer list, selected by the type string stored in its arguments and sent with
 * each list request. initDatas attaches the adapter with an empty-state view and triggers an
 * automatic refresh. The refresh and load-more listeners set in event() drive getData, which
 * appends each page of up to 15 rows to the shared list and adjusts page on empty or failed
 * results. Row taps open the customer's details and the see_sub button opens the sub-team, both
 * passing the row's id.
 */
package com.example.asmpro.ui.fragment.mine.activity.crm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.mine.activity.SubTeamActivity;
import com.example.asmpro.ui.fragment.mine.activity.crm.bean.CrmListBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CrmFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Set from the arguments in initDatas; newInstance is what supplies it.
     */
    private String type;

    private List<CrmListBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Is_consumption 0 shows the pending text instead of the level. tv_content is always hidden,
     * and see_sub opens the customer's sub-team.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<CrmListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_crm_layout,list) {
        @Override
        protected void convert(BaseViewHolder helper, CrmListBean.DataBeanX.DataBean bean) {
            GlideUtil.getInstance().setPic(mContext,bean.getUser_img(), (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.nick_name,bean.getUser_name())
                    .setText(R.id.crm_time,bean.getAdd_time())
                    .setText(R.id.grade,bean.getIs_consumption()==0?"实习，待激活":"级别："+bean.getVip())
                    .setGone(R.id.tv_content,false)
                    .addOnClickListener(R.id.see_sub);
        }
    };

    /**
     * The page size is sent as a string, while page is sent as an int.
     */
    private String pageSize = "15";
    private int page = 1;

    @Override
    public void initDatas() {
        // Requires arguments, so the fragment must be created through newInstance.
        type = getArguments().getString("type");
        View inflate = getLayoutInflater().inflate(R.layout.no_data_layout, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // The inflated layout shows whenever the list is empty, including before the first page
        // arrives.
        adapter.setEmptyView(inflate);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Starts a refresh so the first page loads through the onRefresh listener registered in
        // event().
        srlRefresh.autoRefresh();

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_activity;
    }

    @Override
    public void event() {

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Rows are cleared before fetching because getData always appends.
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from this.adapter because the lambda's adapter parameter shadows the field.
            int id = ((CrmListBean.DataBeanX.DataBean)this.adapter.getData().get(position)).getId();
            Intent intent = new Intent(mContext,CrmDetailsActivity.class);
            // CrmDetailsActivity reads this extra as an int id, defaulting to -1.
            intent.putExtra("id",id);
            startActivity(intent);
        });
        // 查看下级: the customer's own team.
        adapter.setOnItemChildClickListener((adapter, view, position) -> startActivity(new Intent(mContext, SubTeamActivity.class)
                .putExtra("id", ((CrmListBean.DataBeanX.DataBean) this.adapter.getData().get(position)).getId())));
    }
    private void getData(){

        retrofitApi.manage_list(GetUserInfo.getusertoken(mContext),page,pageSize,type,"")
                .enqueue(new BaseRetrofitCallBack<CrmListBean>(mContext) {
                    @Override
                    public void onSuccess(CrmListBean bean) {
                        // An empty page after the first means the end was reached. Stepping the
                        // page back, for example from 4 to 3, makes the next load-more ask for
                        // page 4 again.
                        if (page>1){
                            if (bean.getData().getData().size()==0){
                                page--;
                            }
                        }
                        // Rows are appended even when the page is empty, so the list never shrinks
                        // here; only onRefresh clears it.
                        list.addAll(bean.getData().getData());
                        adapter.notifyDataSetChanged();
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadMore();

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // A failed load-more is undone the same way, and page 1 stays at 1.
                        if (page>1){
                            page--;
                        }
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadMore();
                    }
                });
    }

    /**
     * Stores type in the arguments Bundle, which initDatas reads back; CrmActivity creates its
     * pages with types "0" to "3".
     */
    public static CrmFragment newInstance(String type) {
        CrmFragment crmFragment = new CrmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        crmFragment.setArguments(bundle);
        return crmFragment;
    }
}
