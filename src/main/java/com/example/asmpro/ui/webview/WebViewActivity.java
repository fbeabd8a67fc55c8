/*
 * Shows one text page chosen by a type code, with "1", "2" and "3" mapped to titles in the switch.
 * initView configures the WebView, sets the header title and requests the page content for the
 * type. When the request succeeds, the returned content is built into HTML and loaded into the
 * WebView. start() is how callers pass the type.
 */
package com.example.asmpro.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.login.bean.WebBean;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;

/**
 * 用户协议、隐私协议、关于我们
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title)
    LinearLayout title;

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_web_view;
    }

    @Override
    protected void initView() {

        /**
         * WebView设置
         */
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);//开启本地DOM存储
        webView.getSettings().setDatabaseEnabled(true);//开启数据库存储
        webView.getSettings().setAppCacheEnabled(true);//开启应用缓存
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String merchantDir = getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(merchantDir);
        title.setBackgroundResource(R.color.green_02bcb4);
        // A switch on a String throws NullPointerException when the value is null, so the "type"
        // extra must be present.
        switch (getIntent().getStringExtra("type")){
            case "1":
                new TitleBuilder(this)
                        .setLeftIco(R.mipmap.left_back)
                        .setLeftIcoListening(LeftReturnListener)
                        .setTitleText("用户协议");
                break;
            case "2":
                new TitleBuilder(this)
                        .setLeftIco(R.mipmap.left_back)
                        .setLeftIcoListening(LeftReturnListener)
                        .setTitleText("隐私协议");
                break;
            case "3":
                new TitleBuilder(this)
                        .setLeftIco(R.mipmap.left_back)
                        .setLeftIcoListening(LeftReturnListener)
                        .setTitleText("关于我们");
                break;
            // Any other type leaves the title bar without a title or back icon. The content
            // request below still runs with that type.
            default:

                break;

        }


        // The same type string is sent to the aboutUs request, so the title chosen above and the
        // content loaded belong to the same code.
        getWebUrl(getIntent().getStringExtra("type"));
    }

    /**
     * The request runs asynchronously. The WebView is filled only in onSuccess, and other outcomes
     * are left to BaseRetrofitCallBack.
     */
    private void getWebUrl(String type) {//按类型获取页面内容
       RetrofitUtil.getInstance().getRetrofitApi()
                .aboutUs(type)
                .enqueue(new BaseRetrofitCallBack<WebBean>(mContext) {
                    @Override
                    public void onSuccess(WebBean bean) {
                        // The returned content goes through UsedUtil.getHtmlData. The result is
                        // loaded as UTF-8 HTML with a null base URL.
                        webView.loadDataWithBaseURL(null, UsedUtil.getHtmlData(bean.getData().getContent()), "text/html", "utf-8", null);

                    }
                });
    }

    /**
     * The only extra packed is "type", the key read twice in initView.
     */
    public static void  start(Activity mContext,String type){
        Intent intent=new Intent(mContext, WebViewActivity.class);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }

    @Override
    protected void events() {

    }
    /**
     * Shared by all three titled cases, this listener closes the screen from the header's left
     * icon.
     */
    private View.OnClickListener LeftReturnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

}
