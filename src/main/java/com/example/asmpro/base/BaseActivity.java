package com.example.asmpro.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.asmpro.net.RetrofitApi;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.widget.ImageLoader;
import com.example.asmpro.widget.WaitingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.previewlibrary.ZoomMediaLoader;

public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity mContext;
    protected Unbinder bind;
    protected int statusBarHeight;//状态栏高度
    private WaitingDialog waitingDialog;
    /**
     * Assigned during field initialization, so it is already available before onCreate runs.
     */
    public RetrofitApi retrofitApi = RetrofitUtil.getInstance().getRetrofitApi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The layout must be set before ButterKnife.bind, or the bound views are not yet in the
        // hierarchy.
        setContentView(getLayoutId());
        mContext = this;
        bind = ButterKnife.bind(this);

        ZoomMediaLoader.getInstance().init(new ImageLoader());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // statusBarHeight stays 0 on API 19 and below. It is -1 if the platform dimen is not
        // found.
        if (Build.VERSION.SDK_INT > 19) {
            statusBarHeight = -1;
            //首先得到status_bar_height的id
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            //根据资源id找到对应的值
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
        // Subclass hooks run last, after binding and window setup, so they can use bound views and
        // statusBarHeight.
        initView();
        events();
    }


    protected abstract void initView();

    protected abstract void events();

    protected abstract int getLayoutId();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is null if onCreate did not reach ButterKnife.bind.
        if (bind != null) {
            bind.unbind();
        }
    }


    public void showWait() {
        if (waitingDialog == null) {
            // The dialog is created lazily once and reused. The isShowing check prevents a second
            // show call.
            waitingDialog = new WaitingDialog(this, "");
        }
        if (!waitingDialog.isShowing()) {
            waitingDialog.show();
        }
    }

    public void dismissWait() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    public void setStatusBarShow(View view) {
        //先设置 透明状态栏,然后调用  设置状态栏方法 就可以实现根据界面颜色,显示白色的状态栏还是显示黑色的
        if (view != null) {
            if (Build.VERSION.SDK_INT > 19) {
                //首先得到status_bar_height的id
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                //根据资源id找到对应的值
                int heightStatusBar = -1;
                if (resourceId > 0) {
                    //得到状态栏高度
                    heightStatusBar = getResources().getDimensionPixelSize(resourceId);
                }
                ViewGroup.LayoutParams param = view.getLayoutParams();
                // The view's height is set to the status bar height. It becomes -1, which means
                // MATCH_PARENT, if the dimen is missing, and the width is -1 as well. The view
                // must already have layout params, or this throws.
                param.height = heightStatusBar;
                param.width = -1;
                view.setLayoutParams(param);
            }
        }
    }
}
