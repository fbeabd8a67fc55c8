package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.examination.bean.history_physical_Bean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement history (history_physical): one row per measurement with its date, weight, BMI
 * and weight status.
 */
public class HistoryDataActivity extends BaseActivity {
    /** The status names of codes "1".."10", as the examination screens show them. */
    private static final String[] TYPES = {"超标", "偏胖", "轻度", "正常", "肥胖", "标准", "超瘦", "重度", "不足", "未达标"};

    private List<history_physical_Bean.DataBeanX.DataBean> list = new ArrayList<>();
    private BaseQuickAdapter<history_physical_Bean.DataBeanX.DataBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<history_physical_Bean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_history_data, list) {
                @Override
                protected void convert(BaseViewHolder helper, history_physical_Bean.DataBeanX.DataBean item) {
                    helper.setText(R.id.tv_date, UsedUtil.getStrTime(item.getAdd_time(), "yyyy-MM-dd HH:mm"));
                    helper.setText(R.id.tv_weight, item.getWeight() + "公斤");
                    helper.setText(R.id.tv_bmi, "BMI " + item.getBmi());
                    int type = Integer.parseInt(item.getType());
                    helper.setText(R.id.tv_tab, type >= 1 && type <= TYPES.length ? TYPES[type - 1] : "未测量");
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_data;
    }

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.mipmap.left_back).setLeftIcoListening(v -> finish()).setTitleText("历史记录");
        RecyclerView rv = findViewById(R.id.rv);
        LinearLayout llNull = findViewById(R.id.ll_null);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        retrofitApi.history_physical(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<history_physical_Bean>(mContext) {
            @Override
            public void onSuccess(history_physical_Bean data) {
                list.clear();
                list.addAll(data.getData().getData());
                adapter.notifyDataSetChanged();
                llNull.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void events() {
    }
}
