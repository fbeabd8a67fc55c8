/*
 * A centered dialog that shows the reminder phone number stored on the server and lets the user
 * change it. onCreate inflates the layout, sizes the window, wires the cancel and confirm buttons,
 * and starts a request that prefills the edit field with the current number. Confirm sends the
 * typed number and closes the dialog only on success. On failure the dialog stays open so the user
 * can retry.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.ZPhone;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.widget.WaitingDialog;

public class RemindDialog extends Dialog {
    /**
     * Kept because the waiting dialog and the request callbacks need the caller's context,
     * including for the user id and token lookups.
     */
    private Context context;

    public RemindDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind);
        initHeight();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvDetermine = findViewById(R.id.tv_determine);
        EditText tvPhone = findViewById(R.id.edit_phone);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RemindDialog.this.dismiss();
            }
        });
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = tvPhone.getText().toString();
                // Only an exact empty string is rejected; any other text, including spaces, is
                // sent unchanged.
                if (phone.equals("")) {
                    ToastUtils.showLong("手机号码为空");
                    return;
                }
                WaitingDialog waitingDialog = new WaitingDialog(context, "");
                waitingDialog.show();
                RetrofitUtil.getInstance().getRetrofitApi().setRemindPhone(GetUserInfo.getuserId(context), GetUserInfo.getusertoken(context), phone).enqueue(new BaseRetrofitCallBack<BaseData>(context) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        waitingDialog.dismiss();
                        ToastUtils.showLong("提醒号码设置成功");
                        // The dialog closes only here. The failure path dismisses just the waiting
                        // dialog.
                        RemindDialog.this.dismiss();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        waitingDialog.dismiss();
                    }
                });
            }
        });

        // The prefill request is sent each time onCreate runs. If its answer arrives after the
        // user has started typing, setText replaces their input.
        RetrofitUtil.getInstance().getRetrofitApi().zPhone(GetUserInfo.getuserId(context), GetUserInfo.getusertoken(context)).enqueue(new BaseRetrofitCallBack<ZPhone>(context) {
            @Override
            public void onSuccess(ZPhone zPhone) {
                String hm = zPhone.getData().getHm();
                // A missing number is normalized to an empty string before it is shown.
                if (hm == null)
                    hm = "";
                tvPhone.setText(hm);
            }
        });
    }

    private void initHeight() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay();
        params.gravity = Gravity.CENTER;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 70% of the display width, truncated to int, and the height wraps the content.
        // For example, a 1080 px wide display gives a 756 px wide dialog.
        params.width = (int) (d.getWidth() * 0.7);
        window.setAttributes(params);
    }
}
