/*
 * Lists recommended contacts who have not registered yet, a page of 10 at a time, with a header of
 * counts and coins from the FriendsBean.DataBean given to newInstance. initDatas saves
 * invitation_gold from that bean, and the row adapter puts it into each invite button and
 * description. Refresh and load-more work as in FriendsListFragment: page 1 clears the list, later
 * pages append, and list_recommend steps back the page counter on an empty page or a failure. The
 * invite button opens the host activity's share dialog.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.mine.activity.dialog.AwakenRuleDialog;
import com.example.asmpro.ui.fragment.mine.activity.friends.FriendsListActivity;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.FriendsBean;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.RecommendBean;
import com.example.asmpro.util.GetUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐好友
 */
public class RecommendFragment extends BaseFragment {

    @BindView(R.id.friends_rule)
    ImageView friendsRule;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.friends_num)
    LinearLayout friendsNum;
    @BindView(R.id.income_num)
    TextView incomeNum;
    @BindView(R.id.pend_income)
    LinearLayout pendIncome;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Set in initDatas before the first load, and read by convert every time a row is bound.
     */
    private String invitation_gold;
    /**
     * 1-based page number for list_recommend; the page counter handling is the same as in
     * FriendsListFragment.
     */
    private int page = 1;
    List<RecommendBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * The adapter reads list directly, so changes to list need notifyDataSetChanged before they
     * appear.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<RecommendBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_recommend_layout, list) {
        @Override
        protected void convert(BaseViewHolder helper, RecommendBean.DataBeanX.DataBean item) {
            // The phone number is used as the row's name.
            helper.setText(R.id.nick_name, item.getPhone());
            TextView btn_invite = helper.getView(R.id.btn_invite);
            TextView tv_content = helper.getView(R.id.tv_content);
            btn_invite.setText("邀请ta得" + invitation_gold + "金币");
            // The same invitation_gold value appears three times: once on the button and twice in
            // the description.
            tv_content.setText("该好友还未注册爱诗美，邀请TA成功注册，您可获得" + invitation_gold + "金币好友也可获得" + invitation_gold + "金币奖励");
            // Rows hide the avatar view and show only text.
            helper.getView(R.id.iv_head).setVisibility(View.GONE);
            // The cast requires the host activity to be a FriendsListActivity; any other host
            // throws ClassCastException on click.
            btn_invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((FriendsListActivity) getActivity()).shareDialog.show();
                }
            });
        }
    };


    @Override
    public void initDatas() {
        // Needs the "bean" argument set by newInstance; without it getArguments() is null.
        FriendsBean.DataBean bean = (FriendsBean.DataBean) getArguments().get("bean");
        tvNum.setText(bean.getMail_count() + "位");
        incomeNum.setText(bean.getMail_money() + "金币");
        // Must happen before rows are bound, because convert concatenates this value into the row
        // text.
        invitation_gold = bean.getInvitation_gold();
        recyclerView.setPadding(30, 0, 30, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Triggers the onRefresh callback set in event(), which loads page 1.
        srlRefresh.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }


    @Override
    public void event() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Next page requested; list_recommend steps back if it is empty or fails.
                page++;
                list_recommend();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clear and notify before fetching so rows from an earlier load are not kept
                // alongside the new page 1.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                list_recommend();
            }
        });

        friendsRule.setOnClickListener(v -> {
            // Shows the rule dialog for the "friends_activity_rul" key.
            new AwakenRuleDialog(mContext, "friends_activity_rul").show();
        });
    }

    private void list_recommend() {
        retrofitApi.list_recommend(GetUserInfo.getusertoken(mContext), page, "10").enqueue(new BaseRetrofitCallBack<RecommendBean>(mContext) {
            @Override
            public void onSuccess(RecommendBean recommendBean) {
                // Example: page 2 returns 0 items, page goes back to 1, and the next load-more
                // asks for page 2 again.
                if (page > 1 && recommendBean.getData().getData().size() == 0) {
                    page--;
                }
                list.addAll(recommendBean.getData().getData());
                adapter.notifyDataSetChanged();
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // Only pages after the first are stepped back, so page never drops below 1.
                if (page > 1) {
                    page--;
                }
                srlRefresh.finishLoadMore();
                srlRefresh.finishRefresh();
            }
        });
    }

    /**
     * Resets paging and starts a refresh, which clears and reloads through onRefresh.
     */
    public void refreshContent() {
        page = 1;
        srlRefresh.autoRefresh();
    }

    /**
     * Puts the bean into the arguments that initDatas reads; create the fragment through this
     * method.
     */
    public static RecommendFragment newInstance(FriendsBean.DataBean bean) {
        RecommendFragment f = new RecommendFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        f.setArguments(args);
        return f;
    }
}
