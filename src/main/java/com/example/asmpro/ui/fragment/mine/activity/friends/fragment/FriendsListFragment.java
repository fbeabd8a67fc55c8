/*
 * Shows the friends the user has already added as a paged list, with a header of totals taken from
 * the FriendsBean.DataBean passed to newInstance. SmartRefreshLayout drives loading: pull to
 * refresh resets to page 1 and empties the list, and load-more asks for the next page of 10. Both
 * end in getData, which appends to the list the adapter reads. Each row has a progress bar and a
 * button that posts the row's pid through sendMessage. Every request path calls finishRefresh and
 * finishLoadMore so the layout's spinners stop on success and on failure.
 */
package com.example.asmpro.ui.fragment.mine.activity.friends.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.activity.dialog.AwakenRuleDialog;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.FriendsBean;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.FriendsListBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.widget.WaitingDialog;
import com.example.asmpro.widget.view.IndicatorSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已添加好友
 */
public class FriendsListFragment extends BaseFragment {
    @BindView(R.id.friends_rule)
    ImageView friendsRule;
    @BindView(R.id.friends_num)
    LinearLayout friendsNum;
    @BindView(R.id.pended_income)
    LinearLayout pendedIncome;
    @BindView(R.id.pend_income)
    LinearLayout pendIncome;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * 1-based page number sent to friends_list; onLoadMore raises it before the request, and
     * getData lowers it again when that page comes back empty or fails.
     */
    private int page = 1;

    /**
     * The same list object is the adapter's data, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    List<FriendsListBean.DataBeanX.DataBean> list = new ArrayList<>();
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.pended_num)
    TextView pendedNum;
    @BindView(R.id.pend_num)
    TextView pendNum;
    /**
     * Binds one friend per row: avatar and name from the nested pro_user, a progress bar scaled to
     * zmoney with money as the value, and a button that sends a message for the row's pid.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<FriendsListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_friends_list_layout, list) {
        @Override
        protected void convert(BaseViewHolder helper, FriendsListBean.DataBeanX.DataBean item) {
            GlideUtil.getInstance().setPic(mContext, item.getPro_user().getUser_img(), ((ImageView) helper.getView(R.id.iv_head)));
            helper.setText(R.id.nick_name, item.getPro_user().getUser_name());
            IndicatorSeekBar progress = helper.getView(R.id.progress);
            // Disabled so the bar only displays the amounts and cannot be dragged.
            progress.setEnabled(false);
            // Money and zmoney are parsed as floats and truncated, so "12.9" shows as 12; a null
            // or non-numeric string throws while binding the row.
            // Max first, so that the progress is not clamped to the old max.
            progress.setMax((int) Float.valueOf(item.getZmoney()).floatValue());
            progress.setProgress((int) Float.valueOf(item.getMoney()).floatValue());
            // The label shows the zmoney string unparsed, so "12.9" appears here in full even
            // though the bar's max is 12.
            helper.setText(R.id.tv_one, item.getZmoney());
            helper.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pid = item.getPid();
                    sendMessage(pid);
                }
            });
            helper.setText(R.id.nick_name, item.getPro_user().getUser_name());

        }
    };


    @Override
    public void initDatas() {
        // Requires the fragment to have been built by newInstance; without the "bean" argument
        // getArguments() is null and this line throws.
        FriendsBean.DataBean bean = (FriendsBean.DataBean) getArguments().get("bean");
        // Header totals are shown as raw strings followed by unit text, with no parsing or
        // formatting.
        tvNum.setText(bean.getFrilend_count() + "位");
        pendedNum.setText(bean.getYifan_money() + "金币");
        pendNum.setText(bean.getSy_money() + "金币");
        recyclerView.setPadding(30, 0, 30, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starting a refresh from code runs the onRefresh callback registered in event(), which
        // performs the first page load.
        srlRefresh.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friends_list;
    }

    /**
     * Posts the user token and a row's pid to setFlerendSendmsg, with a waiting dialog covering
     * the call. The dialog is dismissed on both success and failure, and only success shows a
     * toast.
     */
    public void sendMessage(int i) {
        WaitingDialog waitingDialog = new WaitingDialog(mContext, "");
        waitingDialog.show();
        RetrofitUtil.getInstance().getRetrofitApi().setFlerendSendmsg(GetUserInfo.getusertoken(mContext), String.valueOf(i)).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
            @Override
            public void onSuccess(BaseData baseData) {
                // Also stops any refresh or load-more spinner that is still running, on success as
                // well as on failure.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
                waitingDialog.dismiss();
                ToastUtils.showLong("邀请成功");
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
                waitingDialog.dismiss();
            }
        });
    }

    @Override
    public void event() {
        // Opens the rule dialog for the "friends_ruls" key; RecommendFragment uses its own key.
        friendsRule.setOnClickListener(v -> {
            new AwakenRuleDialog(mContext, "friends_ruls").show();
        });
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page before the request; getData undoes this if the page
                // yields nothing.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears the rows before the request, so old entries vanish at once instead of
                // being merged with page 1.
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    private void getData() {
        retrofitApi.friends_list(GetUserInfo.getusertoken(mContext), page, "10").enqueue(new BaseRetrofitCallBack<FriendsListBean>(mContext) {
            @Override
            public void onSuccess(FriendsListBean friendsListBean) {
                // An empty page past the first moves the counter back. Example: page is 3, the
                // reply has 0 items, page becomes 2, and the next load-more requests page 3 again.
                if (page > 1 && friendsListBean.getData().getData().size() == 0) {
                    page--;
                }
                // Appends rather than replaces; onRefresh has already emptied the list for page 1,
                // so pages build up in order.
                list.addAll(friendsListBean.getData().getData());
                adapter.notifyDataSetChanged();
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // A failed load-more gives its page number back so a retry asks for the same page;
                // page 1 is never lowered below 1.
                if (page > 1) {
                    page--;
                }
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        });
    }

    /**
     * Resets paging and starts a refresh from code; onRefresh then clears the list and reloads
     * page 1.
     */
    public void refreshContent() {
        page = 1;
        srlRefresh.autoRefresh();
    }

    /**
     * The only way shown to set the "bean" argument that initDatas reads, so create the fragment
     * through here.
     */
    public static FriendsListFragment newInstance(FriendsBean.DataBean bean) {
        FriendsListFragment f = new FriendsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        f.setArguments(args);
        return f;
    }
}
