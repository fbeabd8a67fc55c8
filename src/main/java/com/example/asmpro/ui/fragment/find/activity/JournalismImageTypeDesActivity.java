/*
 * Shows one news item in detail: it reads the item id from the intent, fetches the item, and fills
 * the title, subtitle, time, read count and HTML body. The item's image URLs go into a
 * three-column grid, and tapping an image opens a swipeable full-screen preview. initView sets up
 * the title bar, the preview loader, the optional invite binding, the adapter, the item request
 * and the user's own code, in that order. The first image's bitmap, the text and the code are kept
 * in fields for share(). share() builds a link from the id and the code. A share result reported
 * as success triggers a server call.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.find.bean.BeanJournalism;
import com.example.asmpro.ui.fragment.mine.bean.MineBean;
import com.example.asmpro.ui.preview.ImageLookActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.StaticVariable;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UMUtils;
import com.example.asmpro.widget.ImageLoader;
import com.example.asmpro.widget.ShareDialog;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class JournalismImageTypeDesActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_yuedu)
    TextView tvYuedu;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;

    /**
     * Read from the "id" extra with a default of -1, and sent as a string both in the detail
     * request and in the share link.
     */
    private int id; //获取资讯的id
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;
    /**
     * Stays null until the first image finishes decoding. It is passed as the share thumbnail in
     * whatever state it is at that moment.
     */
    private Bitmap imgBitmap = null;
    /**
     * The rendered body, reused as plain text for the share description.
     */
    private Spanned spanned;
    /**
     * Filled only in the detail request's onSuccess.
     */
    private String title1, sub_title, contentText, time;
    /**
     * The current user's own code from my_index, which becomes the pid value in share links.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through JournalismImageTypeDesActivity_ViewBinding, which
        // throws if any of the seven ids is missing from the window.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_journalism_img_des;
    }

    @Override
    protected void initView() {
        // Gives the title bar its background color. The left icon closes the screen and the right
        // icon opens the share dialog.
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setRightIco(R.mipmap.icon_motion_report_share)
                .setRightIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share();
                    }
                })
                .setTitleText("资讯详情");

        // Registers the image loader that the preview library uses, before any preview can be
        // started from the grid.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        id = getIntent().getIntExtra("id", -1);
        // The invite relation is posted only when the intent carries "pid". The response is
        // ignored.
        if (getIntent().hasExtra("pid")) {
            //请求绑定相互邀请关系接口
            user_id_pid(getIntent().getStringExtra("pid"));
        }
        // The adapter has to exist before initData, because initData's callback calls
        // imgAdapter.setNewData.
        initAdapter();
        initData();
        // Runs alongside initData, and its result lands in code whenever it returns.
        initMyCode();
    }

    /**
     * Sends the current user id together with the given pid. The empty onSuccess leaves any other
     * handling to BaseRetrofitCallBack.
     */
    private void user_id_pid(String id) {
        RetrofitUtil.getInstance()
                .getRetrofitApi()
                .user_id_pid(GetUserInfo.getuserId(mContext), id)
                .enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                    @Override
                    public void onSuccess(BaseData data) {
                    }
                });
    }

    /**
     * Requests the user's index data only to keep data.data.code for share links. It uses the
     * inherited retrofitApi rather than RetrofitUtil.
     */
    private void initMyCode() {
        retrofitApi.my_index(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean data) {
                        code = data.data.code;
                    }

                    @Override
                    public void onFail(String failString) {
                        super.onFail(failString);
                    }
                });
    }

    @Override
    protected void events() {

    }

    private void initAdapter() {
        rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Items are image URLs or paths, and each is loaded into the item's img view through
        // GlideUtil.
        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_image, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideUtil.setPic((ImageView) helper.getView(R.id.img), item);
            }
        };
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the preview list from all adapter items on each tap, so the preview can
                // swipe the whole set. For example, tapping the third of five images opens the
                // preview at index 2.
                List<String> data = imgAdapter.getData();
                ArrayList<ThumbViewInfo> list = new ArrayList<>();
                for (String p : data) {
                    list.add(new ThumbViewInfo(p));
                }
                //传入Activity和图片路径
                GPreviewBuilder.from(JournalismImageTypeDesActivity.this)
                        .to(ImageLookActivity.class)
                        .setData(list)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    private void initData() {
        // The wait indicator is dismissed at the start of onSuccess, and in onFail.
        showWait();
        RetrofitUtil.getInstance()
                .getRetrofitApi()
                .getJournalismDes(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id))
                .enqueue(new BaseRetrofitCallBack<BeanJournalism>(this) {
                    @Override
                    public void onSuccess(BeanJournalism data) {
                        dismissWait();
                        BeanJournalism.DataBean dataX = data.getData();
                        title1 = dataX.getTitle();
                        sub_title = dataX.getSub_title();
                        contentText = dataX.getContent();
                        time = dataX.getTime();
                        tvTitle.setText(title1);
                        // Html.fromHtml turns the content markup into styled text, which is shown
                        // here and later flattened with toString for sharing.
                        spanned = Html.fromHtml(contentText);
                        tvContent.setText(spanned);
                        tvSubtitle.setText(sub_title);
                        tvTime.setText(time);
                        String yueduliang = dataX.getNum();
                        // An empty read count is shown as 0, so "" becomes "阅读量 0".
                        if (dataX.getNum().equals("")) {
                            yueduliang = "0";
                        }
                        tvYuedu.setText("阅读量 " + yueduliang);
                        // setNewData replaces the grid's items with the image list returned for
                        // this item.
                        imgAdapter.setNewData(dataX.getImg());
                        // Only when the list has at least one image is the first one decoded as a
                        // Bitmap. This happens asynchronously, and its result goes into imgBitmap.
                        if (dataX.getImg().size() != 0) {
                            Glide.with(mContext).asBitmap()
                                    .load((String) dataX.getImg().get(0))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            imgBitmap = resource;
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    private void share() {
        // Both share targets send the same link, title and description, and differ only in the
        // SHARE_MEDIA platform.
        ShareDialog dialog = new ShareDialog(this);
        dialog.show();
        dialog.setListener(new ShareDialog.Listener() {
            @Override
            public void onWXListener(Context context) {
                // The link is journalismUrl followed by the id, the user's code as pid, and
                // type=1. For example, id 42 and code "abc" give journalismUrl +
                // "42&pid=abc&type=1".
                UMUtils.umShare(JournalismImageTypeDesActivity.this, SHARE_MEDIA.WEIXIN, umShareListener, imgBitmap,
                        StaticVariable.journalismUrl + id + "&pid=" + (code != null ? code : "") + "&type=1", title1, spanned == null ? "" : spanned.toString());
            }

            @Override
            public void onWXCircleListener(Context context) {
                UMUtils.umShare(JournalismImageTypeDesActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, umShareListener, imgBitmap,
                        StaticVariable.journalismUrl + id + "&pid=" + (code != null ? code : "") + "&type=1", title1, spanned == null ? "" : spanned.toString());
            }
        });
    }

    /**
     * Each outcome shows a toast naming the platform, and only a success result goes on to call
     * shareSuccess.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            shareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Reports a completed share for the current user. The response body is ignored.
     */
    private void shareSuccess() {
        RetrofitUtil.getInstance()
                .getRetrofitApi()
                .setShareSuccess(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                    }
                });
    }
}
