/*
 * Holds the images or the single video chosen for a post and shows them in a RecyclerView, with a
 * trailing add cell while more can be added. Tapping the add cell shows a PostImgDialog. Each of
 * the dialog's four callbacks calls setImgVideo with a picker mode and a count. The
 * PictureSelector result then appends BeanPostImg entries, typed 1 for video and 0 for image, and
 * refreshes the list. getItemCount and onBindViewHolder both read the shared list, maxImgNum and
 * the first entry's type. Because of that, the add cell exists only while the first entry is not a
 * video and fewer than maxImgNum entries are held.
 */
package com.example.asmpro.ui.fragment.find.adpater;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.find.bean.BeanPostImg;
import com.example.asmpro.ui.fragment.find.dialog.PostImgDialog;
import com.example.asmpro.widget.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostImgAdapter extends RecyclerView.Adapter<PostImgAdapter.ViewHolder> {

    /**
     * These are the backing entries. The first entry's type decides whether the whole list is
     * treated as a video (1) or as images.
     */
    private List<BeanPostImg> list = new ArrayList<>();
    private Context context;
    /**
     * This limit hides the add cell once it is reached, and it caps how many more images the
     * picker may return.
     */
    private int maxImgNum = 9;//第一个图片默认最多是9张  第一个是视频 所以类型只能是视频1张
    private int type;
    private Activity activity;//上下文对象

    /**
     * The dialog is built here, so the activity passed in must already be able to host a dialog.
     */
    public PostImgAdapter(Activity  activity) {
        this.activity = activity;
        initDialog();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This context is stored for Glide and for getRealPathFromUri in the picker callback. That
        // callback therefore relies on at least one holder having been created first.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        //第一个是视频或者集合size已经达到指定的最多数量 才需要隐藏item
        int videoType=0;
        // An empty list leaves videoType at 0, so its single cell shows as the add cell.
        if (list.size()!=0){
            videoType =list.get(0).getType();
        }

        // Only the extra last slot becomes the add cell. With maxImgNum 9 and 3 images, the count
        // is 4 and position 3 is the add cell. With 9 images, the count is 9, and position 8 fails
        // size<9, so it shows its image.
        if (getItemCount() == position+1 && list.size()<maxImgNum && videoType!=1){
            holder.llImgAdd.setVisibility(View.VISIBLE);
            holder.rlImg.setVisibility(View.GONE);
        }else {
            holder.llImgAdd.setVisibility(View.GONE);
            holder.rlImg.setVisibility(View.VISIBLE);
        }

        // Only positions backed by an entry load an image. The add slot, at position == size,
        // skips this block.
        if (position+1<=list.size()){
            String path = list.get(position).getPath();
            String imgUrl = list.get(position).getImgUrl();
            int type = list.get(position).getType();
            // A non-empty path marks a locally picked file, loaded as a File. Otherwise an image
            // loads its imgUrl and a video shows a fixed mipmap.
            if (!path.equals("")) {
                //如果是选择的本地图片
                Glide.with(context).load(new File(path)).into(holder.ivImg);
            } else {
                //如果是网络图片
                if (type==0){
                    Glide.with(context).load(imgUrl).into(holder.ivImg);
                }else {
                    Glide.with(context).load(R.mipmap.video_img).into(holder.ivImg);
                }
            }
        }
        //添加图片事件
        holder.llImgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                postImgDialog.show();
                if (list.size()==0) {
                    postImgDialog.setIsImg(-1);
                }else {
                    postImgDialog.setIsImg(2);
                }
            }
        });
        //删除图片
        holder.ivImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() != 0) {
                    // This removes the entry at the position the holder was bound with. A full
                    // rebind follows so the add cell can reappear below the limit.
                    list.remove(position);
                }
                notifyDataSetChanged();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llImgAdd;
        private final RelativeLayout rlImg;
        private final ImageView ivImg;
        private final ImageView ivImgDel;

        public ViewHolder( View itemView) {
            super(itemView);
            llImgAdd = itemView.findViewById(R.id.ll_img_add);
            rlImg = itemView.findViewById(R.id.rl_img);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivImgDel = itemView.findViewById(R.id.iv_img_del);

        }
    }


    @Override
    public int getItemCount() {
        //如果第一个是视频 只显示当前数量
        if(list.size()!=0){
            if (list.get(0).getType()==1) {
                return list.size();
            }else {
                if (list.size() >=maxImgNum) {
                    return list.size();
                }
            }
        }
        return list.size() + 1;
    }

    public List<BeanPostImg> getList() {
        return list;
    }

    //设置数据
    public void setList(List<BeanPostImg> list) {
        // The caller's list is kept by reference, so later adds and removes here also change it.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * This does not refresh the view. The new limit applies on the next bind or getItemCount call.
     */
    public void setMaxImgNum(int maxImgNum) {
        this.maxImgNum = maxImgNum;
    }


    //相机相册的弹窗选择器
    private PostImgDialog postImgDialog;

    //初始化dialog
    private void initDialog() {
        postImgDialog = new PostImgDialog(activity);
        postImgDialog.setonPhotoListener(new PostImgDialog.PhotoListener() {

            @Override
            public void onPhotoAlbumListener(Activity activity) {
                // The remaining room becomes the picker's maximum. For example, with a limit of 9
                // and 4 chosen, 5 more may be picked.
                setImgVideo(3, maxImgNum - list.size());
            }

            @Override
            public void onCameraListener(Activity activity) {
                setImgVideo(2, maxImgNum - list.size());
            }

            @Override
            public void onVideoListener(Activity activity) {
                // Both video modes cap the pick at 1, which matches getItemCount hiding the add
                // cell once a video leads the list.
                setImgVideo(0, 1);
            }

            @Override
            public void onSelVideoListener(Activity activity) {
                setImgVideo(1, 1);
            }
        });
    }

    /**
     * 获取图片视频数据
     *
     * @param type  0视屏1选中视频 2拍照3选中图片
     * @param maxNum 图片选择是最大数量；视频选择是1
     */
    private void setImgVideo(int type, int maxNum) {
        // type picks camera or gallery and video or image. maxNum caps the selection, and at least
        // one item is required.
        PictureSelector create = PictureSelector.create(activity);
        PictureSelectionModel pictureSelectionModel = null;

        switch (type) {
            case 0:
                //录制视屏
                pictureSelectionModel = create.openCamera(PictureMimeType.ofVideo());
                break;
            case 1:
                //选中视频
                pictureSelectionModel = create.openGallery(PictureMimeType.ofVideo());
                break;
            case 2:
                //拍照
                pictureSelectionModel = create.openCamera(PictureMimeType.ofImage());
                break;
            case 3:
                //选中图片
                pictureSelectionModel = create.openGallery(PictureMimeType.ofImage());
                break;
        }

        pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(true) // 是否开启微信图片选择风格
                .isMaxSelectEnabledMask(true)  //选择数到了最大阀值列表是否启用蒙层效果// 开启后判断数量大于最大可选择张数时则不能再选 否则反之
                //最大可选择张数  最小可选择张数 每行显示个数
                .maxSelectNum(maxNum).minSelectNum(1).imageSpanCount(3)
                .isReturnEmpty(false)  // 未选择时是否允许返回
                .selectionMode(PictureConfig.MULTIPLE) // PictureConfig.SINGLE单选 PictureConfig.MULTIPLE多选
                .isPreviewImage(true) // 是否可预览图片  true or false
                .isCompress(true) // 是否压缩图片  true or false
                .compressQuality(60) // 图片压缩质量
                .synOrAsy(true) //同步false或异步true 压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调

                        postImgDialog.dismiss();

                        // Results are appended in picker order after any existing entries. type
                        // here is the method parameter, not the field.
                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(i).getPath();
                            //如果图片路径Uri开头 转化成正确路径
                            if (path.indexOf("content:") != -1) {
                                Uri uri = Uri.parse(path);
                                path = getRealPathFromUri(context, uri);
                            }
                            Log.e("TAG", path);

                            if (type == 0 || type == 1) {
                                list.add(new BeanPostImg(1, path, ""));//视频地址
                            } else {
                                list.add(new BeanPostImg(0, path, ""));
                            }
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        //取消
                        // 取消手动关闭dialog
                        postImgDialog.dismiss();
                    }
                });
    }

    /**
     * 利用content影射实际的真是路径
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        String path = "";
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null || cursor.getColumnCount() <= 0) return "";
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
            return path == null ? "" : path;
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;

    }
}
