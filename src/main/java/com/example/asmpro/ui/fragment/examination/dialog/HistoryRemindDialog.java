package com.example.asmpro.ui.fragment.examination.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.examination.bean.BeanHistoryRemind;
import com.example.asmpro.util.UsedUtil;

/**
 * One reminder in full: its text, time and state, closed with "知道了".
 */
public class HistoryRemindDialog extends Dialog {
    private BeanHistoryRemind.DataBean bean;

    public HistoryRemindDialog(Context context, BeanHistoryRemind.DataBean bean) {
        super(context, R.style.DialogTheme);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_history_remind);
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getName());
        ((TextView) findViewById(R.id.tv_time)).setText(UsedUtil.getStrTime(bean.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));
        ((TextView) findViewById(R.id.tv_info)).setText("状态：" + state(bean.getType()));
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }

    /** The state names of the reminder rows: types "1".."5", any other is intake exceeded. */
    private static String state(String type) {
        switch (String.valueOf(type)) {
            case "1":
                return "体重反弹";
            case "2":
                return "体重上升";
            case "3":
                return "体重下降";
            case "4":
                return "未运动";
            case "5":
                return "减肥不规律";
            default:
                return "摄入量超标";
        }
    }
}
