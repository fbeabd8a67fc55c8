/*
 * A centered dialog has a close button and two share buttons, which forward their taps to
 * BtnOnClickListener. Its message is built by joining five fixed fragments in order. The first,
 * third and fifth fragments are then passed as keywords, with a fixed color, to
 * TextUtils.getHighLightKeyWord.
 */
package com.example.asmpro.ui.fragment.mine.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.asmpro.R;
import com.example.asmpro.util.TextUtils;

public class AwakenPersonallyDialog extends Dialog {
    private BtnOnClickListener btnOnClickListener;
    /**
     * The order matters: the fragments are joined in sequence, and indices 0, 2 and 4 are the
     * keywords passed for highlighting.
     */
    private String[] strings = {"请告知好友查看短信","，并登录 爱诗美APP，好友登录并使用爱诗美",
            "累计3天","，你即可获得","完整金币奖励！"};

    public AwakenPersonallyDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    public void setBtnOnClickListener(BtnOnClickListener btnOnClickListener) {
        this.btnOnClickListener = btnOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_awaken_personally);
        initHeight();
        findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnOnClickListener must be set before the user can tap either share button.
                btnOnClickListener.wxOnClickListener();
            }
        });
        findViewById(R.id.tv_wx_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOnClickListener.wxPyqOnClickListener();
            }
        });
        TextView tv_content = findViewById(R.id.tv_content);
        String content = "";
        // Concatenates the fragments with no separator, so any spacing must already be inside the
        // strings.
        for (int i=0;i<strings.length;i++){
            content = content+strings[i];
        }
        // The highlighted keywords are picked by index, so reordering the array changes which
        // parts are passed.
        tv_content.setText(TextUtils.getHighLightKeyWord(Color.parseColor("#FF2F59"),content,new String[]{strings[0],strings[2],strings[4]}));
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
        // This dialog is narrower than the others, at 80% of the display width, for example 1080
        // px becomes 864 px.
        attributes.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(attributes);//将属性设置给窗体
    }

    public interface BtnOnClickListener {
        void wxOnClickListener();

        void wxPyqOnClickListener();
    }
}
