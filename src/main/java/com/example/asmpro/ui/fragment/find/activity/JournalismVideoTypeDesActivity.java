/*
 * Shows one video news item. initView sets up the title bar and player controls, reads the item id
 * from the intent, then starts independent requests. getJournalismDes fills the text views and
 * hands the video URL to the JzvdStd player. my_index stores the user's code. user_id_pid runs
 * only when a pid extra is present, and its reply is ignored. The share button opens ShareDialog;
 * both WeChat targets build a link from id and code, and the listener reports a successful share
 * to the server through shareSuccess.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.find.bean.BeanJournalism;
import com.example.asmpro.ui.fragment.mine.bean.MineBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.StaticVariable;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UMUtils;
import com.example.asmpro.widget.ImageLoader;
import com.example.asmpro.widget.ShareDialog;
import com.previewlibrary.ZoomMediaLoader;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class JournalismVideoTypeDesActivity extends BaseActivity {

    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_yuedu)
    TextView tvYuedu;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    /**
     * Video player view; initView shows its back button, wires it to finish, and hides its
     * fullscreen button.
     */
    @BindView(R.id.detail_player)
    JzvdStd detailPlayer;

    /**
     * Item id from the "id" intent extra, or -1 when absent; it is sent to getJournalismDes and
     * also placed in the share link.
     */
    private int id;
    /**
     * Title and content are kept after loading because share() passes them as the share title and
     * text.
     */
    private String title1;
    private String sub_title;
    private String contentText;
    private String time;
    /**
     * Value from the my_index reply, used as the pid parameter of the shared link; it stays null
     * until that reply arrives.
     */
    private String code;

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        // The left icon closes the screen; the right icon opens the share dialog.
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setRightIco(R.mipmap.icon_motion_report_share)
                .setRightIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share();
                    }
                })
                .setTitleText("资讯详情");
        ZoomMediaLoader.getInstance().init(new ImageLoader()); //初始化图片预览加载框架
        detailPlayer.backButton.setVisibility(View.VISIBLE);
        detailPlayer.fullscreenButton.setVisibility(View.GONE);
        detailPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the caller passed no id this is -1, and the detail request below still sends it, as
        // the string "-1".
        id = getIntent().getIntExtra("id", -1);
        // The pid extra is optional; when present it is sent together with the current user id to
        // user_id_pid.
        if (getIntent().hasExtra("pid")) {
            user_id_pid(getIntent().getStringExtra("pid"));
        }
        // The detail load and the code load run in parallel, and neither depends on the other's
        // result.
        initData();
        initMyCode();
    }

    private void user_id_pid(String uId) {
        // The reply body is not used.
        RetrofitUtil.getInstance().getRetrofitApi().user_id_pid(GetUserInfo.getuserId(mContext), uId)
                .enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                    @Override
                    public void onSuccess(BaseData msgBean) {
                    }
                });
    }

    private void initMyCode() {
        retrofitApi.my_index(GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean bean) {
                        // Saved only for share(), which puts it into the link.
                        code = bean.data.code;
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void share() {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        shareDialog.setListener(new ShareDialog.Listener() {
            @Override
            public void onWXListener(Context context) {
                // Example: with id 15 and code "ab" the link is journalismUrl followed by
                // 15&pid=ab&type=2; the WeChat circle branch below builds the same link.
                UMUtils.umShare(JournalismVideoTypeDesActivity.this
                        , SHARE_MEDIA.WEIXIN, umShareListener, null
                        , StaticVariable.journalismUrl + id + "&pid=" + (code != null ? code : "") + "&type=" + 2
                        , title1, tvContent.getText().toString());
            }

            @Override
            public void onWXCircleListener(Context context) {
                UMUtils.umShare(JournalismVideoTypeDesActivity.this
                        , SHARE_MEDIA.WEIXIN_CIRCLE, umShareListener, null
                        , StaticVariable.journalismUrl + id + "&pid=" + (code != null ? code : "") + "&type=" + 2
                        , title1, tvContent.getText().toString());
            }
        });
    }

    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only a successful result is reported back to the server; errors and cancels just
            // show a toast.
            Toast.makeText(mContext, share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
            shareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    //请求数据
    private void initData() {
        // The wait indicator is closed in onSuccess or onFail below.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi()
                .getJournalismDes(GetUserInfo.getuserId(mContext),
                        GetUserInfo.getusertoken(mContext), String.valueOf(id))
                .enqueue(new BaseRetrofitCallBack<BeanJournalism>(this) {
                    @Override
                    public void onSuccess(BeanJournalism beanJournalism) {
                        dismissWait();
                        BeanJournalism.DataBean data = beanJournalism.getData();
                        // The loaded fields are kept so that share() can use them later.
                        title1 = data.getTitle();
                        sub_title = data.getSub_title();
                        contentText = data.getContent();
                        time = data.getTime();
                        tvTitle.setText(title1);
                        tvContent.setText(Html.fromHtml(contentText));
                        tvSubtitle.setText(sub_title);
                        tvTime.setText(time);
                        // An empty num is shown as 0: "" gives 阅读量 0, while "12" gives 阅读量 12.
                        String num = data.getNum().equals("") ? "0" : data.getNum();
                        tvYuedu.setText("阅读量 " + num);
                        // Hands the video URL and the item title to the player.
                        detailPlayer.setUp(data.getVideo_url(), data.getTitle());
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    private void shareSuccess() {
        // Tells the server the current user completed a share; the reply is not used.
        RetrofitUtil.getInstance().getRetrofitApi()
                .setShareSuccess(GetUserInfo.getuserId(mContext),
                        GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData msgBean) {
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through JournalismVideoTypeDesActivity_ViewBinding; initView
        // reads these fields, so they must be bound before it touches them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        JzvdStd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_journalism_video_des;
    }

    @Override
    protected void events() {

    }
}
