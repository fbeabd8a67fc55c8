/*
 * Splash screen that waits 1.5 seconds on a background thread and then opens one of three screens.
 * A stored token and user id together lead to MainActivity. Otherwise the first-launch flag leads
 * to GuideActivity, and failing both, LoginActivity opens. Every path finishes this activity.
 */
package com.example.asmpro.ui.start;

import android.text.TextUtils;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.ui.guide.GuideActivity;
import com.example.asmpro.ui.login.LoginActivity;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.SharePreferenceUtil;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity {

    boolean isFirstIn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }



    @Override
    protected void initView() {

        new Thread(){
            @Override
            public void run() {
                try{
                    // The 1500 ms pause runs on the new thread, not on the UI thread. If sleep is
                    // interrupted, the catch below only prints the trace and no screen is opened.
                    sleep(1500);
                    if (!TextUtils.isEmpty(GetUserInfo.getusertoken(mContext))&&!TextUtils.isEmpty(GetUserInfo.getuserId(mContext))){
                        MainActivity.start(mContext);
                        finish();
                        return;
                    }
                    // The first-launch flag is cleared before the guide starts. The guide is
                    // therefore shown at most once, and later launches without a login go to
                    // LoginActivity.
                    isFirstIn=SharePreferenceUtil.getIsFirstIn(mContext);
                    if (isFirstIn){
                        SharePreferenceUtil.put(mContext, "isFirstIn", false);
                        GuideActivity.start(mContext);
                        finish();
                        return;
                    }
                    LoginActivity.start(mContext);
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    protected void events() {

    }
}
