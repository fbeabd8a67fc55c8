/*
 * Retrofit callback that sorts each reply by its body code before any screen sees it. A 200 body
 * goes to the subclass's onSuccess. A 900 body clears the stored user data, opens the login screen
 * and finishes the tracked activities. Any other code, a missing body or a transport failure
 * reaches onFail, which only toasts the message unless a subclass overrides it.
 */
package com.example.asmpro.net;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.ui.login.LoginActivity;
import com.example.asmpro.util.GetUserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**code回调
 */
public abstract class BaseRetrofitCallBack<T extends BaseData> implements Callback<T> {

    private Context context;
    public BaseRetrofitCallBack(Context context){
        this.context = context;
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response){
        // Retrofit gives a null body for non-2xx statuses, so those fall into the 请求失败 branch
        // rather than being read for a code.
        BaseData body = response.body();
        if (body == null) {
            onFail("请求失败");
            return;
        }

        if (body.isSuccess()) {
            // The cast is unchecked but matches, because body came from a Response<T>.
            onSuccess((T) body);
        } else if (body.isNeedLogin()) {
            ToastUtils.showShort("请重新登录");
            //清除登录数据，并跳转登录界面
            GetUserInfo.removeuserdata(context);
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            ActivityUtils.finishAllActivities();
        } else {
            onFail(body.msg);
        }


    }
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail("网络异常");
    }
    public abstract void onSuccess(T retData);

    /**
     * Subclasses here override this to close their wait dialog and call super, so the toast is
     * kept.
     */
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
