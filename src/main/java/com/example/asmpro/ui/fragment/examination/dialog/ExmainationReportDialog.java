package com.example.asmpro.ui.fragment.examination.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.util.GetUserInfo;

/**
 * The reward of a finished daily task: the message and a button that claims the task's gold
 * (my/receive_task); the dialog closes once the claim succeeds.
 */
public class ExmainationReportDialog extends Dialog {
    private Context context;
    private String content;
    private String taskId;

    public ExmainationReportDialog(Context context, String content, String taskId) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.content = content;
        this.taskId = taskId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exmaination_report);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_receive).setOnClickListener(v -> RetrofitUtil.getInstance().getRetrofitApi()
                .setReceiveTask(GetUserInfo.getusertoken(context), taskId)
                .enqueue(new BaseRetrofitCallBack<BaseData>(context) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        ToastUtils.showLong("领取成功");
                        dismiss();
                    }
                }));
    }
}
