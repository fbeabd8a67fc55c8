package com.example.asmpro.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.asmpro.net.RetrofitApi;
import com.example.asmpro.net.RetrofitUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class BaseFragment extends Fragment {

    protected Activity mContext;
    private View mView;//根布局View
    protected RxPermissions rp;
    public RetrofitApi retrofitApi = RetrofitUtil.getInstance().getRetrofitApi();
    /**
     * 当前Fragment的View是否创建成功
     * */
    private boolean isViewCreated;
    /**
     * 当前界面是可见状态
     * */
    private boolean isUIVisible;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast requires the host context to be an Activity. It runs before onCreate, which
        // uses mContext for RxPermissions.
        mContext = (Activity) context;
    }

    protected boolean stringIsEmpty(String string) {
        // TextUtils.isEmpty already covers the empty string and also returns true for null.
        return "".equals(string) || TextUtils.isEmpty(string);
    }

    /**
     * 获取布局Id
     *
     * @return 布局的id
     */
    public abstract int getLayoutId();


    public abstract void initDatas();

    public abstract void event();




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rp = new RxPermissions(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with a null root, so any root layout params in the XML are dropped.
        mView = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * viewpager + fragment 的坑
         * 这里判断两个 不然 点开立刻会调用fragment 下面的代码让后让 fragment 重叠*/
        isViewCreated = true;
        // Visibility is forced to true here so that a fragment not driven by setUserVisibleHint
        // still loads once.
        isUIVisible = true;
        lazyLoad();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists. lazyLoad then waits until onViewCreated.
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to true so that a recreated view reloads in onViewCreated. Otherwise onViewCreated
        // forces the same value anyway.
        isUIVisible = true;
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
                param.height = heightStatusBar;
                param.width = -1;
                view.setLayoutParams(param);
            }
        }
    }

    private void lazyLoad() {
        /**
         * 这里是实际请求数据的地方*/
        if (isViewCreated && isUIVisible) {
            // The data hooks run once for each view creation. Clearing both flags stops further
            // visible hints from repeating them until the view is recreated.
            initDatas();
            event();
            isViewCreated = false;
            isUIVisible = false;
        }
    }
}
