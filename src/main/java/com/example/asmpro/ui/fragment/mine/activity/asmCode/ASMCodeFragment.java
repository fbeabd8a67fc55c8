/*
 * Shows a paged list of codes for the type passed in at creation, with pull-to-refresh and
 * load-more. Refresh and load-more both call getData, which appends one page to the shared list.
 * Refresh first clears the list and resets page to 1, and a failed request steps page back.
 * Tapping an item's copy button sends asm_use, then on success passes the code to UsedUtil.getCopy
 * and reloads the list. The hosting activity can trigger the same reload through refresh.
 */
package com.example.asmpro.ui.fragment.mine.activity.asmCode;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.UsedUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ASMCodeFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Read from the "type" argument in initDatas and sent with every asm_show request.
     */
    String type;
    /**
     * Next page to request, counted from 1 and reset to 1 on refresh.
     */
    int page = 1;
    /**
     * This list backs the adapter directly, so every add or clear must be followed by
     * notifyDataSetChanged.
     */
    List<AsmBean.DataBeanX.DataBean> list = new ArrayList<>();
    BaseQuickAdapter adapter = new BaseQuickAdapter<AsmBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_asm_code_layout, list) {
        @Override
        protected void convert(BaseViewHolder helper, AsmBean.DataBeanX.DataBean item) {
            // Status 0 gets the red colour and its own label. Any other status gets green and the
            // other label, and the copy button is visible only for status 0.
            int i = mContext.getResources().getColor(item.getStatus() == 0 ? R.color.red_ff5050 : R.color.green_0bcb5);
            helper.setText(R.id.used_state, item.getStatus() == 0 ? "未使用" : "已使用")
                    .setTextColor(R.id.used_state, i)
                    .setText(R.id.asm_time, UsedUtil.getStrTime(item.getAdd_time(), "yyyy-MM-dd HH:mm:ss"))
                    .setText(R.id.asm_code, "设备码：" + item.getCodeX())
                    .setGone(R.id.copy, item.getStatus() == 0)
                    .addOnClickListener(R.id.copy)
            ;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_activity;
    }

    @Override
    public void initDatas() {
        // The fragment must be built through newInstance, which supplies the "type" argument read
        // here.
        type = getArguments().getString("type");
        View emptyView = getLayoutInflater().inflate(R.layout.no_data_layout, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The empty view fills the list area whenever the list has no items, for example right
        // after a refresh clears it.
        adapter.setEmptyView(emptyView);

        recyclerView.setPadding(10, 0, 10, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starts the refresh, and the first page loads through the listener set in event, the same
        // path as a manual pull.
        srlRefresh.autoRefresh();
    }

    @Override
    public void event() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and is rolled back in getData if the
                // request fails, so the next load-more asks for that page again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // getData only appends, so the old pages are cleared here to keep page 1 from
                // being added after them.
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.copy) {
                // The id is sent as a string, and the code text is carried along so it is copied
                // only after the server accepts the request.
                asmUse(list.get(position).getId() + "", list.get(position).getCodeX());
            }
        });
    }

    /**
     * Called by ASMCodeActivity after a new code is generated.
     */
    public void refresh() {
        srlRefresh.autoRefresh();
    }

    private void getData() {
        retrofitApi.asm_show(GetUserInfo.getusertoken(mContext), page, "10", type)
                .enqueue(new BaseRetrofitCallBack<AsmBean>(mContext) {
                    @Override
                    public void onSuccess(AsmBean data) {
                        // Appends the returned page's items to whatever the list already holds.
                        list.addAll(data.getData().getData());
                        adapter.notifyDataSetChanged();
                        // Both finish calls are made because the same callback serves refresh and
                        // load-more alike.
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String exception) {
                        super.onFail(exception);
                        // For example, a load-more that raised page from 2 to 3 and then failed
                        // sets it back to 2, while a failed refresh leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                    }
                });
    }

    private void asmUse(String id, String codeX) {
        retrofitApi.asm_use(GetUserInfo.getusertoken(mContext), id)
                .enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                    @Override
                    public void onSuccess(BaseData data) {
                        UsedUtil.getCopy(mContext, codeX);
                        ToastUtils.showShort("复制成功");
                        // Reloads from page 1 so the list shows the server's state after the use
                        // request.
                        srlRefresh.autoRefresh();
                    }
                });
    }

    /**
     * ASMCodeActivity creates one instance with type "1" and one with "0".
     */
    public static ASMCodeFragment newInstance(String type) {
        ASMCodeFragment fg1 = new ASMCodeFragment();
        Bundle bd = new Bundle();
        bd.putString("type", type);
        fg1.setArguments(bd);
        return fg1;
    }

}
