/*
 * Shows a monthly leaderboard. Ranks 1 to 3 fill fixed podium views, and every other returned row
 * is appended to a paged list below them. initView sets the period to the current year-month,
 * wires the adapter and calls getData. events maps pull-to-refresh and load-more onto the shared
 * page counter and list before calling getData again. Each getData call sends two independent
 * requests: the paged ranking for page, pageSize and periods, and the reward amount for each rank,
 * shown above the podium. The history button opens a RankListDialog that is built once in
 * initView.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.util.Log;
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
import com.example.asmpro.ui.fragment.mine.activity.bean.RankListBean;
import com.example.asmpro.ui.fragment.mine.activity.bean.RankListsyssBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @program: ASMPro
 * @description: 排行榜
 **/
public class RankingListActivity extends BaseActivity {

    /**
     * title
     */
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
    @BindView(R.id.iv_ph_one)
    ImageView ivPhOne;
    @BindView(R.id.tv_ph_one)
    TextView tvPhOne;
    @BindView(R.id.iv_ph_two)
    ImageView ivPhTwo;
    @BindView(R.id.tv_ph_two)
    TextView tvPhTwo;
    @BindView(R.id.iv_ph_three)
    ImageView ivPhThree;
    @BindView(R.id.tv_ph_three)
    TextView tvPhThree;
    @BindView(R.id.iv_runner)
    CircleImageView ivRunner;
    @BindView(R.id.tv_runner_name)
    TextView tvRunnerName;
    @BindView(R.id.iv_champion)
    CircleImageView ivChampion;
    @BindView(R.id.tv_champion_name)
    TextView tvChampionName;
    @BindView(R.id.iv_third)
    CircleImageView ivThird;
    @BindView(R.id.tv_third_name)
    TextView tvThirdName;
    @BindView(R.id.historical_records)
    TextView historicalRecords;
    @BindView(R.id.runner)
    TextView runner;
    @BindView(R.id.money_runner)
    TextView moneyRunner;
    @BindView(R.id.champion)
    TextView champion;
    @BindView(R.id.money_champion)
    TextView moneyChampion;
    @BindView(R.id.third)
    TextView third;
    @BindView(R.id.money_third)
    TextView moneyThird;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * This 1-based page index is sent with the ranking request. Load-more increments it before the
     * call, and the callbacks step it back when a later page fails or comes back empty.
     */
    int page=1;
    /**
     * Sent as a string, so each request asks for 15 rows.
     */
    String pageSize="15";
    /**
     * This six-digit year-month string is set only in initView, so refreshes keep asking for the
     * month in which the activity was opened.
     */
    String periods;
    RankListDialog dialog;

    /**
     * The adapter and getData share this list. onSuccess appends rows to it and only onRefresh
     * clears it. It must be declared before adapter, because field initializers run in order and
     * the adapter captures this reference.
     */
    private List<RankListBean.DataBeanX.RankBean.DataBean> list = new ArrayList<>();
    BaseQuickAdapter adapter = new BaseQuickAdapter<RankListBean.DataBeanX.RankBean.DataBean, BaseViewHolder>(R.layout.item_rank_list_layout, list) {
        @Override
        protected void convert(BaseViewHolder helper, RankListBean.DataBeanX.RankBean.DataBean item) {
            // When pro_user is null, the avatar and name are not set, but gold and rank below are
            // still written.
            if(item.getPro_user()!=null){
                GlideUtil.getInstance().setPic(mContext,item.getPro_user().getUser_img(), helper.getView(R.id.iv_head));
                helper.setText(R.id.nick_name, item.getPro_user().getUser_name());}
            // Gold gets a coin suffix and pai becomes the position text. The same setGone call on
            // iv_rank is applied to every row.
            helper.setText(R.id.gold_coin, item.getGold() + "金币")
                    .setText(R.id.tv_rank, "" + item.getPai())
                    .setGone(R.id.iv_rank, false);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_02bcb4);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("排行榜");
        // Created once and shown again on each tap of historicalRecords.
        dialog=new RankListDialog(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        //当前时间戳（秒）
        String curTime = System.currentTimeMillis() / 1000 + "";
        //当前月份 yyyyMM
        periods = UsedUtil.getStrTime(curTime, "yyyyMM");
        Log.e("rankTime",periods);
        // Initial load of page 1 for the current period.
        getData();
    }

    @Override
    protected void events() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request because getData reads it. The callbacks undo the
                // increment on failure or on an empty page.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the list before reloading, so fresh rows are not
                // appended after stale ones. Notifying first clears the visible rows while the
                // request is in flight.
                page=1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        historicalRecords.setOnClickListener(v-> dialog.show());

    }

