package com.example.asmpro.ui.fragment.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.activity.bean.RankListBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 历史记录: last month's gold ranking, loaded each time the dialog is shown.
 */
public class RankListDialog extends Dialog {
    private Activity activity;
    private List<RankListBean.DataBeanX.RankBean.DataBean> list = new ArrayList<>();
    private BaseQuickAdapter<RankListBean.DataBeanX.RankBean.DataBean, BaseViewHolder> adapter = new BaseQuickAdapter<RankListBean.DataBeanX.RankBean.DataBean, BaseViewHolder>(R.layout.item_rank_list_layout, list) {
        @Override
        protected void convert(BaseViewHolder helper, RankListBean.DataBeanX.RankBean.DataBean item) {
            if (item.getPro_user() != null) {
                GlideUtil.setPic(helper.getView(R.id.iv_head), item.getPro_user().getUser_img());
                helper.setText(R.id.nick_name, item.getPro_user().getUser_name());
            }
            helper.setText(R.id.gold_coin, item.getGold() + "金币")
                    .setText(R.id.tv_rank, "" + item.getPai())
                    .setGone(R.id.iv_rank, false);
        }
    };

    public RankListDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        setContentView(R.layout.dialog_rank_list);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        String periods = String.format("%d%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        RetrofitUtil.getInstance().getRetrofitApi().rank_shows(GetUserInfo.getusertoken(activity), 1, "15", periods)
                .enqueue(new BaseRetrofitCallBack<RankListBean>(activity) {
                    @Override
                    public void onSuccess(RankListBean bean) {
                        list.clear();
                        list.addAll(bean.getData().getRank().getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
