/*
 * Lists the current user's collected posts and lets the user open or remove them. initView builds
 * the adapter, then initDate loads the list with getMyCollection and refills the shared list in
 * place. Three item delegates split the rows by type and image count: a video card, a card with a
 * single image, and a three-cell image grid. Tapping a row opens a video or image detail screen.
 * The tv_shouc button calls collection, which sends the item id with flag "2" and reloads the
 * whole list.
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
import com.example.asmpro.ui.fragment.find.bean.BeanMyCollection;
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

public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The adapter is given the list object below and renders from it, so the list must be changed
     * in place rather than replaced.
     */
    private MultiItemTypeAdapter<BeanMyCollection.DataBean> adapter;
    /**
     * Created in initAdapter; initDate's callback clears and refills it.
     */
    private List<BeanMyCollection.DataBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("我的收藏");
        // initAdapter must run first, because initDate's callback uses both list and adapter.
        initAdapter();
        initDate();
    }

    //请求数据
    private void initDate() {
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi()
                .getMyCollection(GetUserInfo.getuserId(mContext),
                        GetUserInfo.getusertoken(mContext),"1")
                .enqueue(new BaseRetrofitCallBack<BeanMyCollection>(this) {
                    @Override
                    public void onSuccess(BeanMyCollection bean) {
                        dismissWait();
                        List<BeanMyCollection.DataBean> data = bean.getData();
                        // Clearing and refilling keeps the same list instance the adapter holds,
                        // so notifyDataSetChanged shows the new rows.
                        list.clear();
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // Closes the wait indicator on failure as well, since onSuccess is not
                        // reached in that case.
                        dismissWait();
                    }
                });
    }

    //初始化adapter
    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new MultiItemTypeAdapter<>(mContext, list);
        // The three isForViewType checks do not overlap, so at most one delegate claims each item.
        adapter.addItemViewDelegate(new masOne());
        adapter.addItemViewDelegate(new masTwo());
        adapter.addItemViewDelegate(new masThree());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // getDatas returns the shared list, so position indexes the same rows that were
                // rendered.
                BeanMyCollection.DataBean dataBean = adapter.getDatas().get(position);
                String type = dataBean.getType();
                int id = dataBean.getId();
                // Type "2" opens the video detail screen; every other type, including "1", opens
                // the image detail screen. Both receive only the id.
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
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Row for video posts (type "2"): author, counters and a thumbnail taken from the video
     * itself.
     */
    private class masOne implements ItemViewDelegate<BeanMyCollection.DataBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_video_post;
        }

        @Override
        public boolean isForViewType(BeanMyCollection.DataBean bean, int position) {
            if ("2".equals(bean.getType())) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void convert(ViewHolder holder, BeanMyCollection.DataBean bean, int position) {
            View itemView = holder.getConvertView();
            RoundedImageView ivHead = itemView.findViewById(R.id.iv_head);
            RoundedImageView ivPic = itemView.findViewById(R.id.iv_pic);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvTime = itemView.findViewById(R.id.tv_time);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvPlay = itemView.findViewById(R.id.tv_play);
            TextView tvYuedu = itemView.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = itemView.findViewById(R.id.tv_pinglun);
            TextView tvDianzan = itemView.findViewById(R.id.tv_dianzan);

            // The three counters are shown with text prefixes, e.g. like_num 7 gives 点赞 7.
            GlideUtil.getInstance().setPic(mContext, bean.getUser_img(), ivHead);
            tvName.setText(bean.getUser_name());
            tvTime.setText(bean.getTime());
            tvContent.setText(UrlCodeUtils.decode(bean.getTitle()));
            tvDianzan.setText("点赞 " + bean.getLike_num());
            tvPinglun.setText("评论 " + bean.getComment_num());
            tvYuedu.setText("阅读量 " + bean.getRead_num());
            //显示视频缩略图
            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions()
                    .frame(1000000).centerCrop().error(R.color.green_0bcb5)
                    .placeholder(R.color.green_0bcb5)).load(bean.getVideo_url())
                    .into(ivPic);

            TextView tvShouc = itemView.findViewById(R.id.tv_shouc);
            // The button is bound on every convert because rows are recycled, and the listener
            // must capture the bean now shown in the row.
            tvShouc.setVisibility(View.VISIBLE);
            tvShouc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collection(bean.getId());
                }
            });
        }
    }

    /**
     * Row for non-video posts with at most one image, shown full size with a
     * tap-to-preview.
     */
    private class masTwo implements ItemViewDelegate<BeanMyCollection.DataBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_img_post;
        }

        @Override
        public boolean isForViewType(BeanMyCollection.DataBean bean, int position) {
            // With two or more images the item falls to masThree instead.
            if (!"2".equals(bean.getType()) && bean.getImg().size() <= 1) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void convert(ViewHolder holder, BeanMyCollection.DataBean bean, int position) {
            View itemView = holder.getConvertView();
            RoundedImageView ivHead = itemView.findViewById(R.id.iv_head);
            RoundedImageView ivPic = itemView.findViewById(R.id.iv_pic);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvTime = itemView.findViewById(R.id.tv_time);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvPlay = itemView.findViewById(R.id.tv_play);
            TextView tvYuedu = itemView.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = itemView.findViewById(R.id.tv_pinglun);
            TextView tvDianzan = itemView.findViewById(R.id.tv_dianzan);

            GlideUtil.getInstance().setPic(mContext, bean.getUser_img(), ivHead);
            tvName.setText(bean.getUser_name());
            tvTime.setText(bean.getTime());
            tvContent.setText(UrlCodeUtils.decode(bean.getTitle()));
            tvDianzan.setText("点赞 " + bean.getLike_num());
            tvPinglun.setText("评论 " + bean.getComment_num());
            tvYuedu.setText("阅读量 " + bean.getRead_num());

            List<String> img = bean.getImg();
            // isForViewType also admits an empty list; a row with no image clears the picture
            // and click left by a recycled row, and the remove button is wired for every row.
            if (img.size() != 0) {
                String firstImg = img.get(0);
                GlideUtil.getInstance().setPic(mContext, firstImg, ivPic);
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview gets a one-element list, so the start index is always 0.
                        ArrayList<ThumbViewInfo> list = new ArrayList<>();
                        list.add(new ThumbViewInfo(firstImg));
                        GPreviewBuilder.from(mContext) //绑定context
                                .to(ImageLookActivity.class) //跳转到预览界面
                                .setData(list)  //设置图片路径
                                .setCurrentIndex(0)//设置起始位置
                                .setSingleFling(true) //是否在黑屏区域点击返回
                                .setType(GPreviewBuilder.IndicatorType.Number) //设置图片显示类型
                                .start();//启动
                    }
                });
            } else {
                ivPic.setImageDrawable(null);
                ivPic.setOnClickListener(null);
            }
            TextView tvShouc = itemView.findViewById(R.id.tv_shouc);
            tvShouc.setVisibility(View.VISIBLE);
            tvShouc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collection(bean.getId());
                }
            });
        }
    }

    /**
     * Row for non-video posts with more than one image, laid out as a nested grid.
     */
    private class masThree implements ItemViewDelegate<BeanMyCollection.DataBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_find_img_two;
        }

        @Override
        public boolean isForViewType(BeanMyCollection.DataBean bean, int position) {
            if (!"2".equals(bean.getType()) && bean.getImg().size() > 1) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void convert(ViewHolder holder, BeanMyCollection.DataBean bean, int position) {
            View itemView = holder.getConvertView();
            RoundedImageView ivHead = itemView.findViewById(R.id.iv_head);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvTime = itemView.findViewById(R.id.tv_time);
            TextView tvContent = itemView.findViewById(R.id.tv_content);
            TextView tvPlay = itemView.findViewById(R.id.tv_play);
            TextView tvYuedu = itemView.findViewById(R.id.tv_yuedu);
            TextView tvPinglun = itemView.findViewById(R.id.tv_pinglun);
            TextView tvDianzan = itemView.findViewById(R.id.tv_dianzan);
            RecyclerView rvImgItem = itemView.findViewById(R.id.rv_img_item);

            GlideUtil.getInstance().setPic(mContext, bean.getUser_img(), ivHead);
            tvName.setText(bean.getUser_name());
            tvTime.setText(bean.getTime());
            tvContent.setText(UrlCodeUtils.decode(bean.getTitle()));
            tvDianzan.setText("点赞 " + bean.getLike_num());
            tvPinglun.setText("评论 " + bean.getComment_num());
            tvYuedu.setText("阅读量 " + bean.getRead_num());

            List<String> img = bean.getImg();
            // Three columns, matching the three-cell cap below, so at most one row of thumbnails
            // is shown.
            rvImgItem.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A new inner adapter is built on every bind and takes the bean's image list as its
            // data.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_image, img) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    ImageView imageView = helper.getView(R.id.img);
                    GlideUtil.setPic(imageView, item);
                }

                @Override
                public int getItemCount() {
                    int n = super.getItemCount();
                    // Caps the visible cells at three; with 5 images only the first 3 appear, and
                    // with 2 images both appear.
                    return n >= 3 ? 3 : n;
                }
            };
            rvImgItem.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This adapter parameter is the inner grid adapter. getData returns the full
                    // image list, not just the cells shown, so with 5 images, tapping the third
                    // cell opens a preview of all 5 starting at index 2.
                    List<String> datas = adapter.getData();
                    ArrayList<ThumbViewInfo> list = new ArrayList<>();
                    for (String imgTemp : datas) {
                        list.add(new ThumbViewInfo(imgTemp));
                    }
                    GPreviewBuilder.from(mContext) //绑定context
                            .to(ImageLookActivity.class) //跳转到预览界面
                            .setData(list)  //设置图片路径
                            .setCurrentIndex(position)//设置起始位置
                            .setSingleFling(true) //是否在黑屏区域点击返回
                            .setType(GPreviewBuilder.IndicatorType.Number) //设置图片显示类型
                            .start();//启动
                }
            });

            // Bound on every convert, like in the other rows, so the listener captures this row's
            // bean.
            TextView tvShouc = itemView.findViewById(R.id.tv_shouc);
            tvShouc.setVisibility(View.VISIBLE);
            tvShouc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collection(bean.getId());
                }
            });
        }
    }

    //取消收藏
    public void collection(int id) {
        // Flag "2" is sent with the item id; on success the wait indicator closes and a toast
        // confirms the removal.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi()
                .setCollection(GetUserInfo.getuserId(mContext),
                        GetUserInfo.getusertoken(mContext),String.valueOf(id),"2")
                .enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData msgBean) {
                        dismissWait();
                        ToastUtils.showLong("已取消收藏");
                        // The list is emptied, and initDate then fetches the whole collection
                        // again; its onSuccess refills the list and refreshes the adapter.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        initDate();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    @Override
    protected void events() {

    }
}
