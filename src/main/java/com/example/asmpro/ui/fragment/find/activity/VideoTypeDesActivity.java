/*
 * Shows one video post: the author, a URL-decoded title, like, comment and read counts, a video
 * player, and a paged comment list with nested replies. The user can comment, reply, like, collect
 * and share the post. initView reads the post id from the intent, builds the adapter, loads page
 * 1, hooks up refresh and load-more, and fetches the user's code for share links. Each successful
 * load redraws the header from the response and appends that page's comments. A refresh, and a
 * successful like, collect or comment, all reset to page 1, clear the list and reload. The type
 * and commentId fields decide whether sending posts a top-level comment or a reply.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.find.bean.BeanCircelDetails;
import com.example.asmpro.ui.fragment.mine.bean.MineBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.NoDataView;
import com.example.asmpro.util.StaticVariable;
import com.example.asmpro.util.UMUtils;
import com.example.asmpro.widget.ShareDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class VideoTypeDesActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_lv)
    ImageView ivLv;
    @BindView(R.id.detail_player)
    JzvdStd detailPlayer;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.tv_yuedu)
    TextView tvYuedu;
    @BindView(R.id.tv_shouc)
    TextView tvShouc;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.smrl)
    SmartRefreshLayout smrl;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_fabiao)
    TextView tvFabiao;
    @BindView(R.id.nodataview)
    NoDataView nodataview;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.view)
    View view;
    /**
     * Post id taken from the intent's "id" extra, or -1 when the extra is absent. It is sent as a
     * string in every request for this post.
     */
    private int id;
    private BaseQuickAdapter<BeanCircelDetails.DataBean.CommentListBean, BaseViewHolder> baseQuickAdapter;
    /**
     * Set by each successful initData. The like, collect and share handlers read their current
     * state and post id from it.
     */
    private BeanCircelDetails.DataBean dataBean;
    private final int TYPE_POST = 1;
    private final int TYPE_COMMENT = 2;
    /**
     * TYPE_POST sends a top-level comment and TYPE_COMMENT sends a reply to commentId. Tapping a
     * comment row sets reply mode. Tapping the input field or a successful send returns to post
     * mode.
     */
    private int type = TYPE_POST;
    private String commentId;
    /**
     * Comment page number, starting at 1. Each request asks for 10 items per page.
     */
    private int page = 1;
    /**
     * The user's code from my_index, used as the pid value in share links. It stays null, and is
     * shared as an empty string, until that call succeeds.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_type_des;
    }

    @Override
    protected void initView() {
        setStatusBarShow(view);
        // This is a static field, so setting it affects every JzvdStd in the process, not only
        // this player.
        JzvdStd.WIFI_TIP_DIALOG_SHOWED = true;
        detailPlayer.backButton.setVisibility(View.VISIBLE);
        detailPlayer.fullscreenButton.setVisibility(View.GONE);
        detailPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        // The adapter must exist before initData runs, because its success callback calls
        // baseQuickAdapter.addData.
        initAdapter();
        initData();
        initSmartRefreshLayout();
        initMyCode();
    }

    private void initMyCode() {
        retrofitApi.my_index(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<MineBean>(mContext) {

            @Override
            public void onSuccess(MineBean mineBean) {

                code = mineBean.data.code;
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    private void initAdapter() {
        rl.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and only grows through addData, one page per load.
        baseQuickAdapter = new BaseQuickAdapter<BeanCircelDetails.DataBean.CommentListBean, BaseViewHolder>(R.layout.item_find_comment, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, BeanCircelDetails.DataBean.CommentListBean item) {
                ImageView iv_hade_item = (ImageView) helper.getView(R.id.iv_hade_item);
                TextView tv_name_item = (TextView) helper.getView(R.id.tv_name_item);
                TextView tv_content_item = (TextView) helper.getView(R.id.tv_content_item);
                TextView tv_time_item = (TextView) helper.getView(R.id.tv_time_item);
                TextView tv_num_item = (TextView) helper.getView(R.id.tv_num_item);
                RelativeLayout rl_comment = (RelativeLayout) helper.getView(R.id.rl_comment);
                RecyclerView rvSecondLevel = (RecyclerView) helper.getView(R.id.rv_second_level);
                // A fresh layout manager is set for the nested list on every bind, because holders
                // are reused across comments.
                rvSecondLevel.setLayoutManager(new LinearLayoutManager(mContext));
                GlideUtil.setPic(iv_hade_item, item.getUser_img());
                tv_name_item.setText(item.getUser_name());
                tv_content_item.setText(item.getComment());
                tv_time_item.setText(item.getAdd_time());
                tv_num_item.setText("回复" + item.getReply_num());
                rl_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a comment switches to reply mode aimed at that comment and
                        // raises the keyboard. The next send then goes to comment(commentId).
                        commentId = item.getId();
                        type = TYPE_COMMENT;
                        //软键盘弹出
                        et.setFocusable(true);
                        et.setFocusableInTouchMode(true);
                        et.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(et, 0);
                    }
                });
                List<BeanCircelDetails.DataBean.CommentListBean.ReplyListBean> reply_list = item.getReply_list();
                //二级回复
                rvSecondLevel.setAdapter(new BaseQuickAdapter<BeanCircelDetails.DataBean.CommentListBean.ReplyListBean, BaseViewHolder>(R.layout.item_find_comment_two, reply_list) {
                    @Override
                    protected void convert(BaseViewHolder helper, BeanCircelDetails.DataBean.CommentListBean.ReplyListBean item) {
                        TextView tvNameTwoItem = (TextView) helper.getView(R.id.tv_name_two_item);
                        TextView tvContentTwoItem = (TextView) helper.getView(R.id.tv_content_two_item);
                        tvNameTwoItem.setText(item.getUser_name());
                        tvContentTwoItem.setText(item.getComment());
                    }
                });
            }
        };
        rl.setAdapter(baseQuickAdapter);
    }

    private void initData() {
        showWait();
        // Arguments are user id, token, post id, page and page size "10".
        RetrofitUtil.getInstance().getRetrofitApi()
                .getCircelDeltails(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id), String.valueOf(page), "10")
                .enqueue(new BaseRetrofitCallBack<BeanCircelDetails>(this) {
                    @Override
                    public void onSuccess(BeanCircelDetails beanCircelDetails) {
                        dismissWait();
                        // The same request serves both refresh and load-more, so both indicators
                        // are finished whichever one started it.
                        smrl.finishLoadMore(true);
                        smrl.finishRefresh(true);
                        // The header is rebuilt from every page's response, not just the first, so
                        // counters and like or collect state follow the latest load.
                        dataBean = beanCircelDetails.getData();
                        GlideUtil.setPic(ivHead, dataBean.getUser_img());
                        tvName.setText(dataBean.getUser_name());
                        tvTime.setText(dataBean.getAdd_time());
                        tvDianzan.setText("点赞 " + dataBean.getLike_num());
                        tvPinglun.setText("评论 " + dataBean.getComment_num());
                        tvYuedu.setText("阅读量 " + dataBean.getRead_num());
                        tvZan.setText(dataBean.getLike_num());
                        tvJinbi.setText(dataBean.getGold());
                        detailPlayer.setUp(dataBean.getVideo_url(), "");
                        String isCollecion = dataBean.getIsCollecion();
                        String title = dataBean.getTitle();
                        try {
                            // The title arrives URL-encoded and is decoded as UTF-8; for example,
                            // '+' becomes a space. If decoding throws, the title view is left
                            // unchanged.
                            String s = URLDecoder.decode(title, "UTF-8");
                            tvTitle.setText(s);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        String isLike = dataBean.getIsLike();
                        // "1" means collected. Any other value shows the uncollected style.
                        if (isCollecion.equals("1")) {//已收藏
                            tvShouc.setText("已收藏");
                            tvShouc.setBackgroundResource(R.drawable.bg_text_grey_select);
                            tvShouc.setTextColor(Color.parseColor("#6B6B6B"));
                        } else {
                            tvShouc.setText("收藏");
                            tvShouc.setBackgroundResource(R.drawable.bg_text_select);
                            tvShouc.setTextColor(Color.parseColor("#ffffff"));
                        }

                        if (isLike.equals("1")) {
                            Drawable drawable = getDrawable(R.mipmap.icon_red_zan);
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // the bounds are set to the icon's minimum size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvZan.setCompoundDrawables(drawable, null, null, null);
                            tvZan.setTextColor(Color.parseColor("#E60012"));
                        } else {
                            Drawable drawable = getDrawable(R.mipmap.icon_zan);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvZan.setCompoundDrawables(drawable, null, null, null);
                            tvZan.setTextColor(Color.parseColor("#999999"));
                        }

                        List<BeanCircelDetails.DataBean.CommentListBean> comment_list = dataBean.getComment_list();
                        // addData appends, which is why every reload-from-page-1 path clears the
                        // adapter's data first.
                        baseQuickAdapter.addData(comment_list);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                        smrl.finishLoadMore(false);
                        smrl.finishRefresh(false);
                        // Undoes onLoadMore's increment so the failed page is requested again. For
                        // example, page 3 fails, page goes back to 2, and the next load-more asks
                        // for 3 again. A failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected void events() {
        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the input drops any reply target, so the next send is a top-level
                // comment.
                type = TYPE_POST;
            }
        });
        ivFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog(mContext);
                shareDialog.show();
                shareDialog.setListener(new ShareDialog.Listener() {
                    @Override
                    public void onWXListener(Context mContext) {
                        // Link is tieziUrl, then the post id, then "&pid=" with the code or an
                        // empty string, then "&type=2". The shared title is the decoded text
                        // currently shown.
                        UMUtils.umShare(VideoTypeDesActivity.this, SHARE_MEDIA.WEIXIN, umShareListener, null, StaticVariable.tieziUrl + dataBean.getId() + "&pid=" + (code != null ? code : "") + "&type=2", tvTitle.getText().toString(), "");
                    }

                    @Override
                    public void onWXCircleListener(Context mContext) {
                        // Same link and title as the WeChat share, sent to WeChat Moments instead.
                        UMUtils.umShare(VideoTypeDesActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, umShareListener, null, StaticVariable.tieziUrl + dataBean.getId() + "&pid=" + (code != null ? code : "") + "&type=2", tvTitle.getText().toString(), "");
                    }
                });
            }
        });
    }

    private void initSmartRefreshLayout() {
        smrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before fetching; onFail in initData rolls it back.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and notified before fetching, so the new page 1 replaces the
                // old rows instead of being appended to them.
                page = 1;
                baseQuickAdapter.getData().clear();
                baseQuickAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // All three outcome toasts include the platform value ahead of the message.
            Toast.makeText(mContext, share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes back, for example to leave fullscreen, the activity is not
        // closed.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @OnClick({R.id.iv_back, R.id.tv_fabiao, R.id.tv_shouc, R.id.tv_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabiao:
                // A top-level comment sends an empty commentId. A reply sends the id stored when a
                // comment row was tapped.
                if (type == TYPE_POST) {
                    comment("");
                } else {
                    comment(commentId);
                }
                break;
            case R.id.tv_shouc:
                collection();
                break;
            case R.id.tv_zan:
                fabulous();
                break;
        }
    }

    public void fabulous() {
        // The like state is read before the request and sent as its opposite: "2" when it is "1",
        // otherwise "1". The same captured value picks the toast, so it describes the change just
        // made.
        String isLike = dataBean.getIsLike();
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().
                setFabulous(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id), isLike.equals("1") ? "2" : "1").
                enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        dismissWait();
                        if (isLike.equals("1")) {
                            ToastUtils.showLong("已取消");
                        } else {
                            ToastUtils.showLong("点赞成功");
                        }
                        // The page is reloaded from 1 so counters and the like icon reflect the
                        // server. Any comment pages loaded beyond the first are dropped.
                        page = 1;
                        baseQuickAdapter.getData().clear();
                        baseQuickAdapter.notifyDataSetChanged();
                        initData();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    private void comment(String commentId) {
        String content = et.getText().toString();
        // Empty or whitespace-only text is rejected with a toast and no request is sent.
        if (content.trim().equals("")) {
            ToastUtils.showLong("评论为空");
            return;
        }
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi()
                .setCommet(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)
                        , String.valueOf(id), commentId, GetUserInfo.getuserId(mContext), content)
                .enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        dismissWait();
                        ToastUtils.showLong("评论成功");
                        // After success the keyboard is hidden, the input is emptied and the mode
                        // returns to top-level, so a later send doesn't reply to the old comment.
                        hideInput();
                        et.setText("");
                        type = TYPE_POST;
                        page = 1;
                        baseQuickAdapter.getData().clear();
                        baseQuickAdapter.notifyDataSetChanged();
                        initData();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    public void collection() {
        // Same toggle as liking: "1" is sent as "2" to cancel the collection, and anything else is
        // sent as "1" to collect.
        String isCollecion = dataBean.getIsCollecion();
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().
                setCollection(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id), isCollecion.equals("1") ? "2" : "1").
                enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        dismissWait();
                        if (isCollecion.equals("1")) {
                            ToastUtils.showLong("已取消");
                        } else {
                            ToastUtils.showLong("收藏成功");
                        }
                        // The page is reloaded from 1 so the collect button's text and style come
                        // from the server response.
                        page = 1;
                        baseQuickAdapter.getData().clear();
                        baseQuickAdapter.notifyDataSetChanged();
                        initData();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window's decor isn't created yet, in which case
        // nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
