/*
 * Shows the signed-in user's own posts in a vertical list, with delete and edit actions on each
 * row. initAdapter builds one adapter over the list field and adds three row delegates, each
 * choosing its layout by post type and image count. initData fetches the posts, refills that same
 * list and then notifies the adapter. Deleting a post calls the server, empties the list and
 * fetches again, and coming back to this screen fetches again too. list and adapter are set only
 * in initAdapter, so it has to run before any fetch or delete callback uses them.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.example.asmpro.ui.fragment.find.bean.BeanMyPost;
import com.example.asmpro.ui.preview.ImageLookActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UrlCodeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyPostActivity extends BaseActivity {

    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Rows shown by the adapter. Only initAdapter creates this list; the fetch and delete
     * callbacks clear and refill it in place rather than assigning a new one.
     */
    private List<BeanMyPost.DataBeanX.DataBean> list;
    /**
     * Multi-type adapter built over list. Every change to list is followed by a notify call
     * through this field.
     */
    private MultiItemTypeAdapter<BeanMyPost.DataBeanX.DataBean> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills title and rv from the layout through the generated binding class; both fields stay
        // null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        // Builds the title bar, whose back icon closes this screen.
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("我的发帖");
        // initAdapter comes first because initData's success callback writes into list and
        // notifies adapter.
        initAdapter();
        initData();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the edit screen: shows the posts as saved.
        initData();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new MultiItemTypeAdapter<>(mContext, list);
        // Delegates are chosen by type and image count: "2" gives video, "1" with at most one image
        // gives a single large picture, "1" with more than one gives the grid. Any other type
        // matches no delegate.
        adapter.addItemViewDelegate(new masOne());  //视频
        adapter.addItemViewDelegate(new masTwo());  //大图文
        adapter.addItemViewDelegate(new masThree());  //多图文
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        //点击事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is read straight from the adapter's data, which is the list initData
                // fills. Type "2" opens the video detail screen; any other type opens the
                // image-text detail screen. Both get the post id as the int extra "id".
                BeanMyPost.DataBeanX.DataBean dataBean = adapter.getDatas().get(position);
                String type = dataBean.getType();
                int id = dataBean.getId();

                if (type.equals("2")) {
                    //视频
                    Intent intent = new Intent(mContext, VideoTypeDesActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    //图文
                    Intent intent = new Intent(mContext, ImageTypeDesActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled, so they do nothing here.
                return false;
            }
        });

    }

    /**
     * Row for type "2" posts: author, time, decoded title, counts, a video thumbnail, and the
     * delete and edit actions.
     */
    private class masOne implements ItemViewDelegate<BeanMyPost.DataBeanX.DataBean> {

        @Override
        public boolean isForViewType(BeanMyPost.DataBeanX.DataBean item, int position) {
            // The constant is on the left, so a post with a null type is rejected rather than
            // throwing.
            if ("2".equals(item.getType())) {
                return true;
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, BeanMyPost.DataBeanX.DataBean dataBean, int position) {
            View convertView = holder.getConvertView();
            RoundedImageView ivHead = convertView.findViewById(R.id.iv_head);
            RoundedImageView ivPic = convertView.findViewById(R.id.iv_pic);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            TextView tvTime = convertView.findViewById(R.id.tv_time);
            TextView tvContent = convertView.findViewById(R.id.tv_content);
            TextView tvPlay = convertView.findViewById(R.id.tv_play);
            TextView tvYuedu = convertView.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = convertView.findViewById(R.id.tv_pinglun);
            TextView tvDianZan = convertView.findViewById(R.id.tv_dianzan);
            LinearLayout ll_edit = convertView.findViewById(R.id.ll_edit);

            // The avatar is loaded through the GlideUtil singleton; the other two delegates do the
            // same.
            GlideUtil.getInstance().setPic(mContext, dataBean.getUser_img(), ivHead);
            tvName.setText(dataBean.getUser_name());
            tvTime.setText(dataBean.getTime());
            // The title is passed through UrlCodeUtils.decode before display, as in all three
            // delegates.
            tvContent.setText(UrlCodeUtils.decode(dataBean.getTitle()));
            // The like, comment and read counts are each shown after a fixed text label.
            tvDianZan.setText("点赞 " + dataBean.getLike_num());
            tvPinglun.setText("评论 " + dataBean.getComment_num());
            tvYuedu.setText("阅读量 " + dataBean.getRead_num());

            // The edit bar holding the delete and edit actions is made visible on every row in
            // this list.
            ll_edit.setVisibility(View.VISIBLE);
            // Glide's frame option takes microseconds, so 1000000 shows the video's frame at one
            // second. The green colour fills the view while loading and on error.
            Glide.with(mContext)
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(1000000)
                            .centerCrop()
                            .error(R.color.green_0bcb5)
                            .placeholder(R.color.green_0bcb5))
                    .load(dataBean.getVideo_url())
                    .into(ivPic);
            // Listeners are set again on each bind, so a recycled row acts on the post it now
            // shows, captured here as dataBean.
            convertView.findViewById(R.id.tv_edit_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delPost(dataBean.getId());
                }
            });
            convertView.findViewById(R.id.tv_edit_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the editor with the post id. When the user comes back, onRestart
                    // fetches the list again.
                    Intent intent = new Intent(MyPostActivity.this, PostEditActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemViewLayoutId() {
            // Layout for video rows; the ids looked up in convert must exist in it.
            return R.layout.item_find_video_post;
        }
    }

    /**
     * Row for type "1" posts with at most one image.
     */
    private class masTwo implements ItemViewDelegate<BeanMyPost.DataBeanX.DataBean> {

        @Override
        public boolean isForViewType(BeanMyPost.DataBeanX.DataBean item, int position) {
            // Paired with masThree's size() > 1 test, each type "1" post fits exactly one of the
            // two delegates. A post with 0 or 1 image lands here; a post with 2 or more lands in
            // the grid.
            if ("1".equals(item.getType()) && item.getImg().size() <= 1) {
                return true;
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, BeanMyPost.DataBeanX.DataBean dataBean, int position) {
            View convertView = holder.getConvertView();
            RoundedImageView ivHead = convertView.findViewById(R.id.iv_head);
            RoundedImageView ivPic = convertView.findViewById(R.id.iv_pic);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            TextView tvTime = convertView.findViewById(R.id.tv_time);
            TextView tvContent = convertView.findViewById(R.id.tv_content);
            TextView tvPlay = convertView.findViewById(R.id.tv_play);
            TextView tvYuedu = convertView.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = convertView.findViewById(R.id.tv_pinglun);
            TextView tvDianZan = convertView.findViewById(R.id.tv_dianzan);
            LinearLayout ll_edit = convertView.findViewById(R.id.ll_edit);

            ll_edit.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().setPic(mContext, dataBean.getUser_img(), ivHead);
            tvName.setText(dataBean.getUser_name());
            tvTime.setText(dataBean.getTime());
            tvContent.setText(UrlCodeUtils.decode(dataBean.getTitle()));
            tvDianZan.setText("点赞 " + dataBean.getLike_num());
            tvPinglun.setText("评论 " + dataBean.getComment_num());
            tvYuedu.setText("阅读量 " + dataBean.getRead_num());

            List<String> img = dataBean.getImg();
            // A post with no image clears the picture and click left by a recycled row; delete and
            // edit are wired for every post.
            if (img.size() != 0) {
                // Only the first image is shown and previewed; masTwo never receives a post with
                // more than one.
                String url = img.get(0);
                GlideUtil.getInstance().setPic(mContext, url, ivPic);
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview opens on a one-item list at index 0, with a number
                        // indicator, in ImageLookActivity.
                        ArrayList<ThumbViewInfo> list = new ArrayList<>();
                        ThumbViewInfo info = new ThumbViewInfo(url);
                        list.add(info);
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
            convertView.findViewById(R.id.tv_edit_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delPost(dataBean.getId());
                }
            });
            convertView.findViewById(R.id.tv_edit_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyPostActivity.this, PostEditActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_img_post;
        }
    }

    /**
     * Row for type "1" posts with more than one image, shown as a thumbnail grid under the text.
     */
    private class masThree implements ItemViewDelegate<BeanMyPost.DataBeanX.DataBean> {

        @Override
        public boolean isForViewType(BeanMyPost.DataBeanX.DataBean item, int position) {
            if ("1".equals(item.getType()) && item.getImg().size() > 1) {
                return true;
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, BeanMyPost.DataBeanX.DataBean dataBean, int position) {
            View convertView = holder.getConvertView();
            RoundedImageView ivHead = convertView.findViewById(R.id.iv_head);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            TextView tvTime = convertView.findViewById(R.id.tv_time);

            TextView tvContent = convertView.findViewById(R.id.tv_content);
            TextView tvPlay = convertView.findViewById(R.id.tv_play);
            TextView tvYuedu = convertView.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = convertView.findViewById(R.id.tv_pinglun);
            TextView tvDianZan = convertView.findViewById(R.id.tv_dianzan);
            RecyclerView rvImgItem = convertView.findViewById(R.id.rv_img_item);
            LinearLayout ll_edit = convertView.findViewById(R.id.ll_edit);

            ll_edit.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().setPic(mContext, dataBean.getUser_img(), ivHead);
            tvName.setText(dataBean.getUser_name());
            tvTime.setText(dataBean.getTime());
            tvContent.setText(UrlCodeUtils.decode(dataBean.getTitle()));
            tvDianZan.setText("点赞 " + dataBean.getLike_num());
            tvPinglun.setText("评论 " + dataBean.getComment_num());
            tvYuedu.setText("阅读量 " + dataBean.getRead_num());

            List<String> imgs = dataBean.getImg();
            // A new three-column layout manager and image adapter are made on each bind, so a
            // recycled row never keeps the previous post's images.
            rvImgItem.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseQuickAdapter<String, BaseViewHolder> imgAdapter =
                     new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_image, imgs) {
                @Override
                public int getItemCount() {
                    // Caps the grid at one row of three cells. 2 images show 2 cells; 5 images
                    // show 3.
                    int itemCount = super.getItemCount();
                    if (itemCount >= 3) {
                        return 3;
                    }
                    return itemCount;
                }

                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    ImageView img = helper.getView(R.id.img);
                    // Each cell loads its own URL through GlideUtil's static setPic.
                    GlideUtil.setPic(img, item);
                }
            };
            rvImgItem.setAdapter(imgAdapter);
            imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getData gives the whole image list, not the capped count, so the preview
                    // covers every image. With 5 images, tapping the second cell opens a 5-image
                    // preview at index 1.
                    List<String> data = adapter.getData();
                    ArrayList<ThumbViewInfo> list = new ArrayList<>();
                    for (String s : data) {
                        ThumbViewInfo info = new ThumbViewInfo(s);
                        list.add(info);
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
            // Delete and edit are wired the same way as in the other two delegates, again on each
            // bind.
            convertView.findViewById(R.id.tv_edit_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delPost(dataBean.getId());
                }
            });
            convertView.findViewById(R.id.tv_edit_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyPostActivity.this, PostEditActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemViewLayoutId() {
            // Layout for grid rows; it must hold rv_img_item as well as the shared ids.
            return R.layout.item_find_img_two;
        }
    }

    /**
     * Fetches the user's posts and replaces the list contents. The wait dialog is dismissed in
     * onSuccess and in onFail.
     */
    private void initData() {
        // The wait dialog opened here is closed in both callbacks.
        showWait();
        RetrofitUtil.getInstance()
                .getRetrofitApi()
                .getMyPost(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BeanMyPost>(this) {
                    @Override
                    public void onSuccess(BeanMyPost beanMyPost) {
                        dismissWait();
                        // The posts sit two levels deep: the response's data object, then that
                        // object's own data list.
                        BeanMyPost.DataBeanX dataBeanX = beanMyPost.getData();
                        List<BeanMyPost.DataBeanX.DataBean> datalist = dataBeanX.getData();
                        // Clearing before addAll replaces the rows, so a repeat fetch from
                        // onRestart or after a delete does not double them.
                        list.clear();
                        list.addAll(datalist);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        // super.onFail runs first, then the wait dialog closes.
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain the title and rv views bound above.
        return R.layout.activity_my_post;
    }

    @Override
    protected void events() {

    }

    /**
     * Deletes one post on the server and, on success, fetches the list again. The int id is sent
     * as a string together with the user's id and token.
     */
    public void delPost(int postId) {
        showWait();
        RetrofitUtil.getInstance()
                .getRetrofitApi()
                .setDelPost(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(postId))
                .enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onFail(String msg) {
                        // On failure the list is left unchanged; only the wait dialog closes after
                        // the base handling.
                        super.onFail(msg);
                        dismissWait();
                    }

                    @Override
                    public void onSuccess(BaseData baseData) {
                        dismissWait();
                        // Shows a long toast reporting that the deletion succeeded.
                        ToastUtils.showLong("删除成功");
                        // The list is cleared and the adapter notified at once; initData notifies
                        // again once the new data arrives.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        initData();
                    }
                });
    }
}
