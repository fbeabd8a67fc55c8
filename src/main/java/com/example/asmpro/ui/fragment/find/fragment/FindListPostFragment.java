/*
 * Shows one category's circle posts as a paged, pull-to-refresh list and opens a detail screen
 * when a row is tapped. initDatas reads the class id from the arguments, builds the adapter over
 * the shared list, and requests page 1. The refresh and load-more listeners change page and call
 * getData, whose callback appends results to that same list and ends both loading states. Three
 * row delegates pick a layout per post: video posts, image posts with at most one image, and image
 * posts with several images shown in a capped grid. Static helpers read a video's duration or
 * build a thumbnail bitmap from a local path or URL.
 */
package com.example.asmpro.ui.fragment.find.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.find.activity.ImageTypeDesActivity;
import com.example.asmpro.ui.fragment.find.activity.VideoTypeDesActivity;
import com.example.asmpro.ui.fragment.find.bean.PostListBean;
import com.example.asmpro.ui.preview.ImageLookActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;

public class FindListPostFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Built in initAdapter over the list field itself, so appending to list and calling
     * notifyDataSetChanged is enough to show new rows.
     */
    private MultiItemTypeAdapter adapter;
    private List<PostListBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * 1-based page number sent to the server; reset to 1 on refresh, raised on load-more and
     * lowered again when a request fails.
     */
    private int page = 1;
    /**
     * Category filter sent with every request; FindPostFragment passes an empty string for its
     * first, unfiltered tab.
     */
    private String classId;

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_activity;
    }

    @Override
    public void initDatas() {
        // Arguments are only set by newInstance, so creating this fragment any other way leaves
        // getArguments null here. initAdapter has to run before getData so the adapter exists when
        // the response arrives.
        classId = getArguments().getString("class_id");
        initAdapter();
        getData();
    }

    @Override
    public void event() {

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and rolled back in onFail, so a
                // failed load-more asks for the same page on the next try.
                page++;
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clearing and redrawing before the request removes the old rows at once, and
                // onSuccess then appends page 1 to an empty list instead of duplicating it.
                list.clear();
                adapter.notifyDataSetChanged();
                getData();

            }
        });

    }

    /**
     * Registers the three row delegates; each item must match exactly one of them, so a type other
     * than "1" or "2" matches none.
     */
    private void initAdapter() {
        adapter = new MultiItemTypeAdapter<>(mContext, list);
        adapter.addItemViewDelegate(new masOne());
        adapter.addItemViewDelegate(new masTwo());
        adapter.addItemViewDelegate(new masThree());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the adapter's data, which is the same list the delegates draw
                // from.
                PostListBean.DataBeanX.DataBean dataBean = (PostListBean.DataBeanX.DataBean) adapter.getDatas().get(position);
                String type = dataBean.getType();
                int id = dataBean.getId();
                // Type "2" opens the video detail screen; every other type, including "1", opens
                // the image detail screen. Both screens receive the post id as an int extra named
                // "id".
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

    private void getData() {
        // Requests one page of 10 posts for classId with the stored user id and token; the page
        // number and page size are both sent as strings.
        RetrofitUtil.getInstance().getRetrofitApi().circel_list(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), classId, String.valueOf(page), "10").enqueue(new BaseRetrofitCallBack<PostListBean>(mContext) {
            @Override
            public void onSuccess(PostListBean postListBean) {
                // Results are appended, so on load-more page 3 lands after pages 1 and 2 already
                // in the list.
                list.addAll(postListBean.getData().getData());
                adapter.notifyDataSetChanged();
                // One callback serves both refresh and load-more, so both states are ended here
                // and again in onFail.
                srlRefresh.finishRefresh(true);
                srlRefresh.finishLoadMore(true);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // For example, a failed load-more of page 3 sets page back to 2, so the next
                // load-more asks for page 3 again; a failed refresh stays on page 1 because page
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
                srlRefresh.finishRefresh(false);
                srlRefresh.finishLoadMore(false);
            }
        });
    }

    /**
     * Stores the class id under the key "class_id", where initDatas reads it.
     */
    public static FindListPostFragment newInstance(String class_id) {
        FindListPostFragment fragment = new FindListPostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_id", class_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Row for video posts (type "2"): user info, counts, the decoded title and a still frame of
     * the video.
     */
    private class masOne implements ItemViewDelegate<PostListBean.DataBeanX.DataBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_video_post;
        }

        @Override
        public boolean isForViewType(PostListBean.DataBeanX.DataBean item, int position) {
            if ("2".equals(item.getType())) {
                return true;
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, PostListBean.DataBeanX.DataBean bean, int position) {

            View view = holder.getConvertView();
            RoundedImageView ivHead = view.findViewById(R.id.iv_head);
            RoundedImageView ivPic = view.findViewById(R.id.iv_pic);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvPlay = view.findViewById(R.id.tv_play);
            TextView tvYuedu = view.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = view.findViewById(R.id.tv_pinglun);
            TextView tvDianzan = view.findViewById(R.id.tv_dianzan);
            TextView tvJinbi = view.findViewById(R.id.tv_jinbi);
            ImageView ivLv = view.findViewById(R.id.iv_lv);
            int vip = bean.getVip();
            // VIP levels 2 to 5 each get their own badge; any other value, such as 0, 1 or 6,
            // shows the default level icon.
            switch (vip) {
                case 2:
                    ivLv.setImageResource(R.drawable.icon_v_two);
                    break;
                case 3:
                    ivLv.setImageResource(R.drawable.icon_v_three);
                    break;
                case 4:
                    ivLv.setImageResource(R.drawable.icon_v_four);
                    break;
                case 5:
                    ivLv.setImageResource(R.drawable.icon_v_five);
                    break;
                default:
                    ivLv.setImageResource(R.mipmap.icon_lv);
                    break;
            }
            tvJinbi.setText(bean.getGold());
            GlideUtil.getInstance().setPic(mContext, bean.getUser_img(), ivHead);
            tvName.setText(bean.getUser_name());
            tvTime.setText(bean.getTime());
            tvDianzan.setText("点赞 " + bean.getLike_num());
            tvPinglun.setText("评论 " + bean.getComment_num());
            tvYuedu.setText("阅读量 " + bean.getRead_num());
            // Titles arrive URL-encoded and are decoded as UTF-8, so "a+b%21" shows as "a b!".
            // Every Java platform supports UTF-8, so the catch is not expected to run.
            try {
                String decode = URLDecoder.decode(bean.getTitle(), "UTF-8");
                tvContent.setText(decode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String video_url = bean.getVideo_url();
            // The cast needs mContext to be an Activity. Glide's frame option takes microseconds,
            // so 1000000 loads the frame one second into the video; the same color serves as
            // placeholder and as error image.
            Glide.with((Activity) mContext)
                    .setDefaultRequestOptions(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(R.color.green_0bcb5)
                                    .placeholder(R.color.green_0bcb5))
                    .load(video_url)
                    .into(ivPic);
        }
    }

    /**
     * Row for image posts (type "1") that have at most one image.
     */
    private class masTwo implements ItemViewDelegate<PostListBean.DataBeanX.DataBean> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_img_post;
        }

        @Override
        public boolean isForViewType(PostListBean.DataBeanX.DataBean item, int position) {
            // size() <= 1 includes an empty list; together with masThree's size() > 1, every type
            // "1" post matches exactly one of the two image delegates.
            if ("1".equals(item.getType()) && item.getImg().size() <= 1) {
                return true;
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, PostListBean.DataBeanX.DataBean bean, int position) {
            View view = holder.getConvertView();
            RoundedImageView ivHead = view.findViewById(R.id.iv_head);
            RoundedImageView ivPic = view.findViewById(R.id.iv_pic);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvPlay = view.findViewById(R.id.tv_play);
            TextView tvYuedu = view.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = view.findViewById(R.id.tv_pinglun);
            TextView tvDianzan = view.findViewById(R.id.tv_dianzan);
            TextView tvJinbi = view.findViewById(R.id.tv_jinbi);
            tvJinbi.setText(bean.getGold());
            GlideUtil.getInstance().setPic(mContext, bean.getUser_img(), ivHead);
            tvName.setText(bean.getUser_name());
            tvTime.setText(bean.getTime());
            tvDianzan.setText("点赞 " + bean.getLike_num());
            tvPinglun.setText("评论 " + bean.getComment_num());
            tvYuedu.setText("阅读量 " + bean.getRead_num());
            try {
                String decode = URLDecoder.decode(bean.getTitle(), "UTF-8");
                tvContent.setText(decode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            List<String> img = bean.getImg();
            // isForViewType also accepts an empty list (size <= 1); bounds check before
            // get(0).
            if (img.size() != 0) {
                String imageUrl = img.get(0);
                GlideUtil.getInstance().setPic(mContext, imageUrl, ivPic);
                // The listener captures this row's imageUrl and opens the full-screen preview with
                // that single image at index 0.
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<ThumbViewInfo> txModels = new ArrayList<>();
                        ThumbViewInfo info = new ThumbViewInfo(imageUrl);
                        txModels.add(info);

                        GPreviewBuilder.from(mContext)
                                .to(ImageLookActivity.class)
                                .setData(txModels)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();//启动
                    }
                });
            }

        }
    }

    private class masThree implements ItemViewDelegate<PostListBean.DataBeanX.DataBean> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_img_two;
        }

        @Override
        public boolean isForViewType(PostListBean.DataBeanX.DataBean item, int position) {
            // Posts with two or more images go to the three-column grid below.
            if ("1".equals(item.getType()) && item.getImg().size() > 1) {
                return true;
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, PostListBean.DataBeanX.DataBean bean, int position) {
            View view = holder.getConvertView();
            RoundedImageView ivHead = view.findViewById(R.id.iv_head);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvPlay = view.findViewById(R.id.tv_play);
            TextView tvYuedu = view.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = view.findViewById(R.id.tv_pinglun);
            TextView tvDianzan = view.findViewById(R.id.tv_dianzan);
            RecyclerView rvImgItem = view.findViewById(R.id.rv_img_item);
            TextView tvJinbi = view.findViewById(R.id.tv_jinbi);
            tvJinbi.setText(bean.getGold());
            GlideUtil.getInstance().setPic(mContext, bean.getUser_img(), ivHead);
            tvName.setText(bean.getUser_name());
            tvTime.setText(bean.getTime());
            tvDianzan.setText("点赞 " + bean.getLike_num());
            tvPinglun.setText("评论 " + bean.getComment_num());
            tvYuedu.setText("阅读量 " + bean.getRead_num());
            try {
                String decode = URLDecoder.decode(bean.getTitle(), "UTF-8");
                tvContent.setText(decode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            List<String> img = bean.getImg();
            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps the previous post's images.
            rvImgItem.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseQuickAdapter<String, BaseViewHolder> imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_image, img) {
                @Override
                public int getItemCount() {
                    // Caps the grid at three cells: a post with 5 images shows its first 3, one
                    // with 2 images shows 2.
                    int count = super.getItemCount();
                    if (count >= 3) {
                        return 3;
                    }
                    return count;
                }

                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    GlideUtil.setPic((ImageView) helper.getView(R.id.img), item);


                }
            };
            rvImgItem.setAdapter(imgAdapter);
            imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getData returns the full image list, not the capped count, so the preview
                    // can swipe through every image; with 5 images, tapping the second cell opens
                    // the preview at index 1 of 5.
                    List<String> strings = adapter.getData();
                    List<ThumbViewInfo> list = new ArrayList<>();
                    for (String string : strings) {
                        ThumbViewInfo info = new ThumbViewInfo(string);
                        list.add(info);
                    }

                    GPreviewBuilder.from(mContext)
                            .to(ImageLookActivity.class)
                            .setData(list)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动

                }
            });
        }

    }


    /**
     * 将毫秒数格式化为 HH:mm:ss
     *
     * @param time 毫秒数
     */
    public static String getTimeFromMillisecond(Long time) {
        // Formats in UTC so the result is the duration, not a local clock time. For example,
        // 90000 ms gives "00:01:30". A null time throws on unboxing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(time);
        String strTime = simpleDateFormat.format(date);
        return strTime;
    }


    /**
     * Returns the duration metadata as a string of milliseconds, or null when it cannot be read.
     * Only a non-null path is opened, with a fixed User-Agent header sent along for network
     * sources; any exception while reading is logged and leaves the result null.
     */
    private static String getPlayTime(String videoPath) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        String duration = null;
        try {
            if (videoPath != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                retr.setDataSource(videoPath, headers);
            }
            duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); // 播放时长单位为毫秒
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);// 视频宽度
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);// 视频高度

        } catch (Exception ex) {
            Log.e("TAG", "MediaMetadataRetriever exception " + ex);
        } finally {
            // release runs in finally so the retriever is freed on both success and failure.
            try { retr.release(); } catch (IOException e) { e.printStackTrace(); }
        }
        return duration;

    }

    /**
     * 获取视频缩略图 传入路径
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        // Stays null if the frame cannot be read; a null url also ends here, since the
        // NullPointerException from startsWith is caught as a RuntimeException.
        Bitmap bitmap = null;
        // 获取视频的缩略图
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network sources (http, https, widevine) use the setDataSource overload that takes a
            // header map; anything else is treated as a local file path.
            if (url.startsWith("https://") || url.startsWith("http://") || url.startsWith("widevine://")) {
                retriever.setDataSource(url, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(url);
            }

            // Time 0 with OPTION_CLOSEST_SYNC takes the sync frame nearest the start of the video.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException ex) {
                ex.printStackTrace();
            }
        }
        if (bitmap == null) return null;

        // MINI_KIND keeps the aspect ratio and caps the longer side at 512: a 1920x1080 frame
        // gives scale 512/1920 ≈ 0.267 and becomes 512x288. Frames whose longer side is 512 or
        // less are returned as they are.
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // MICRO_KIND crops to a 96x96 square, and OPTIONS_RECYCLE_INPUT lets the full-size
            // frame be recycled. Any other kind returns the frame unscaled.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
