/*
 * Shows the signed-in user's comments as a list of posts, fetched with the user's id and token.
 * Under each post row sits the user's comment with a delete control. initView builds the list and
 * adapter before it starts the request, because the response handler refills that list and
 * notifies the adapter. Three item delegates split rows by post type and image count, and each
 * nests a one-item comment list. Deleting a comment sends a request, then empties the list and
 * fetches it again; tapping a row opens a video or image detail screen for that post id.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.find.bean.BeanMyComment;
import com.example.asmpro.ui.preview.ImageLookActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UrlCodeUtils;
import com.example.asmpro.util.UsedUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCommentActivity extends BaseActivity {

    /**
     * The generated view binding assigns both fields, so the layout must hold views with ids title
     * and rv.
     */
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Owned by this activity and handed to the adapter when the adapter is built. It is refilled
     * in place and never reassigned, so the adapter keeps seeing the same object.
     */
    private List<BeanMyComment.DataBeanX.DataBean> list;
    private MultiItemTypeAdapter<BeanMyComment.DataBeanX.DataBean> adapter;

    @Override
    protected int getLayoutId() {
        // The layout must contain the title and rv views, or the required-view lookup in the
        // binding throws.
        return R.layout.activity_my_post;
    }

    @Override
    protected void initView() {
        // Tints the title bar, then TitleBuilder adds a back icon that closes this screen, plus
        // the heading text.
        title.setBackgroundResource(R.color.green_0bcb5);
        TitleBuilder builder = new TitleBuilder(mContext);
        builder.setLeftIco(R.mipmap.left_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setTitleText("我的评论");
        // initAdapter must have run before any response is handled, because the success callback
        // writes into list and notifies adapter.
        initAdapter();
        initData();

    }

    private void initData() {
        // This showWait is matched by a dismissWait in both callbacks, so the wait indicator
        // closes whether the request succeeds or fails.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().getMyCommet(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BeanMyComment>(this) {
                    @Override
                    public void onSuccess(BeanMyComment bean) {
                        dismissWait();
                        // The payload's inner data list replaces all current rows, so an empty
                        // response leaves the screen with no rows.
                        List<BeanMyComment.DataBeanX.DataBean> data = bean.getData().getData();
                        // Clearing and refilling keeps the same list object the adapter was built
                        // on; notifyDataSetChanged then redraws every row.
                        list.clear();
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onFail(String msg) {
                        // The base callback's failure handling runs first, then the wait indicator
                        // is closed.
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    private void initAdapter() {
        list = new ArrayList<>();
        // Each row is drawn by whichever registered delegate's isForViewType accepts its item. The
        // three delegates below split items by type and by image count.
        adapter = new MultiItemTypeAdapter<>(mContext, list);
        adapter.addItemViewDelegate(new masOne());
        adapter.addItemViewDelegate(new masTwo());
        adapter.addItemViewDelegate(new masThree());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's data, which is the same list that initData fills.
                BeanMyComment.DataBeanX.DataBean dataBean = adapter.getDatas().get(position);
                String type = dataBean.getType();
                int id = dataBean.getId();
                // Type "2" opens the video detail screen, and any other type, such as "1", opens
                // the image detail screen. Both screens get the post id as the int extra "id".
                if (type.equals("2")) {
                    Intent intent = new Intent(mContext, VideoTypeDesActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ImageTypeDesActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }


    /**
     * No extra listeners are set up here; the back icon, row clicks and delete clicks are all
     * wired in initView and the delegates.
     */
    @Override
    protected void events() {

    }

    /**
     * Video-post delegate: it accepts items of type "2" and binds them to item_find_video_post. A
     * frame of the video serves as the picture, and the user's comment appears below it.
     */
    private class masOne implements ItemViewDelegate<BeanMyComment.DataBeanX.DataBean> {

        @Override
        public boolean isForViewType(BeanMyComment.DataBeanX.DataBean item, int position) {
            if ("2".equals(item.getType()))
                return true;
            return false;
        }

        @Override
        public void convert(ViewHolder holder, BeanMyComment.DataBeanX.DataBean bean, int position) {
            // Views are looked up from the row's root view on every bind rather than through a
            // cached holder lookup.
            View view = holder.getConvertView();
            //1-发布 2-视频
            RoundedImageView ivHead = view.findViewById(R.id.iv_head);
            RoundedImageView ivPic = view.findViewById(R.id.iv_pic);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvPlay = view.findViewById(R.id.tv_play);
            TextView tvYuedu = view.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = view.findViewById(R.id.tv_pinglun);
            TextView tvDianzan = view.findViewById(R.id.tv_dianzan);

            // The avatar, name, time, title and counters are filled the same way in all three
            // delegates. The title passes through UrlCodeUtils.decode before display, and each
            // counter gets its label prefixed.
            GlideUtil.getInstance().setPic(mContext, bean.getUser_img(), ivHead);
            tvName.setText(bean.getUser_name());
            tvTime.setText(bean.getTime());
            tvContent.setText(UrlCodeUtils.decode(bean.getTitle()));
            tvDianzan.setText("点赞 " + bean.getLike_num());
            tvPinglun.setText("评论 " + bean.getComment_num());
            tvYuedu.setText("阅读量 " + bean.getRead_num());

            // frame takes a time in microseconds, so 1000000 asks Glide for the video frame one
            // second in. The green colour shows while loading and when loading fails.
            RequestOptions requestOptions = new RequestOptions()
                    .frame(1000000)
                    .centerCrop()
                    .error(R.color.green_0bcb5)
                    .placeholder(R.color.green_0bcb5);
            // The video URL is loaded into the picture view with these options, so the picture
            // shows a still frame rather than playing.
            Glide.with(mContext).setDefaultRequestOptions(requestOptions).load(bean.getVideo_url()).into(ivPic);
            RecyclerView rvComment = view.findViewById(R.id.rv_comment);
            rvComment.setLayoutManager(new LinearLayoutManager(MyCommentActivity.this));
            // The post carries a single comment object, so it is wrapped in a one-element list for
            // the nested adapter. A new layout manager and adapter are created on every bind,
            // replacing any left on a recycled row.
            BeanMyComment.DataBeanX.DataBean.CommentListBean comment_list = bean.getComment_list();
            List<BeanMyComment.DataBeanX.DataBean.CommentListBean> commentList = new ArrayList<>();
            commentList.add(comment_list);
            rvComment.setAdapter(new BaseQuickAdapter<BeanMyComment.DataBeanX.DataBean.CommentListBean, BaseViewHolder>(R.layout.item_find_comment, commentList) {
                @Override
                protected void convert(BaseViewHolder helper, BeanMyComment.DataBeanX.DataBean.CommentListBean item) {
                    ImageView ivHadeItem = helper.getView(R.id.iv_hade_item);
                    TextView tvNameItem = helper.getView(R.id.tv_name_item);
                    TextView tvContentItem = helper.getView(R.id.tv_content_item);
                    TextView tvTimeItem = helper.getView(R.id.tv_time_item);
                    TextView tvNumItem = helper.getView(R.id.tv_num_item);
                    // For every comment in this nested list, the count label is hidden and the
                    // delete label is shown.
                    tvNumItem.setVisibility(View.GONE);
                    TextView tvDelItem = helper.getView(R.id.tv_del_item);
                    tvDelItem.setVisibility(View.VISIBLE);

                    RecyclerView rvSecondLevel = helper.getView(R.id.rv_second_level);
                    rvSecondLevel.setLayoutManager(new LinearLayoutManager(mContext));


                    // The comment's own user image goes into the small avatar, separate from the
                    // post author's avatar above.
                    GlideUtil.setPic(ivHadeItem, item.getUser_img());
                    // The author label is a fixed string rather than the comment's user name,
                    // because the list comes from a request made with the current user's id and
                    // token.
                    tvNameItem.setText("我");
                    tvContentItem.setText(item.getContent());
                    // add_time is turned into a yyyy-MM-dd HH:mm:ss string by UsedUtil.getStrTime.
                    tvTimeItem.setText(UsedUtil.getStrTime(item.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));

                    tvDelItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Deleting reloads the whole outer list through delComment rather than
                            // removing only this row.
                            delComment(item.getId());
                        }
                    });
                }
            });

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_video_post;
        }
    }

    /**
     * Delegate for image posts (type "1") that have at most one image. The image, if any, is shown
     * full width and opens the previewer when tapped.
     */
    private class masTwo implements ItemViewDelegate<BeanMyComment.DataBeanX.DataBean> {

        @Override
        public boolean isForViewType(BeanMyComment.DataBeanX.DataBean item, int position) {
            // Between them masTwo and masThree cover every type "1" item: sizes 0 and 1 go here,
            // and 2 or more go to masThree.
            if ("1".equals(item.getType()) && (item.getImg().size() <= 1))
                return true;
            return false;
        }

        @Override
        public void convert(ViewHolder holder, BeanMyComment.DataBeanX.DataBean bean, int position) {
            View view = holder.getConvertView();
            //1-发布 2-视频
            RoundedImageView ivHead = view.findViewById(R.id.iv_head);
            RoundedImageView ivPic = view.findViewById(R.id.iv_pic);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvPlay = view.findViewById(R.id.tv_play);
            TextView tvYuedu = view.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = view.findViewById(R.id.tv_pinglun);
            TextView tvDianzan = view.findViewById(R.id.tv_dianzan);

            GlideUtil.getInstance().setPic(mContext, bean.getUser_img(), ivHead);
            tvName.setText(bean.getUser_name());
            tvTime.setText(bean.getTime());
            tvContent.setText(UrlCodeUtils.decode(bean.getTitle()));
            tvDianzan.setText("点赞 " + bean.getLike_num());
            tvPinglun.setText("评论 " + bean.getComment_num());
            tvYuedu.setText("阅读量 " + bean.getRead_num());
            List<String> img = bean.getImg();
            // The image is filled only when the list is non-empty, and a row with none clears the
            // picture left by a recycled row. isForViewType allows zero or one image.
            if (img.size() != 0) {
                String s = img.get(0);
                GlideUtil.getInstance().setPic(mContext, s, ivPic);
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The previewer gets a one-item list that starts at index 0, so only this
                        // image can be viewed.
                        ArrayList<ThumbViewInfo> list = new ArrayList<>();
                        list.add(new ThumbViewInfo(s));
                        GPreviewBuilder.from(mContext)
                                .to(ImageLookActivity.class)
                                .setData(list)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
            } else {
                ivPic.setImageDrawable(null);
                ivPic.setOnClickListener(null);
            }

            // This nested comment list follows the same one-element wrapping as in masOne, and it
            // is rebuilt on each bind.
            BeanMyComment.DataBeanX.DataBean.CommentListBean comment_list = bean.getComment_list();
            List<BeanMyComment.DataBeanX.DataBean.CommentListBean> commentList = new ArrayList<>();
            commentList.add(comment_list);
            RecyclerView rvComment = view.findViewById(R.id.rv_comment);
            rvComment.setLayoutManager(new LinearLayoutManager(MyCommentActivity.this));
            rvComment.setAdapter(new BaseQuickAdapter<BeanMyComment.DataBeanX.DataBean.CommentListBean, BaseViewHolder>(R.layout.item_find_comment, commentList) {
                @Override
                protected void convert(BaseViewHolder helper, BeanMyComment.DataBeanX.DataBean.CommentListBean item) {
                    ImageView ivHadeItem = helper.getView(R.id.iv_hade_item);
                    TextView tvNameItem = helper.getView(R.id.tv_name_item);
                    TextView tvContentItem = helper.getView(R.id.tv_content_item);
                    TextView tvTimeItem = helper.getView(R.id.tv_time_item);
                    TextView tvNumItem = helper.getView(R.id.tv_num_item);
                    tvNumItem.setVisibility(View.GONE);
                    TextView tvDelItem = helper.getView(R.id.tv_del_item);
                    tvDelItem.setVisibility(View.VISIBLE);

                    RecyclerView rvSecondLevel = helper.getView(R.id.rv_second_level);
                    rvSecondLevel.setLayoutManager(new LinearLayoutManager(mContext));


                    GlideUtil.setPic(ivHadeItem, item.getUser_img());
                    tvNameItem.setText("我");
                    tvContentItem.setText(item.getContent());
                    tvTimeItem.setText(UsedUtil.getStrTime(item.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));

                    tvDelItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delComment(item.getId());
                        }
                    });

                }
            });
        }

        @Override
        public int getItemViewLayoutId() {
            // This layout supplies the single picture view as well as the header, counter and
            // comment views used above.
            return R.layout.item_find_img_post;
        }
    }

    /**
     * Multi-image post delegate: it accepts type "1" items with more than one image and shows the
     * images as a thumbnail grid in item_find_img_two.
     */
    private class masThree implements ItemViewDelegate<BeanMyComment.DataBeanX.DataBean> {

        @Override
        public boolean isForViewType(BeanMyComment.DataBeanX.DataBean item, int position) {
            if ("1".equals(item.getType()) && (item.getImg().size() > 1))
                return true;
            return false;
        }

        @Override
        public void convert(ViewHolder holder, BeanMyComment.DataBeanX.DataBean bean, int position) {
            View view = holder.getConvertView();
            //1-发布 2-视频
            RoundedImageView ivHead = view.findViewById(R.id.iv_head);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvPlay = view.findViewById(R.id.tv_play);
            TextView tvYuedu = view.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = view.findViewById(R.id.tv_pinglun);
            TextView tvDianzan = view.findViewById(R.id.tv_dianzan);
            RecyclerView rvImgItem = view.findViewById(R.id.rv_img_item);

            GlideUtil.getInstance().setPic(mContext, bean.getUser_img(), ivHead);
            tvName.setText(bean.getUser_name());
            tvTime.setText(bean.getTime());
            tvContent.setText(UrlCodeUtils.decode(bean.getTitle()));
            tvDianzan.setText("点赞 " + bean.getLike_num());
            tvPinglun.setText("评论 " + bean.getComment_num());
            tvYuedu.setText("阅读量 " + bean.getRead_num());

            List<String> img = bean.getImg();
            // Three columns; with the count cap below, at most one row of three thumbnails is
            // drawn.
            rvImgItem.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseQuickAdapter<String, BaseViewHolder> imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_image, img) {

                @Override
                public int getItemCount() {
                    // Caps the thumbnails at three. With 5 images super returns 5 and 3 is
                    // returned, so images 4 and 5 are not drawn; with 2 images, 2 is returned.
                    int i = super.getItemCount();
                    if (i >= 3)
                        i = 3;
                    return i;
                }

                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    GlideUtil.setPic(helper.getView(R.id.img), item);
                }
            };
            rvImgItem.setAdapter(imgAdapter);
            imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getData returns the full image list, not the capped count. Tapping the
                    // second of 5 thumbnails therefore opens a 5-image preview at index 1.
                    List<String> data = adapter.getData();
                    ArrayList<ThumbViewInfo> list = new ArrayList<>();
                    for (String s : data) {
                        list.add(new ThumbViewInfo(s));
                    }
                    GPreviewBuilder.from(mContext)
                            .to(ImageLookActivity.class)
                            .setData(list)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });


            // Same one-comment nested list as in the other delegates, rebuilt on each bind.
            BeanMyComment.DataBeanX.DataBean.CommentListBean comment_list = bean.getComment_list();
            List<BeanMyComment.DataBeanX.DataBean.CommentListBean> commentList = new ArrayList<>();
            commentList.add(comment_list);
            RecyclerView rvComment = view.findViewById(R.id.rv_comment);
            rvComment.setLayoutManager(new LinearLayoutManager(MyCommentActivity.this));
            rvComment.setAdapter(new BaseQuickAdapter<BeanMyComment.DataBeanX.DataBean.CommentListBean, BaseViewHolder>(R.layout.item_find_comment, commentList) {
                @Override
                protected void convert(BaseViewHolder helper, BeanMyComment.DataBeanX.DataBean.CommentListBean item) {
                    ImageView ivHadeItem = helper.getView(R.id.iv_hade_item);
                    TextView tvNameItem = helper.getView(R.id.tv_name_item);
                    TextView tvContentItem = helper.getView(R.id.tv_content_item);
                    TextView tvTimeItem = helper.getView(R.id.tv_time_item);
                    TextView tvNumItem = helper.getView(R.id.tv_num_item);
                    tvNumItem.setVisibility(View.GONE);
                    TextView tvDelItem = helper.getView(R.id.tv_del_item);
                    tvDelItem.setVisibility(View.VISIBLE);

                    RecyclerView rvSecondLevel = helper.getView(R.id.rv_second_level);
                    rvSecondLevel.setLayoutManager(new LinearLayoutManager(mContext));


                    GlideUtil.setPic(ivHadeItem, item.getUser_img());
                    tvNameItem.setText("我");
                    tvContentItem.setText(item.getContent());
                    tvTimeItem.setText(UsedUtil.getStrTime(item.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));

                    tvDelItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delComment(item.getId());
                        }
                    });
                }
            });
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_img_two;
        }
    }

    /**
     * Sends the delete request with the user's id, token and the comment id as a string. Its own
     * wait indicator is closed before the reload, and initData then opens and closes another.
     */
    public void delComment(int id) {
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().setDelComment(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext),
                String.valueOf(id))
                .enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        dismissWait();
                        // The toast confirms deletion only after the server reports success.
                        ToastUtils.showLong("删除评论成功");
                        // Emptying the list before the refetch blanks the rows at once. They come
                        // back when initData's response arrives and stay empty if that request
                        // fails.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        initData();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the list is left as it was and only the wait indicator is
                        // closed.
                        super.onFail(msg);
                        dismissWait();

                    }
                });
    }
}