    /**
     * Both requests below are asynchronous, with no order between them, and both run again on
     * every refresh and load-more. Only the ranking callback touches page, list and the refresh
     * spinners.
     */
    private void getData() {
        //获取排行列表
        retrofitApi.rank_shows(GetUserInfo.getusertoken(mContext),
                page, pageSize, periods).enqueue(new BaseRetrofitCallBack<RankListBean>(mContext) {
            @Override
            public void onSuccess(RankListBean bean) {
                // An empty later page means there are no more rows, so page is stepped back. For
                // example, a load-more to page 3 that returns nothing leaves page at 2, and the
                // next load-more asks for page 3 again.
                if(page>1&&bean.getData().getRank().getData().size()==0){
                    page--;
                }
                for (int i = 0; i < bean.getData().getRank().getData().size(); i++) {
                    // Rows are routed by their pai value, not by their index, so a row ranked 1 to
                    // 3 updates the podium on whichever page it arrives. For example, a page with
                    // pai 1 to 15 fills the podium and appends 12 rows to the list.
                    switch (bean.getData().getRank().getData().get(i).getPai()) {
                        //第一名
                        case 1:
                            // With no pro_user, the champion's previous avatar and name stay in
                            // place, but the gold line is still updated. The second and third
                            // places follow the same rule.
                            if(bean.getData().getRank().getData().get(i).getPro_user()!=null){
                                GlideUtil.getInstance().setPic(mContext,bean.getData().getRank().getData().get(i).getPro_user().getUser_img(), ivChampion);

                            tvChampionName.setText(bean.getData().getRank().getData().get(i).getPro_user().getUser_name());
                            }
                            moneyChampion.setText(bean.getData().getRank().getData().get(i).getGold() + "金币");
                            break;
                        //第二名
                        case 2:
                            if(bean.getData().getRank().getData().get(i).getPro_user()!=null){
                            GlideUtil.getInstance().setPic(mContext,bean.getData().getRank().getData().get(i).getPro_user().getUser_img(), ivRunner);
                            tvRunnerName.setText(bean.getData().getRank().getData().get(i).getPro_user().getUser_name());
                            }
                            moneyRunner.setText(bean.getData().getRank().getData().get(i).getGold() + "金币");
                            break;
                        //第三名
                        case 3:
                            if(bean.getData().getRank().getData().get(i).getPro_user()!=null){
                            GlideUtil.getInstance().setPic(mContext,bean.getData().getRank().getData().get(i).getPro_user().getUser_img(), ivThird);
                            tvThirdName.setText(bean.getData().getRank().getData().get(i).getPro_user().getUser_name());
                            }
                            moneyThird.setText(bean.getData().getRank().getData().get(i).getGold() + "金币");
                            break;
                        //其余名次
                        default:
                            // Only ranks other than 1 to 3 reach the adapter, so the list grows by
                            // the number of returned rows minus the podium entries.
                            list.add(bean.getData().getRank().getData().get(i));
                            break;
                    }
                }
                //刷新列表
                adapter.notifyDataSetChanged();
                // Both spinners are finished whichever gesture started the call.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
                dismissWait();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // Undoes the load-more increment so the next attempt asks for the same page. Page
                // 1 is never decremented.
                if(page>1){
                    page--;
                }
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
            }
        });

        //获取月度排行榜奖励信息
        retrofitApi.rank_shows(GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<RankListsyssBean>(mContext) {
            // Reward entries carry pai as a string, so the cases compare "1", "2" and "3". Other
            // ranks are ignored, and gold is shown exactly as returned.
            @Override
            public void onSuccess(RankListsyssBean bean) {
                List<RankListsyssBean.DataBean> data = bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    switch (data.get(i).getPai()) {
                        case "1":
                            tvPhOne.setText("第一名获得" + data.get(i).getGold());
                            break;
                        case "2":
                            tvPhTwo.setText("第二名获得" + data.get(i).getGold());
                            break;
                        case "3":
                            tvPhThree.setText("第三名获得" + data.get(i).getGold());
                            break;
                    }
                }
            }
        });
    }

}
