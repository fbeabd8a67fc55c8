/*
 * A centered dialog lists entries, each with a checkbox. The host fills the list by calling
 * setData when the listener's onDataListener fires, which happens at the end of onCreate and
 * whenever tv_change is tapped. tv_all either checks every row or clears every row. tv_awaken
 * joins the ids of the checked rows with commas and passes the result to onAwakenListener. All of
 * this shares the adapter's list and each item's cb flag, so setOnDataListener must be called
 * before the dialog is shown, and setData only after onCreate has run.
 */
package com.example.asmpro.ui.fragment.mine.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanAwakenList;

import java.util.ArrayList;
import java.util.List;

public class AwakenOneKeyDialog extends Dialog {
    /**
     * Stays null until onCreate builds it, so setData and the click handlers depend on onCreate
     * having run first.
     */
    private BaseQuickAdapter<BeanAwakenList.DataBeanX.DataBean, BaseViewHolder> adapter;
    /**
     * Called from onCreate and from two click handlers without a null check, so it must be set
     * before show().
     */
    private OnDataListener onDataListener;

    public void setOnDataListener(OnDataListener onDataListener) {
        this.onDataListener = onDataListener;
    }

    /**
     * Kept only to build the RecyclerView's LinearLayoutManager.
     */
    private Context context;

    public AwakenOneKeyDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_awaken_one_key);
        // Runs after setContentView so the window already exists when its size and gravity are
        // changed.
        initHeight();
        findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the host for fresh data; the host is expected to answer through setData.
                onDataListener.onDataListener();
            }
        });
        findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BeanAwakenList.DataBeanX.DataBean> data = adapter.getData();
                // cb ends up true if any row is unchecked. For [true, false, true] every row
                // becomes true; for [true, true] every row becomes false. On an empty list the
                // loops do nothing.
                boolean cb = false;
                for (int i = 0; i < data.size(); i++) {
                    if (!data.get(i).isCb()) {
                        cb = true;
                        break;
                    }
                }

                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCb(cb);
                }
                // Only the item flags were changed, so a full rebind is needed to redraw the
                // checkboxes.
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_awaken).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BeanAwakenList.DataBeanX.DataBean> data = adapter.getData();
                // For checked rows with ids 5 and 9 the result is "5,9". With nothing checked, an
                // empty string is still passed to onAwakenListener.
                String ids = "";
                for (int i = 0; i < data.size(); i++) {
                    BeanAwakenList.DataBeanX.DataBean dataBean = data.get(i);
                    if (dataBean.isCb()) {
                        if (!ids.equals("")) {
                            ids = ids + ",";
                        }
                        ids = ids + String.valueOf(dataBean.getId());
                    }
                }
                onDataListener.onAwakenListener(ids);
            }
        });

        RecyclerView rvDialogOneKey = findViewById(R.id.rv_dialog_one_key);
        rvDialogOneKey.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<BeanAwakenList.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_awaken_onekey, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BeanAwakenList.DataBeanX.DataBean item) {
                LinearLayout ll_top = helper.getView(R.id.ll_top);
                // The ll_top header is shown only on the row at layout position 0 and hidden on
                // recycled rows elsewhere.
                if (helper.getLayoutPosition() == 0) {
                    ll_top.setVisibility(View.VISIBLE);
                } else {
                    ll_top.setVisibility(View.GONE);
                }
                TextView tv_name_item = helper.getView(R.id.tv_name_item);
                TextView tv_phone_item = helper.getView(R.id.tv_phone_item);
                TextView tv_money_item = helper.getView(R.id.tv_money_item);
                tv_money_item.setText(item.getMoney());
                tv_name_item.setText(item.getUser_name());
                tv_phone_item.setText(item.getPhone());
                CheckBox cb_item = helper.getView(R.id.cb_item);
                cb_item.setChecked(item.isCb());
                // A new listener is set on every bind because rows are recycled. It writes the
                // checkbox state back into the item, which is what tv_all and tv_awaken read.
                cb_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setCb(cb_item.isChecked());
                    }
                });
            }
        };
        rvDialogOneKey.setAdapter(adapter);
        // Fired after setAdapter so that a setData call coming from the callback finds a non-null
        // adapter.
        onDataListener.onDataListener();
    }

    public void setData(List<BeanAwakenList.DataBeanX.DataBean> data) {
        // Replaces the whole list, which also drops any earlier checkbox choices.
        adapter.setNewData(data);
    }

    private void initHeight() {
        //获取窗口对象及参数对象
        Window dialogWindow = this.getWindow();

        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        //获取对话框当前的参数值
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        //设置对话框大小
        attributes.gravity = Gravity.CENTER;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is 90% of the display width, for example 1080 px becomes 972 px; the height
        // wraps the content.
        attributes.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(attributes);//将属性设置给窗体
    }

    public interface OnDataListener {
        void onDataListener();

        void onAwakenListener(String ids);
    }
}
