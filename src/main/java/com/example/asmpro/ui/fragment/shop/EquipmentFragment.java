/*
 * Shows the goods of one class as a paged list loaded ten at a time, with pull-up loading only.
 * initDatas and refreshContent reset to page 1, and onLoadMore advances the page. All three go
 * through getData, which stamps each request with a sequence number. When a reply arrives, it
 * first stops the load-more footer. The reply is then ignored unless it belongs to the newest
 * request. A page-1 reply replaces the shared list, and later pages append to it.
 */
package com.example.asmpro.ui.fragment.shop;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.shop.bean.EquipmentBean;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EquipmentFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    String token;
    String id;

    int page = 1;
    /**
     * Incremented by each getData call. A reply whose captured value differs from this one is
     * stale and is dropped.
     */
    int requestSeq;
    /**
     * Read from the arguments set by newInstance and replaced by refreshContent.
     */
    String classId;
    List<EquipmentBean.DataBeanX.DataBean> list = new ArrayList<>();

    BaseQuickAdapter adapter = new BaseQuickAdapter<EquipmentBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_shop_commodity, list) {
        @Override
        protected void convert(BaseViewHolder helper, EquipmentBean.DataBeanX.DataBean item) {
            GlideUtil.getInstance().setPic(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_pic));
            helper.setText(R.id.tv_title, item.getGoods_name())
                    .setText(R.id.tv_price, "￥ " + item.getGoods_price())
                    .setText(R.id.shop_name, item.getShop_name() + " 进店")
                    .setText(R.id.tv_buy_num, item.getBuy_num() + "人已购买")
                    .setGone(R.id.line, helper.getLayoutPosition() != list.size() - 1);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_activity;
    }

    @Override
    public void initDatas() {
        // Pull-down refresh is turned off, so only pull-up loading fetches more.
        srlRefresh.setEnableRefresh(false);
        // getArguments() is null if the fragment was created without newInstance, which would
        // throw here.
        classId = getArguments().getString("class_id");

        View view = getLayoutInflater().inflate(R.layout.no_data_layout, null);
        // Both -1 values mean MATCH_PARENT, so the no-data view fills the list area while the list
        // is empty.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        adapter.setEmptyView(view);

        recyclerView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_shadow));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // A view made again (the pager drops pages two tabs away) starts over from page 1.
        page = 1;
        getData();
    }

    @Override
    public void event() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes list directly, since the adapter adds no header rows.
                GoodsDetailsActivity.start(mContext, list.get(position).getGoods_id());
            }
        });
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. onFail lowers it again, so the next pull
                // retries the same page.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        // For example, if a page-2 request gets seq 3 and refreshContent then sends seq 4, the seq
        // 3 reply is discarded.
        final int seq = ++requestSeq;
        RetrofitUtil.getInstance().getRetrofitApi().class_goods(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), classId, page, "10")
                .enqueue(new BaseRetrofitCallBack<EquipmentBean>(mContext) {
                    @Override
                    public void onSuccess(EquipmentBean data) {
                        // This runs before the staleness check, so the footer always stops, even
                        // for dropped replies.
                        srlRefresh.finishLoadMore();
                        if (seq != requestSeq)
                            return;
                        // The old rows are cleared only when page-1 data actually arrives, so a
                        // refresh keeps showing the previous rows until then.
                        if (page == 1)
                            list.clear();
                        list.addAll(data.getData().getData());
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // A stale failure leaves page alone, since a newer request now owns it.
                        if (seq != requestSeq) {
                            srlRefresh.finishLoadMore();
                            return;
                        }
                        page--;
                        srlRefresh.finishLoadMore();
                    }
                });
    }

    /**
     * The old class's rows stay visible until the new page-1 reply replaces them. A slower reply
     * from the old class is ignored by the sequence check.
     */
    public void refreshContent(String classId) {
        page = 1;
        this.classId = classId;
        getData();
    }

    /**
     * Stores the class id in the arguments, so initDatas can read it back after the fragment is
     * recreated.
     */
    public static EquipmentFragment newInstance(String classId) {

        EquipmentFragment fragment = new EquipmentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
