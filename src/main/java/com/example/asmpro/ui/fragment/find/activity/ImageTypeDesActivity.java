/*
 * Shows one post's detail screen: author header, decoded title and body, counters, a three-column
 * image grid and a paged comment list with nested replies, and lets the user like, collect,
 * comment on the post or reply to a comment. initView reads the post id from the intent, builds
 * both adapters, loads the first page and wires pull-to-refresh and load-more, which both go back
 * through initData. Each successful initData redraws the header and image grid and appends one
 * page of comments. A successful like, collect or comment resets page to 1, clears the comment
 * list and calls initData again, so the screen reflects the server's new counts and flags. The
 * type and commentId fields carry state from a tapped comment row to the send button, deciding
 * whether the text goes out as a post comment or a reply.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.example.asmpro.ui.preview.ImageLookActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.NoDataView;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UrlCodeUtils;
import com.example.asmpro.widget.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ImageTypeDesActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_lv)
    ImageView ivLv;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.tv_yuedu)
    TextView tvYuedu;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.smrl)
    SmartRefreshLayout smrl;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_shouc)
    TextView tvShouc;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_fabiao)
    TextView tvFabiao;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.nodataview)
    NoDataView nodataview;
    /**
     * Adapter for the top-level comment list; it starts empty and initData appends each page to
     * it, so the refresh paths must clear it first.
     */
    private BaseQuickAdapter<BeanCircelDetails.DataBean.CommentListBean, BaseViewHolder> baseQuickAdapter;
    /**
     * Replaced by each successful initData; fabulous and collection read the current like and
     * collect flags from it to decide which way to toggle.
     */
    private BeanCircelDetails.DataBean dataBean;
    /**
     * Id of the comment most recently tapped, sent as the parent id when type is TYPE_COMMENT.
     */
    private String commentId;
    /**
     * Post id from the "id" intent extra, or -1 if the extra is absent; it is sent as a string in
     * every request.
     */
    private int id;
    /**
     * Filled from the my_index response in initMyCode.
     */
    private String code;
    /**
     * The page of 10 comments that initData asks for, from 1.
     */
    private int page = 1;
    /**
     * Values for type: TYPE_POST sends a comment on the post, TYPE_COMMENT sends a reply to
     * commentId.
     */
    private final int TYPE_POST = 1;
    private final int TYPE_COMMENT = 2;
    /**
     * Starts as TYPE_POST. Tapping a comment row switches it to TYPE_COMMENT until the reply is
     * sent.
     */
    private int type = TYPE_POST;
    /**
     * Adapter for the post's image URLs; its whole list is replaced on every successful load.
     */
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_type_des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("帖子详情");
        //初始化图片浏览的数据
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        // Read before initData runs, because the detail request sends this id.
        id = getIntent().getIntExtra("id", -1);
        initAdapter();
        // Loads page 1; the refresh listener is attached afterwards and reuses initData for both
        // gestures.
        initData();
        initSmartRefreshLayout();
        initMyCode();
    }

    private void initMyCode() {
        // Fetches the current user's profile and keeps only its code field; a failure falls back
        // to the base callback's handling.
        retrofitApi.my_index(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<MineBean>(mContext) {
            @Override
            public void onSuccess(MineBean userHomeBean) {
                code = userHomeBean.data.code;
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }


    /**
     * Builds both lists: comments with one nested reply list per row, and the image grid that
     * opens a full-screen preview.
     */
    private void initAdapter() {
        rl.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        baseQuickAdapter = new BaseQuickAdapter<BeanCircelDetails.DataBean.CommentListBean, BaseViewHolder>(R.layout.item_find_comment, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BeanCircelDetails.DataBean.CommentListBean item) {
                ImageView iv_hade_item = helper.getView(R.id.iv_hade_item);
                TextView tv_name_item = helper.getView(R.id.tv_name_item);
                TextView tv_content_item = helper.getView(R.id.tv_content_item);
                TextView tv_time_item = helper.getView(R.id.tv_time_item);
                TextView tv_num_item = helper.getView(R.id.tv_num_item);
                RelativeLayout rl_comment = helper.getView(R.id.rl_comment);
                RecyclerView recyclerView = helper.getView(R.id.rv_second_level);
                // Rows are recycled, so the nested list gets its layout manager and a new adapter
                // on every bind rather than once.
                recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(mContext));
                GlideUtil.setPic(iv_hade_item, item.getUser_img());
                tv_name_item.setText(item.getUser_name());
                tv_content_item.setText(item.getComment());
                tv_time_item.setText(item.getAdd_time());
                tv_num_item.setText("回复" + item.getReply_num());
                // A tap on a comment row arms a reply: it records that row's id, switches type to
                // TYPE_COMMENT, focuses the input and opens the soft keyboard.
                rl_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commentId = item.getId();
                        type = TYPE_COMMENT;
                        // Both focus flags are set before requestFocus so the EditText can take
                        // focus from a tap and the keyboard has a target.
                        et.setFocusable(true);
                        et.setFocusableInTouchMode(true);
                        et.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(et, 0);
                    }
                });
                List<BeanCircelDetails.DataBean.CommentListBean.ReplyListBean> reply_list = item.getReply_list();
                // This local adapter shadows the field of the same name; it renders only this
                // comment's reply_list as name and text pairs.
                BaseQuickAdapter<BeanCircelDetails.DataBean.CommentListBean.ReplyListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<BeanCircelDetails.DataBean.CommentListBean.ReplyListBean, BaseViewHolder>(R.layout.item_find_comment_two, reply_list) {
                    @Override
                    protected void convert(BaseViewHolder helper, BeanCircelDetails.DataBean.CommentListBean.ReplyListBean item) {
                        TextView tv_name_two_item = helper.getView(R.id.tv_name_two_item);
                        TextView tv_content_two_item = helper.getView(R.id.tv_content_two_item);
                        tv_name_two_item.setText(item.getUser_name());
                        tv_content_two_item.setText(item.getComment());
                    }
                };
                recyclerView.setAdapter(baseQuickAdapter);
            }
        };
        rl.setAdapter(baseQuickAdapter);

        rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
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
                // The preview gets every image in the grid, not only the tapped one, so the user
                // can swipe through all of them; position sets the starting image, e.g. tapping
                // the third cell opens at index 2.
                List<String> data = imgAdapter.getData();
                ArrayList<ThumbViewInfo> imgList = new ArrayList<ThumbViewInfo>();
                for (String url : data) {
                    imgList.add(new ThumbViewInfo(url));
                }
                GPreviewBuilder.from(ImageTypeDesActivity.this)
                        .to(ImageLookActivity.class)
                        .setData(imgList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    /**
     * Requests one page of 10 comments for the current page value and, on success, redraws the
     * whole header from the response.
     */
    private void initData() {
        // Paired with dismissWait in onSuccess and onFail.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().getCircelDeltails(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id),
                String.valueOf(page), "10").enqueue(new BaseRetrofitCallBack<BeanCircelDetails>(this) {
            @Override
            public void onSuccess(BeanCircelDetails item) {
                dismissWait();
                // Both finish calls are made because the same request serves pull-to-refresh and
                // load-more, and whichever gesture is active must be ended.
                smrl.finishLoadMore(true);
                smrl.finishRefresh(true);
                dataBean = item.getData();
                //设置头像
                GlideUtil.setPic(ivHead, dataBean.getUser_img());
                try {
                    // Title and content arrive URL-encoded; content first goes through
                    // UrlCodeUtils.convertPercent before decoding. UTF-8 is a charset every Java
                    // platform must support, so the catch is not expected to run.
                    String title = URLDecoder.decode(dataBean.getTitle(), "UTF-8");
                    tvTitle.setText(title);
                    String content = URLDecoder.decode(UrlCodeUtils.convertPercent(dataBean.getContent()), "UTF-8");
                    tvContent.setText(content);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                //设置姓名
                tvName.setText(dataBean.getUser_name());
                //设置时间
                tvTime.setText(dataBean.getAdd_time());
                tvDianzan.setText("点赞 " + dataBean.getLike_num());
                tvPinglun.setText("评论 " + dataBean.getComment_num());
                tvYuedu.setText("阅读量 " + dataBean.getRead_num());
                // tvZan shows the bare like count next to its icon, while tvDianzan above shows
                // the same count with a label.
                tvZan.setText(dataBean.getLike_num());
                tvJinbi.setText(dataBean.getGold());
                String isCollecion = dataBean.getIsCollecion();
                String isLike = dataBean.getIsLike();
                // A flag of "1" means already collected, which shows the grey "collected" style;
                // any other value shows the white-on-button "collect" style.
                if (isCollecion.equals("1")) {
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
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its minimum size first or the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvZan.setCompoundDrawables(drawable, null, null, null);
                    tvZan.setTextColor(Color.parseColor("#E60012"));
                } else {
                    Drawable drawable = getDrawable(R.mipmap.icon_zan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvZan.setCompoundDrawables(drawable, null, null, null);
                    tvZan.setTextColor(Color.parseColor("#999999"));

                }
                List<String> img = dataBean.getImg();
                // Images are replaced, not appended, so loading page 3 of comments still shows the
                // post's single image set.
                imgAdapter.setNewData(img);
                List<BeanCircelDetails.DataBean.CommentListBean> comment_list = dataBean.getComment_list();
                // Comments are appended, which is why every path that reloads from page 1 clears
                // the adapter before calling initData.
                baseQuickAdapter.addData(comment_list);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissWait();
                smrl.finishLoadMore(false);
                smrl.finishRefresh(false);
                // Undoes the increment made by onLoadMore so the next load-more asks for the same
                // page again; e.g. a failed page 3 leaves page at 2. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void initSmartRefreshLayout() {
        smrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail in initData rolls it back if the
                // request fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The list is cleared before the reload so page 1 is not appended after the
                // comments already shown.
                baseQuickAdapter.getData().clear();
                baseQuickAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }


    @Override
    protected void events() {

    }

    /**
     * One handler serves the like button, the send button and the collect button, switching on the
     * tapped view's id.
     */
    @OnClick({R.id.tv_zan, R.id.tv_fabiao, R.id.tv_shouc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zan:
                fabulous();
                break;
            case R.id.tv_shouc:
                collection();
                break;
            case R.id.tv_fabiao:
                // type decides the parent id: null sends a comment on the post, commentId sends a
                // reply to the row tapped last.
                if (type == TYPE_POST) {
                    comment(null);
                } else {
                    comment(commentId);
                }

                break;
        }
    }

    //点赞
    public void fabulous() {
        // The flag is captured before the request so the toast in onSuccess describes the action
        // that was sent: with isLike "1" the request sends "2" and shows "已取消", otherwise it sends
        // "1" and shows "点赞成功".
        String isLike = dataBean.getIsLike();
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().
                setFabulous(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id), isLike.equals("1") ? "2" : "1").enqueue(new BaseRetrofitCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                dismissWait();
                if (isLike.equals("1")) {
                    ToastUtils.showLong("已取消");
                } else {
                    ToastUtils.showLong("点赞成功");
                }
                // After the toggle the screen reloads from page 1, dropping any extra comment
                // pages, so the icon, colour and count come from the server's new state.
                page = 1;
                baseQuickAdapter.getData().clear();
                baseQuickAdapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissWait();
            }
        });
    }

    //评论
    private void comment(String deviceId) {
        String content = et.getText().toString();
        // Empty or whitespace-only input is rejected with a toast and no request is sent.
        if (content.trim().equals("")) {
            ToastUtils.showLong("评论为空");
            return;
        }
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().
                setCommet(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id), deviceId, GetUserInfo.getuserId(mContext), content)
                .enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        dismissWait();
                        ToastUtils.showLong("评论成功");
                        // The keyboard is hidden and the input cleared only on success; on failure
                        // the text and the reply target stay, so the user can send again.
                        hideInput();
                        et.setText("");
                        // Resetting type makes the next send a comment on the post unless another
                        // comment row is tapped first.
                        type = TYPE_POST;
                        page = 1;
                        baseQuickAdapter.getData().clear();
                        baseQuickAdapter.notifyDataSetChanged();
                        initData();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        dismissWait();
                    }
                });
    }

    //收藏
    public void collection() {
        // Same toggle scheme as fabulous: a current flag of "1" sends "2" to un-collect, any other
        // value sends "1" to collect, and success reloads from page 1.
        String isCollecion = dataBean.getIsCollecion();
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().setCollection(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id), isCollecion.equals("1") ? "2" : "1").enqueue(new BaseRetrofitCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                dismissWait();
                if (isCollecion.equals("1")) {
                    ToastUtils.showLong("已取消");
                } else {
                    ToastUtils.showLong("收藏成功");
                }
                page = 1;
                baseQuickAdapter.getData().clear();
                baseQuickAdapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissWait();
            }
        });
    }

    /**
     * Hides the soft keyboard using the window's decor view token.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, so the hide call is
        // skipped in that case.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Share callbacks that toast the platform name with a success, failure or cancel message;
     * onStart does nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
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
}
