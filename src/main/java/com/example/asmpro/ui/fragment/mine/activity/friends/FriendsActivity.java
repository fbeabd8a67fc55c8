/*
 * The screen shows a friend-invitation reward and opens the friends list. start() passes a code
 * through the Intent. initView sets up the title bar, stores that code and requests the data
 * through retrofitApi.mail_list_show. On success the response replaces bean, fills the reward
 * texts and loads a web page. Both list entry views open FriendsListActivity with the current bean
 * and code.
 */
package com.example.asmpro.ui.fragment.mine.activity.friends;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.mine.activity.friends.bean.FriendsBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.StaticVariable;
import com.example.asmpro.util.TitleBuilder;

import java.text.DecimalFormat;

import retrofit2.Call;

public class FriendsActivity extends BaseActivity {
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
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
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.friends_list)
    TextView friendsList;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.i_friends)
    TextView iFriends;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.reward)
    TextView reward;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottomLayout;
    /**
     * Read from the Intent extra "code" and only passed on to FriendsListActivity.
     */
    private String code;
    /**
     * Appended to StaticVariable.webUrl to form the embedded page address.
     */
    String urlName = "friends_activity_rul";
    /**
     * Starts as an empty DataBean, so the list screen can be opened before the request finishes.
     * It is replaced in onSuccess.
     */
    FriendsBean.DataBean bean=new FriendsBean.DataBean();

    @Override
    protected void initView() {

        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("邀请好友");
        // Read before getData so the value is available as soon as events() wires the clicks.
        code = getIntent().getStringExtra("code");
        getData();

    }

    @Override
    protected void events() {

        // friendsList and iFriends both open the same screen with the same arguments.
        friendsList.setOnClickListener(view -> {
            FriendsListActivity.start(mContext,bean,code);
        });
        iFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendsListActivity.start(mContext,bean,code);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friends;
    }

    private void getData(){
        // The wait indicator is dismissed on both the success path and the failure path.
        showWait();
        Call<FriendsBean> call = retrofitApi.mail_list_show(GetUserInfo.getusertoken(mContext));
        call.enqueue(new BaseRetrofitCallBack<FriendsBean>(mContext) {
            @Override
            public void onSuccess(FriendsBean data) {
                // Stored before setData so later taps pass the loaded bean.
                bean=data.getData();
                setData(data.getData());
                dismissWait();
            }

            @Override
            public void onFail(String message) {
                // The base class's failure handling runs first, then the wait indicator is hidden.
                super.onFail(message);
                dismissWait();
            }
        });
    }

    private void setData(FriendsBean.DataBean data){
        String allGold=data.getInvitation_gold();
        String content = getResources().getString(R.string.invitation_friend);
        DecimalFormat df = new DecimalFormat("#.##");
        // invitation_gold must parse as a double. The "#.##" pattern keeps at most two decimals
        // and drops trailing zeros: "12.500" becomes "12.5" and "3.00" becomes "3".
        String format = df.format(Double.valueOf(allGold));
        // The formatted amount is substituted into the invitation_friend resource string.
        tvTwo.setText(String.format(content,format));
        // Unlike tvTwo, the reward text uses the raw server string with the gold-coin suffix.
        reward.setText(allGold+"金币");
        //声明WebSettings子类
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //开启dom storage功能(数据库存储)，一些web应用需要此功能，无此功能无法显示
        webSettings.setDomStorageEnabled(true);
        //设置缓存模式
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        // The app cache limit is 8 MiB, which is 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        //获取缓存路径
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);

        //指定要显示的页面
        webView.loadUrl(StaticVariable.webUrl + urlName);
    }

    /**
     * Passes code as the "code" extra, which initView reads back.
     */
    public static void start(Activity activity, String code){
        Intent intent=new Intent(activity,FriendsActivity.class);
        intent.putExtra("code",code);
        activity.startActivity(intent);
    }

}
