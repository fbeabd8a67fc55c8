/*
 * Detail page for a marquee item. Its title, time and content come from Intent extras. initView
 * sets the header, fills the title, label and time views, and configures the WebView. It then
 * loads the HTML built from the "url" extra. start() is the entry point that packs those extras.
 */
package com.example.asmpro.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;

/**
 * 跑马灯的WebView详情
 */
public class MarqueeWebActivity extends BaseActivity {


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
    @BindView(R.id.marquee_title)
    TextView marqueeTitle;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.time_layout)
    RelativeLayout timeLayout;
    @BindView(R.id.marquee_time)
    TextView marqueeTime;
    @BindView(R.id.web_view)
    WebView webView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_marquee_web;
    }

    @Override
    protected void initView() {
        // This line uses the title LinearLayout field. From the String declaration below onward,
        // the name title refers to the local string instead.
        title.setBackgroundResource(R.color.green_0bcb5);

        String m_title = getIntent().getStringExtra("m_title");
        String m_time = getIntent().getStringExtra("time");
        String m_url = getIntent().getStringExtra("url");

        // start() never puts a "title" extra. A launch through start() therefore always uses the
        // fallback text below for both the title bar and the label.
        String title = getIntent().getStringExtra("title");
        if (title==null){
            title="爱头条";
        }
        new TitleBuilder(this).setTitleText(title).setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> {
            finish();
        });
        label.setText(title);
        marqueeTitle.setText(m_title);
        marqueeTime.setText(m_time);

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
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB app-cache limit stored in the app's cache
        // directory set just below.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String merchantDir = getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(merchantDir);
        // The "url" extra is not loaded as an address. It goes through UsedUtil.getHtmlData, and
        // the result is loaded as UTF-8 HTML with a null base URL.
        webView.loadDataWithBaseURL(null, UsedUtil.getHtmlData(m_url), "text/html", "utf-8", null);
    }


    /**
     * The times argument is stored under the key "time", and initView reads the same key. The
     * extra keys must stay in step with the reads there.
     */
    public static void  start(Activity mContext, String m_title,String times,String url){
        Intent intent=new Intent(mContext, MarqueeWebActivity.class);
        intent.putExtra("m_title",m_title);
        intent.putExtra("time",times);
        intent.putExtra("url",url);
        mContext.startActivity(intent);
    }

    @Override
    protected void events() {

    }
}
