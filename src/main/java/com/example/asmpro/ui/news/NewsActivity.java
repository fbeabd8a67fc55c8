package com.example.asmpro.ui.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.find.activity.JournalismImageTypeDesActivity;
import com.example.asmpro.ui.fragment.find.activity.JournalismVideoTypeDesActivity;
import com.example.asmpro.ui.fragment.find.bean.InformationClassBean;
import com.example.asmpro.ui.fragment.find.bean.InformationListBean;
import com.example.asmpro.ui.main.adapter.TabEntity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯: the news categories as tabs over a paged list of the chosen category's articles. A row
 * opens the image or the video article.
 */
public class NewsActivity extends BaseActivity {
    private CommonTabLayout tabNews;
    private SmartRefreshLayout srlRefresh;
    private BaseQuickAdapter<InformationListBean.DataBeanX.DataBean, BaseViewHolder> adapter;
    private List<InformationClassBean.DataBeanX.DataBean> classes = new ArrayList<>();
    private String classId;
    private int page = 1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NewsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initView() {
        findViewById(R.id.title).setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(this)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("资讯");
        tabNews = findViewById(R.id.tab_news);
        srlRefresh = findViewById(R.id.srl_refresh);
        RecyclerView rvNews = findViewById(R.id.rv_news);
        rvNews.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<InformationListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_news, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, InformationListBean.DataBeanX.DataBean item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_time, item.getTime())
                        .setText(R.id.tv_yuedu, "阅读量 " + item.getNum());
                // A video article shows a frame of its video, an image article its first image.
                String pic = "2".equals(item.getType()) ? item.getVideo_url() : item.getImg().isEmpty() ? null : item.getImg().get(0);
                GlideUtil.setPic((ImageView) helper.getView(R.id.iv_pic), pic);
            }
        };
        rvNews.setAdapter(adapter);
        getClasses();
    }

    @Override
    protected void events() {
        tabNews.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                classId = classes.get(position).getId() + "";
                page = 1;
                getList();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                InformationListBean.DataBeanX.DataBean item = adapter.getData().get(position);
                Intent intent = new Intent(mContext, "2".equals(item.getType())
                        ? JournalismVideoTypeDesActivity.class : JournalismImageTypeDesActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * The categories become the tabs; the first one's list is shown.
     */
    private void getClasses() {
        retrofitApi.news_class(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<InformationClassBean>(mContext) {
            @Override
            public void onSuccess(InformationClassBean bean) {
                classes = bean.getData().getData();
                if (classes.isEmpty()) {
                    return;
                }
                ArrayList<CustomTabEntity> tabs = new ArrayList<>();
                for (InformationClassBean.DataBeanX.DataBean dataBean : classes) {
                    tabs.add(new TabEntity(dataBean.getClass_name(), 0, 0));
                }
                tabNews.setTabData(tabs);
                classId = classes.get(0).getId() + "";
                getList();
            }
        });
    }

    /**
     * Page 1 replaces the list, a later page is appended.
     */
    private void getList() {
        retrofitApi.news_class_list(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), classId, String.valueOf(page), "10").enqueue(new BaseRetrofitCallBack<InformationListBean>(mContext) {
            @Override
            public void onSuccess(InformationListBean bean) {
                if (page == 1) {
                    adapter.setNewData(bean.getData().getData());
                } else {
                    adapter.addData(bean.getData().getData());
                }
                srlRefresh.finishRefresh(true);
                srlRefresh.finishLoadMore(true);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                if (page > 1) {
                    page--;
                }
                srlRefresh.finishRefresh(false);
                srlRefresh.finishLoadMore(false);
            }
        });
    }
}
