/*
 * Shows the signed-in user's weight reminders for the current date as a tappable list. initDatas
 * attaches the adapter to the RecyclerView, builds the current date string, converts it with
 * UsedUtil.getTime and requests the reminders. The callback replaces the adapter's whole list.
 * Each row is styled by its type code. event makes a tap open a HistoryRemindDialog for that row's
 * bean. A waiting dialog covers the request and is dismissed on both the success path and the
 * failure path.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import java.util.List;

public class CurrentRemindFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Rows use item_history_remind. Type codes "1" to "5" each set their own status label, text
     * colour, left icon and side image. Any other code falls to the default branch, the
     * over-intake style, so a new server code is shown as over-intake rather than left unstyled.
     */
    BaseQuickAdapter<BeanHistoryRemind.DataBean, BaseViewHolder> Basicadapter = new BaseQuickAdapter<BeanHistoryRemind.DataBean, BaseViewHolder>(R.layout.item_history_remind, new ArrayList()) {
        @Override
        protected void convert(BaseViewHolder holder, BeanHistoryRemind.DataBean dataBean) {
            holder.setText(R.id.tv_title, dataBean.getName());
            holder.setText(R.id.tv_data, UsedUtil.getStrTime(dataBean.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));
            TextView tv_info = holder.getView(R.id.tv_info);
            switch(dataBean.getType()){
                case "1":
                    tv_info.setText("状态：体重反弹");
                    tv_info.setTextColor(Color.parseColor("#E32E3C"));
                    tvIcon(tv_info, R.mipmap.ls_tizhong);
                    holder.setImageResource(R.id.iv,R.mipmap.tan);
                  break;
                case "2":
                    tv_info.setText("状态：体重上升");
                    tv_info.setTextColor(Color.parseColor("#FF9600"));
                    tvIcon(tv_info, R.mipmap.icon_tizhong_up);
                    holder.setImageResource(R.id.iv,R.mipmap.sheng);
                  break;
                case "3":
                    tv_info.setText("状态：体重下降");
                    tv_info.setTextColor(Color.parseColor("#5DD000"));
                    tvIcon(tv_info, R.mipmap.ls_jiang);
                    holder.setImageResource(R.id.iv,R.mipmap.icon_jiang);
                  break;
                case "4":
                    tv_info.setText("状态：未运动");
                    tv_info.setTextColor(Color.parseColor("#01A6F3"));
                    tvIcon(tv_info, R.mipmap.ls_dong);
                    holder.setImageResource(R.id.iv,R.mipmap.dong);
                  break;
                case "5":
                    tv_info.setText("状态：减肥不规律");
                    tv_info.setTextColor(Color.parseColor("#9449E9"));
                    tvIcon(tv_info, R.mipmap.ls_gui);
                    holder.setImageResource(R.id.iv,R.mipmap.icon_gui);
                  break;
                default:
                    tv_info.setText("状态：摄入量超标");
                    tv_info.setTextColor(Color.parseColor("#F3C801"));
                    tvIcon(tv_info, R.mipmap.ls_kong);
                    holder.setImageResource(R.id.iv,R.mipmap.kong);
              }
        }
    };

    /**
     * setCompoundDrawables draws a drawable at its existing bounds and shows nothing if none are
     * set, so the bounds are first set to the drawable's minimum size. The icon goes on the left,
     * and the other three sides are cleared.
     */
    public void tvIcon(TextView textView, int id){
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null,null);
    }

    @Override
    public void initDatas() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(Basicadapter);
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1. The fields are not zero-padded, so the
        // third month's fifth day appears as "-3-5" after the year, and getTime then parses this
        // with the yyyy-MM-dd pattern.
        String time = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)+1) + "-" + calendar.get(Calendar.DATE);
        String registerTime = UsedUtil.getTime(time, "yyyy-MM-dd");
        initData(registerTime);
    }



    private void initData(String time) {
        // The dialog is local to this call, so each request gets its own dialog, and both callback
        // paths must dismiss it.
        WaitingDialog dialog = new WaitingDialog(mContext,"");
        dialog.show();
        RetrofitUtil.getInstance().getRetrofitApi().getHistoryRemind(GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext),time).enqueue(new BaseRetrofitCallBack<BeanHistoryRemind>(mContext) {
            @Override
            public void onSuccess(BeanHistoryRemind beanRemind) {
                dialog.dismiss();
                List<BeanHistoryRemind.DataBean> data = beanRemind.getData();
                // setNewData swaps in the returned list as a whole, so rows from an earlier load
                // do not remain.
                Basicadapter.setNewData(data);
            }


            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dialog.dismiss();
            }
        });

    }

    @Override
    public void event() {
        Basicadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list that setNewData installed, so the dialog
                // receives exactly the bean shown in the tapped row.
                BeanHistoryRemind.DataBean dataBean = Basicadapter.getData().get(position);
                HistoryRemindDialog historyRemindDialog = new HistoryRemindDialog(mContext,dataBean);
                historyRemindDialog.show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_current_remind;
    }
}
