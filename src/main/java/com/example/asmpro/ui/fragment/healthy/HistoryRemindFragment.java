/*
 * Shows a dated list of the user's weight and habit reminders and lets the user pick another day.
 * initDatas attaches the shared adapter to the RecyclerView and loads today's list. The calendar
 * label's click handler opens a time picker, and each selection reloads that same adapter through
 * initData. Each row's type code picks its status text, color and two icons inside the adapter.
 * event adds a tap handler that opens the tapped row's bean in a dialog. The adapter must be
 * attached to rv before any reply arrives, because onSuccess only swaps its list.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.examination.bean.BeanHistoryRemind;
import com.example.asmpro.ui.fragment.examination.dialog.HistoryRemindDialog;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.UsedUtil;
import com.example.asmpro.widget.WaitingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryRemindFragment extends BaseFragment {
    @BindView(R.id.tv_rili)
    TextView tvRili;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Starts with an empty list so the RecyclerView can be given an adapter before the first
     * response; every load replaces the whole list rather than appending to it.
     */
    BaseQuickAdapter<BeanHistoryRemind.DataBean, BaseViewHolder> Basicadapter = new BaseQuickAdapter<BeanHistoryRemind.DataBean, BaseViewHolder>(R.layout.item_history_remind, new ArrayList()) {
        @Override
        protected void convert(BaseViewHolder helper, BeanHistoryRemind.DataBean item) {
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_data, UsedUtil.getStrTime(item.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));
            TextView tv = helper.getView(R.id.tv_info);
            // Types "1" to "5" each select their own label, text color, inline icon and row image;
            // any other non-null code falls to the default branch, so an unknown type is shown
            // with the default label and icons.
            switch (item.getType()) {
                case "1":
                    tv.setText("状态：体重反弹");
                    tv.setTextColor(Color.parseColor("#E32E3C"));
                    tvIcon(tv, R.mipmap.ls_tizhong);
                    helper.setImageResource(R.id.iv, R.mipmap.tan);
                    break;
                case "2":
                    tv.setText("状态：体重上升");
                    tv.setTextColor(Color.parseColor("#FF9600"));
                    tvIcon(tv, R.mipmap.icon_tizhong_up);
                    helper.setImageResource(R.id.iv, R.mipmap.sheng);
                    break;
                case "3":
                    tv.setText("状态：体重下降");
                    tv.setTextColor(Color.parseColor("#5DD000"));
                    tvIcon(tv, R.mipmap.ls_jiang);
                    helper.setImageResource(R.id.iv, R.mipmap.icon_jiang);
                    break;
                case "4":
                    tv.setText("状态：未运动");
                    tv.setTextColor(Color.parseColor("#01A6F3"));
                    tvIcon(tv, R.mipmap.ls_dong);
                    helper.setImageResource(R.id.iv, R.mipmap.dong);
                    break;
                case "5":
                    tv.setText("状态：减肥不规律");
                    tv.setTextColor(Color.parseColor("#9449E9"));
                    tvIcon(tv, R.mipmap.ls_gui);
                    helper.setImageResource(R.id.iv, R.mipmap.icon_gui);
                    break;
                default:
                    tv.setText("状态：摄入量超标");
                    tv.setTextColor(Color.parseColor("#F3C801"));
                    tvIcon(tv, R.mipmap.ls_kong);
                    helper.setImageResource(R.id.iv, R.mipmap.kong);
                    break;

            }
        }
    };

    /**
     * setCompoundDrawables draws only drawables that already have bounds, so the bounds are first
     * set to the drawable's minimum size; the icon replaces any left drawable and clears the top,
     * right and bottom ones. This method is called only from convert, which runs while rows are
     * bound and the fragment's resources are reachable.
     */
    private void tvIcon(TextView tv, int ls_tizhong) {
        Drawable drawable = getResources().getDrawable(ls_tizhong);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_remind;
    }

    @Override
    public void initDatas() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(Basicadapter);
        // Calendar.MONTH counts from zero, so one is added: January reads 0 and is shown as 1. The
        // fields are not zero-padded, so a label can read year-3-5.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        tvRili.setText(year + "-" + month + "-" + day);
        // The same unpadded year-month-day text is handed to UsedUtil.getTime with the pattern
        // yyyy-MM-dd, and its result is the date sent to the server.
        String time = UsedUtil.getTime(year + "-" + month + "-" + day, "yyyy-MM-dd");
        initData(time);
    }

    /**
     * Each call shows its own waiting dialog and dismisses it in both callbacks. A successful
     * reply replaces the adapter's rows with the server list, while a failure leaves the
     * previously shown rows on screen.
     */
    private void initData(String data) {
        WaitingDialog waitingDialog = new WaitingDialog(mContext, "");
        waitingDialog.show();
        RetrofitUtil.getInstance().getRetrofitApi().getHistoryRemind(GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext), data).enqueue(new BaseRetrofitCallBack<BeanHistoryRemind>(mContext) {
            @Override
            public void onSuccess(BeanHistoryRemind beanHistoryRemind) {
                waitingDialog.dismiss();
                List<BeanHistoryRemind.DataBean> data = beanHistoryRemind.getData();
                Basicadapter.setNewData(data);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                waitingDialog.dismiss();
            }
        });
    }

    @Override
    public void event() {
        Basicadapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current list, so the dialog gets the bean of the row
            // as it is now shown, even after a reload has changed the list.
            BeanHistoryRemind.DataBean dataBean = Basicadapter.getData().get(position);
            HistoryRemindDialog historyRemindDialog = new HistoryRemindDialog(mContext, dataBean);
            historyRemindDialog.show();
        });
    }

    @OnClick(R.id.tv_rili)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rili:
                // The picker reports the chosen Date, which is split with Calendar exactly as in
                // initDatas so the label and the request use the same format as the first load.
                TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DATE);
                        tvRili.setText(year + "-" + month + "-" + day);
                        String time = UsedUtil.getTime(year + "-" + month + "-" + day, "yyyy-MM-dd");
                        initData(time);
                    }
                });
                builder.build().show();
                break;
        }
    }
}
