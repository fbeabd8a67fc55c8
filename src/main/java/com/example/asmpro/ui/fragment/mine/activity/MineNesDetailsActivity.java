package com.example.asmpro.ui.fragment.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.mine.bean.MineNewsListBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one kind ("0" system, "1" shop, "2" notice), 15 a page; tapping an unread one
 * marks it read.
 */
public class MineNesDetailsActivity extends BaseActivity {
    private SmartRefreshLayout srlRefresh;
    private String type;
    private int page = 1;
    private List<MineNewsListBean.DataBeanX.DataBean> list = new ArrayList<>();
    private BaseQuickAdapter<MineNewsListBean.DataBeanX.DataBean, BaseViewHolder> adapter = new BaseQuickAdapter<MineNewsListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_mine_nes_details, list) {
        @Override
        protected void convert(BaseViewHolder helper, MineNewsListBean.DataBeanX.DataBean item) {
            helper.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_time, item.add_time)
                    .setText(R.id.tv_content, Html.fromHtml(item.content))
                    .setGone(R.id.view, item.is_read != 1);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_nes_details;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        findViewById(R.id.title).setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(v -> finish())
                .setTitleText("0".equals(type) ? "系统消息" : "1".equals(type) ? "商城消息" : "公告");
        srlRefresh = findViewById(R.id.srl_refresh);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getData();
    }

    @Override
    protected void events() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (list.get(position).is_read != 1) {
                read(list.get(position));
            }
        });
    }

    private void getData() {
        retrofitApi.notice_list(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), type, page + "", "15")
                .enqueue(new BaseRetrofitCallBack<MineNewsListBean>(mContext) {
                    @Override
                    public void onSuccess(MineNewsListBean bean) {
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadMore();
                        if (page == 1) {
                            list.clear();
                        } else if (bean.data.data.size() == 0) {
                            page--;
                        }
                        list.addAll(bean.data.data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        if (page > 1) {
                            page--;
                        }
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadMore();
                    }
                });
    }

    private void read(MineNewsListBean.DataBeanX.DataBean item) {
        retrofitApi.is_read(item.id + "", GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        item.is_read = 1;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public static void start(Activity activity, String type) {
        activity.startActivity(new Intent(activity, MineNesDetailsActivity.class).putExtra("type", type));
    }
}
