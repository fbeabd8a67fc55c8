/*
 * Shows the signed-in user's liked posts as a list and lets the user unlike them. initView styles
 * the title bar, then initAdapter builds an empty list that the adapter shares, then initDate
 * fetches the posts and refills that list in place. Three row delegates choose a layout from the
 * post type and image count: type "2" gets a video row, type "1" with exactly one image gets a
 * single-image row, and everything else gets a grid of up to three thumbnails. Each row's like
 * icon calls fabulous, which sends the request and on success reloads the whole list through
 * initDate.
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
import com.example.asmpro.ui.fragment.find.bean.BeanMyFabulous;
import com.example.asmpro.ui.preview.ImageLookActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UrlCodeUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyFabulousActivity extends BaseActivity {


    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The same instance as list is handed to this adapter, so rows are updated by changing list
     * and notifying the adapter, never by replacing either object.
     */
    private MultiItemTypeAdapter<BeanMyFabulous.DataBeanX.DataBean> adapter;
    /**
     * Created once in initAdapter and later only cleared and refilled; reassigning it would leave
     * the adapter drawing the old list.
     */
    private List<BeanMyFabulous.DataBeanX.DataBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setTitleText("我的点赞");
        // Order matters: initDate's success callback writes into list and notifies adapter, and
        // both are created by initAdapter.
        initAdapter();
        initDate();

    }

    private void initDate() {
        // Every showWait here is paired with a dismissWait in both the success and the failure
        // branches, so the spinner is cleared whatever the outcome.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().
                getMyFabulous(
                        GetUserInfo.getuserId(mContext),
                        GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanMyFabulous>(this) {
            @Override
            public void onSuccess(BeanMyFabulous beanMyFabulous) {
                dismissWait();
                // The server wraps the rows two levels deep, in the response's data and then that
                // object's data.
                List<BeanMyFabulous.DataBeanX.DataBean> data = beanMyFabulous.getData().getData();
                // Clearing first makes initDate a full replace rather than an append, so calling
                // it again after an unlike does not duplicate rows.
                list.clear();
                list.addAll(data);
                // A full refresh, because the whole list content may have changed.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(String msg) {
                // The base callback's own failure handling runs first, and then the spinner is
                // hidden.
                super.onFail(msg);
                dismissWait();
            }
        });

    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new MultiItemTypeAdapter<BeanMyFabulous.DataBeanX.DataBean>(mContext, list);
        // The three isForViewType checks are mutually exclusive and together cover every item, so
        // each post matches exactly one delegate whatever order they are added in.
        adapter.addItemViewDelegate(new masOne());
        adapter.addItemViewDelegate(new masTwo());
        adapter.addItemViewDelegate(new masThree());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Type "2" opens the video detail screen and every other type opens the image
                // detail screen, matching the row delegates, which draw every type other than "2"
                // as an image row.
                BeanMyFabulous.DataBeanX.DataBean dataBean = adapter.getDatas().get(position);
                String type = dataBean.getType();
                int id = dataBean.getId();
                if (type.equals("2")) {
                    Intent intent = new Intent(mContext, VideoTypeDesActivity.class);
                    // The detail screen receives the post id as an int extra under the key "id".
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ImageTypeDesActivity.class);
                    // Same "id" extra as the video branch, so both detail screens read the id the
                    // same way.
                    intent.putExtra("id", id);
                    startActivity(intent);
                }


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so they get no special handling.
                return false;
            }
        });
    }

    /**
     * Sends setFabulous for the given post id with the fixed value "2", using the stored user id
     * and token. On success it shows the "已取消" toast and reloads the list from the server, so the
     * rows reflect the change instead of being edited locally.
     */
    public void fabulous(int id) {
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi()
                .setFabulous(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id), "2").
                enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        dismissWait();
                        ToastUtils.showLong("已取消");
                        // Reloading triggers a second showWait and request, after this one's
                        // spinner has already been dismissed.
                        initDate();

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    //多条目 只有视频
    private class masOne implements ItemViewDelegate<BeanMyFabulous.DataBeanX.DataBean> {

        @Override
        public boolean isForViewType(BeanMyFabulous.DataBeanX.DataBean item, int position) {
            // The literal is on the left, so a null type simply fails the match.
            if ("2".equals(item.getType())) {
                return true;
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, final BeanMyFabulous.DataBeanX.DataBean item, int position) {
            View convertView = holder.getConvertView();
            com.makeramen.roundedimageview.RoundedImageView iv_head = convertView.findViewById(R.id.iv_head);
            com.makeramen.roundedimageview.RoundedImageView iv_pic = convertView.findViewById(R.id.iv_pic);
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            TextView tv_time = convertView.findViewById(R.id.tv_time);
            TextView tv_content = convertView.findViewById(R.id.tv_content);
            TextView tv_play = convertView.findViewById(R.id.tv_play);
            TextView tv_yuedu = convertView.findViewById(R.id.tv_yuedu);
            TextView tv_pinglun = convertView.findViewById(R.id.tv_pinglun);
            TextView tv_dianzan = convertView.findViewById(R.id.tv_dianzan);
            // The same header fields (avatar, name, time, decoded title, like, comment and read
            // counts) are filled in the same way by all three delegates.
            GlideUtil.getInstance().setPic(mContext, item.getUser_img(), iv_head);
            tv_name.setText(item.getUser_name());
            tv_time.setText(item.getTime());
            // Titles arrive URL-encoded and are decoded for display.
            tv_content.setText(UrlCodeUtils.decode(item.getTitle()));
            tv_dianzan.setText("点赞 " + item.getLike_num());
            tv_pinglun.setText("评论 " + item.getComment_num());
            tv_yuedu.setText("阅读量 " + item.getRead_num());
            // Glide's frame option is in microseconds, so 1000000 takes the video frame at one
            // second as the thumbnail. The green colour fills the view while loading and on error.
            Glide.with(mContext).
                    setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().
                            error(R.color.green_0bcb5).
                            placeholder(R.color.green_0bcb5)).
                    load(item.getVideo_url()).into(iv_pic);
            ImageView iv_zan_item = convertView.findViewById(R.id.iv_zan_item);
            // Set on every bind, so a recycled row always shows the icon on this screen.
            iv_zan_item.setVisibility(View.VISIBLE);
            iv_zan_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is final so the listener captures this row's post, not whichever post
                    // the view is recycled for later.
                    fabulous(item.getId());
                }
            });
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_video_post;
        }
    }

    //多条目 一张图片
    private class masTwo implements ItemViewDelegate<BeanMyFabulous.DataBeanX.DataBean> {

        @Override
        public boolean isForViewType(BeanMyFabulous.DataBeanX.DataBean item, int position) {
            if ("1".equals(item.getType())) {
                List<String> img = item.getImg();
                // Exactly one image. Zero or two or more images fall through to masThree's grid.
                if (img.size() == 1) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, final BeanMyFabulous.DataBeanX.DataBean item, int position) {
            View convertView = holder.getConvertView();
            com.makeramen.roundedimageview.RoundedImageView iv_head = convertView.findViewById(R.id.iv_head);
            final com.makeramen.roundedimageview.RoundedImageView iv_pic = convertView.findViewById(R.id.iv_pic);
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            TextView tv_time = convertView.findViewById(R.id.tv_time);
            TextView tv_content = convertView.findViewById(R.id.tv_content);
            TextView tv_play = convertView.findViewById(R.id.tv_play);
            TextView tv_yuedu = convertView.findViewById(R.id.tv_yuedu);
            TextView tv_pinglun = convertView.findViewById(R.id.tv_pinglun);
            TextView tv_dianzan = convertView.findViewById(R.id.tv_dianzan);
            GlideUtil.getInstance().setPic(mContext, item.getUser_img(), iv_head);
            tv_name.setText(item.getUser_name());
            tv_time.setText(item.getTime());
            tv_content.setText(UrlCodeUtils.decode(item.getTitle()));
            tv_dianzan.setText("点赞 " + item.getLike_num());
            tv_pinglun.setText("评论 " + item.getComment_num());
            tv_yuedu.setText("阅读量 " + item.getRead_num());
            List<String> img = item.getImg();
            // isForViewType already guarantees one image, so this branch runs for every row this
            // delegate binds.
            if (img.size() != 0) {
                final String imageUrl = img.get(0);
                GlideUtil.getInstance().setPic(mContext, imageUrl, iv_pic);
                iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A one-element preview list, so the viewer opens at index 0 with no other
                        // pages.
                        ArrayList<ThumbViewInfo> list = new ArrayList<>();
                        list.add(new ThumbViewInfo(imageUrl));
                        GPreviewBuilder.from(mContext)
                                .to(ImageLookActivity.class)
                                .setData(list)
                                .setCurrentIndex(0)
                                .setSingleFling(true)//是否在黑屏区域点击返回
                                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                                .start();//启动
                    }
                });
                ImageView iv_zan_item = convertView.findViewById(R.id.iv_zan_item);
                // As in masOne, the like icon is shown and rebound on every bind because row views
                // are reused.
                iv_zan_item.setVisibility(View.VISIBLE);
                iv_zan_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fabulous(item.getId());
                    }
                });
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_img_post;
        }
    }

    //多条目  多张图片
    private class masThree implements ItemViewDelegate<BeanMyFabulous.DataBeanX.DataBean> {

        @Override
        public boolean isForViewType(BeanMyFabulous.DataBeanX.DataBean item, int position) {
            // Every item not taken by masOne or masTwo: type "1" with zero or several images, and
            // any other type, so no item is left unmatched.
            if ("2".equals(item.getType())) {
                return false;
            }
            if ("1".equals(item.getType()) && item.getImg().size() == 1) {
                return false;
            }
            return true;
        }

        @Override
        public void convert(ViewHolder holder, final BeanMyFabulous.DataBeanX.DataBean item, int position) {
            View convertView = holder.getConvertView();
            com.makeramen.roundedimageview.RoundedImageView iv_head = convertView.findViewById(R.id.iv_head);
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            TextView tv_time = convertView.findViewById(R.id.tv_time);
            TextView tv_content = convertView.findViewById(R.id.tv_content);
            TextView tv_play = convertView.findViewById(R.id.tv_play);
            TextView tv_yuedu = convertView.findViewById(R.id.tv_yuedu);
            TextView tv_pinglun = convertView.findViewById(R.id.tv_pinglun);
            TextView tv_dianzan = convertView.findViewById(R.id.tv_dianzan);
            RecyclerView rv_img_item = convertView.findViewById(R.id.rv_img_item);
            GlideUtil.getInstance().setPic(mContext, item.getUser_img(), iv_head);
            tv_name.setText(item.getUser_name());
            tv_time.setText(item.getTime());
            tv_content.setText(UrlCodeUtils.decode(item.getTitle()));
            tv_dianzan.setText("点赞 " + item.getLike_num());
            tv_pinglun.setText("评论 " + item.getComment_num());
            tv_yuedu.setText("阅读量 " + item.getRead_num());
            List<String> img = item.getImg();
            // Three columns, so the at most three thumbnails fit on one row.
            rv_img_item.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A fresh inner adapter is built on every bind, wrapping this post's image list.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_image, img) {
                @Override
                public int getItemCount() {
                    // Caps the grid at three cells. For example, 5 images show 3 cells, while 2
                    // images show 2 cells and 0 images an empty grid.
                    int itemCount = super.getItemCount();
                    if (itemCount >= 3) {
                        return 3;
                    } else
                        return itemCount;
                }

                @Override
                protected void convert(BaseViewHolder helper, String item) {

                    ImageView view = helper.getView(R.id.img);
                    GlideUtil.setPic(view, item);
                }
            };
            rv_img_item.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getData returns the whole image list, not only the cells shown. The preview
                    // can therefore page through every image, and the tapped position (0 to 2)
                    // still points at the matching URL because the shown cells are the first
                    // three.
                    List<String> data = adapter.getData();
                    ArrayList<ThumbViewInfo> list = new ArrayList<>();
                    for (String url : data) {
                        list.add(new ThumbViewInfo(url));
                    }
                    GPreviewBuilder.from(mContext)
                            .to(ImageLookActivity.class)
                            .setData(list)
                            .setCurrentIndex(position)
                            .setSingleFling(true)//是否在黑屏区域点击返回
                            .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                            .start();//启动

                }
            });
            // The like icon is handled as in the other delegates: visible, and bound to this
            // post's id.
            ImageView iv_zan_item = convertView.findViewById(R.id.iv_zan_item);
            iv_zan_item.setVisibility(View.VISIBLE);
            iv_zan_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fabulous(item.getId());
                }
            });
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_img_two;
        }
    }

    /**
     * No extra event wiring; every listener is set in initView and the adapters.
     */
    @Override
    protected void events() {

    }
}
