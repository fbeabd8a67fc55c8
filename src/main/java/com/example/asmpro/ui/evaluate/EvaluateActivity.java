/*
 * Lets the user rate and review each goods item of one order, attach photos per item, upload those
 * photos to object storage and then submit the whole review. initView fills two lists from the
 * intent bean: list_bean drives the adapter, and list_bean2 is a copy that uploadFiles uses up as
 * a queue. Picking photos runs setDialog, then rxPermissions, then PhotoDialog, then the picker,
 * then onActivityResult, which stores the result on the tapped row. Submitting runs uploadFiles,
 * then ossUpload for each image of a row, then back to uploadFiles for the next row, and once the
 * queue is empty it calls send_evaluate with a JSON payload. keyValue and img carry the current
 * row's state between these recursive, callback-driven calls.
 */
package com.example.asmpro.ui.evaluate;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.evaluate.adapter.EvaluateAdapter;
import com.example.asmpro.ui.evaluate.bean.EvaluateGoodsBean;
import com.example.asmpro.ui.evaluate.bean.UpEvaluateBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.OSSUtils;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.widget.GlideEngine;
import com.example.asmpro.widget.PhotoDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Description:商品评价
 */
public class EvaluateActivity extends BaseActivity {

    /**
     * EvaluateActivity_ViewBinding sets each of these fields by view id and sets them back to null
     * in unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    /**
     * Order id of the reviewed order, sent along with the review in send_evaluate.
     */
    String orderId;
    EvaluateGoodsBean bean;
    EvaluateAdapter adapter;
    PhotoDialog dialog;
    /**
     * Rows shown by the adapter. They are also walked in this order to build the submitted
     * payload.
     */
    List<EvaluateGoodsBean.GoodsBean> list_bean = new ArrayList<>();
    /**
     * Upload queue: uploadFiles removes its head on each step, so a full run leaves it empty, and
     * onFailure puts the failing row back at index 0.
     */
    List<EvaluateGoodsBean.GoodsBean> list_bean2 = new ArrayList<>();
    /**
     * Holds only the latest picker result. onActivityResult either stores it directly or appends
     * its items to the row's stored list.
     */
    List<LocalMedia> images = new ArrayList<>();//从相册选择的图片
    /**
     * Picked images per row, keyed by the row index as a string, such as "2".
     */
    HashMap<String, List<LocalMedia>> imgMap = new HashMap<>();
    /**
     * Uploaded image URLs per row, keyed by key_value. Each value is the comma-joined string built
     * up in img.
     */
    HashMap<String, String> ossMap = new HashMap<>();
    String goodsId;
    /**
     * key_value of the row whose images ossUpload is sending now. uploadFiles sets it, and it is
     * read when that row finishes or fails.
     */
    String keyValue;
    /**
     * Comma-joined URLs gathered so far for the current row. It is reset to empty after the row is
     * saved in ossMap or after a failure.
     */
    String img = "";
    /**
     * Also serves as the picker request code, so onActivityResult can tell which row a result
     * belongs to.
     */
    private int position; //保存当前点击的图片位置
    /**
     * Picker and crop styles. getWeChatStyle builds them at the end of initView, and both picker
     * launches in events pass them on.
     */
    public PictureParameterStyle mPictureParameterStyle;
    public PictureCropParameterStyle mCropParameterStyle;

    @Override
    protected void initView() {
        dialog = new PhotoDialog(this);
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(v -> finish()).setTitleText("评价");
        // Needs the "goods_beans" extra that start puts in. Without it bean is null and the next
        // line throws.
        bean = (EvaluateGoodsBean) getIntent().getSerializableExtra("goods_beans");
        orderId = bean.getOrder_id();
        list_bean.addAll(bean.getGoodsBeans());
        // A separate copy, so the upload queue can be drained without emptying the displayed rows.
        list_bean2.addAll(list_bean);
        adapter = new EvaluateAdapter(this, R.layout.item_evaluate_layout, list_bean, bean.getShop_name());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Must run before any picker opens, because events hands these style objects to it.
        getWeChatStyle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void events() {
        dialog.setonPhotoListener(new PhotoDialog.PhotoListener() {
            @Override
            public void onPhotoAlbumListener(Activity activity) {
                // Gallery pick for the row in position: up to 4 images per pick, compressed at
                // quality 60, with the result sent to onActivityResult under position as the
                // request code.
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(4)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isReturnEmpty(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(60)
                        .synOrAsy(true)
                        .forResult(position);
            }

            @Override
            public void onCameraListener(Activity activity) {
                // Same settings as the gallery path, but it starts from the camera.
                PictureSelector.create(mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(4)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isReturnEmpty(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(60)
                        .synOrAsy(true)
                        .forResult(position);
            }
        });
        btnSure.setOnClickListener(view -> {
            // Every row needs a star before submitting. With 3 rows and only 2 rated, starMap has
            // size 2, which is less than 3, so the toast shows and nothing is uploaded.
            if (adapter.getStarMap().size() < list_bean.size()) {
                ToastUtils.showShort("请选择好评等级");
                return;
            }
            // Starts the upload chain on the queue copy. The string is the object key prefix for
            // every photo.
            uploadFiles(list_bean2, mContext, "demo-bucket/");
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results whose request code equals the stored row index are handled. A cancelled
        // pick, which is not RESULT_OK, changes nothing.
        if (resultCode == RESULT_OK && requestCode == position) {
            if (position > -1) {
                // 图片选择结果回调
                images = PictureSelector.obtainMultipleResult(data);
                // The first pick for a row stores the returned list, and later picks append to it.
                // A row that picked 3 images and then 2 holds 5.
                if (imgMap.get(position + "") == null || imgMap.get(position + "").size() == 0) {
                    imgMap.put(position + "", images);
                } else {
                    for (int j = 0; j < images.size(); j++) {
                        imgMap.get(position + "").add(images.get(j));
                    }
                    imgMap.put(position + "", imgMap.get(position + ""));
                }
                // Gives the row's combined list to its item and redraws only that row, then closes
                // the chooser dialog.
                list_bean.get(position).setList(imgMap.get(position + ""));
                adapter.notifyItemChanged(position);
                dialog.dismiss();
            }
        }
    }

    /**
     * 点击图片列表中的某个位置添加图片
     *
     * @param position 列表位置
     */
    public void setDialog(int position) {
        // Negative indexes are ignored. The dialog's picker buttons read position only when
        // tapped, so storing it after the permission request still gives them this row.
        if (position > -1) {
            rxPermissions();
            this.position = position;
        }
    }

    /**
     * Posts the serialized review list with the user id, token and order id. On success it returns
     * RESULT_OK to the caller of start and closes. On failure it only closes the wait dialog.
     */
    private void send_evaluate(String evaluate) {
        retrofitApi.send_evaluate(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), orderId, evaluate).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {

            @Override
            public void onSuccess(BaseData result) {
                dismissWait();
                ToastUtils.showShort("评价成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
    }


    /**
     * 依次上传每个商品的图片到OSS，全部完成后提交评价
     *
     * @param list     待处理的商品
     * @param mContext 上下文
     * @param path     OSS目录前缀
     */
    public void uploadFiles(List<EvaluateGoodsBean.GoodsBean> list, Context mContext, String path) {
        showWait();
        // Queue step: take the head row, then either move on to the next row when it has no picked
        // images, or pass its images to ossUpload, which calls back here when the row is done. For
        // a queue [A, B] where only B has images, A is dropped, B's images upload, and the empty
        // queue then leads to submission.
        if (list != null && list.size() > 0) {
            keyValue = list.get(0).getKey_value();
            list.remove(0);
            if (adapter.getImgMap().get(keyValue) == null || adapter.getImgMap().get(keyValue).size() == 0) {
                uploadFiles(list, this, path);
            } else {
                ossUpload(adapter.getImgMap().get(keyValue), mContext, path);
            }
        } else {
            // Queue empty: build one payload entry per displayed row, in list order.
            List<UpEvaluateBean> list3 = new ArrayList<>();
            for (int i = 0; i < list_bean.size(); i++) {
                UpEvaluateBean bean = new UpEvaluateBean();
                bean.setGoods_id(list_bean.get(i).getGoods_id());
                bean.setContent(adapter.getEvaluateMap().get(list_bean.get(i).getKey_value()));
                bean.setStar(adapter.getStarMap().get(list_bean.get(i).getKey_value()));
                bean.setImg(ossMap.get(list_bean.get(i).getKey_value()));
                // Type is "1" for a text-only review with no uploaded URLs, and "2" when the row
                // has at least one URL.
                bean.setType(TextUtils.isEmpty(ossMap.get(list_bean.get(i).getKey_value())) ? "1" : "2");
                list3.add(bean);
            }
            Gson gson = new Gson();
            Log.e("evaluate", gson.toJson(list3));
            send_evaluate(gson.toJson(list3));
        }
    }

    /**
     * Uploads urls one at a time and recurses after each success. Entries with an empty path, or
     * whose file does not exist, are dropped without an upload. The list is used up from the
     * front, so its head is always the next file to send.
     */
    private void ossUpload(List<String> urls, Context mContext, String path) {
        String ossPath = "";
        // Row finished: save its joined URLs under keyValue, clear the accumulator for the next
        // row, and resume the queue.
        if (urls == null || urls.size() <= 0) {
            ossMap.put(keyValue, img);
            img = "";
            uploadFiles(list_bean2, this, path);
            return;
        }
        String orderPath = urls.get(0);
        if (TextUtils.isEmpty(orderPath)) {
            urls.remove(0);
            ossUpload(urls, mContext, path);
            return;
        }
        final File file = new File(orderPath);
        if (!file.exists()) {
            urls.remove(0);
            ossUpload(urls, mContext, path);
            return;
        }
        final String fixpath = file.getPath();
        // Keeps the original file name under the prefix with a unique suffix. For example,
        // "/a/b/pic.jpg" with "demo-bucket/" becomes "demo-bucket/pic_<uuid>.jpg". A name with
        // no "." has no extension.
        if (file.isFile()) {
            int dot = file.getName().lastIndexOf(".") < 0 ? file.getName().length() : file.getName().lastIndexOf(".");
            String fixFormat = file.getName().substring(dot);
            String firname = file.getName().substring(0, dot);
            String firPath = path + firname + "_" + UUID.randomUUID().toString() + fixFormat;
            ossPath = firPath;
        }
        PutObjectRequest put = new PutObjectRequest("demo-bucket", ossPath, fixpath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
                //  currentSize：当前上传大小；totalSize：文件总大小。用关系得到上传进度
            }
        });
        // The upload is asynchronous. The next file starts only inside onSuccess, so the uploads
        // of one row run strictly one after another.
        OSSUtils.getOss(mContext).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, final PutObjectResult result) {
                // The public URL is derived from the object key that was actually sent.
                final String ossurl = "/" + request.getObjectKey();
                // The first URL is stored bare and later ones get a leading comma, so two photos
                // give "url1,url2".
                if (img.equals("")) {
                    img += "http://demo-bucket.oss.example" + ossurl;
                } else {
                    img += ",http://demo-bucket.oss.example" + ossurl;
                }

                // Drop the uploaded head, then continue with the remaining files.
                urls.remove(0);
                ossUpload(urls, mContext, path);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // On failure the chain stops. The wait dialog is closed, nothing is submitted, and
                // the item is put back at the head of the queue with no URLs yet, so a later submit
                // uploads all its photos again.
                for (EvaluateGoodsBean.GoodsBean goods : list_bean) {
                    // Re-queues only the first row whose key_value matches keyValue.
                    if (TextUtils.equals(keyValue, goods.getKey_value())) {
                        list_bean2.add(0, goods);
                        break;
                    }
                }
                // Clears the partial URLs, so a retry builds this row's string from empty.
                img = "";
                dismissWait();
                ToastUtils.showShort("图片上传失败，请重试");
                if (clientException != null) {
                    // 本地异常
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * RxPermissions emits one Boolean for the combined request, true only if all three permissions
     * are granted. Only then is the photo chooser dialog shown.
     */
    public void rxPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            dialog.show();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Entry point: passes the bean under the key initView reads and uses request code 10086. The
     * caller gets RESULT_OK under that code after a successful submit.
     */
    public static void start(Activity activity, EvaluateGoodsBean bean) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra("goods_beans", bean);
        activity.startActivityForResult(intent, 10086);
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片
        PictureFileUtils.deleteAllCacheDirFile(mContext);
    }

    /**
     * 设置主题样式，UI
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // This false value is also passed to the crop style below, so both screens share the same
        // status bar font setting.
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // The same dark color is used for the status bar, title bar and nav bar, and again in the
        // crop style.
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(mContext, R.color.black);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_half_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(mContext, R.color.picture_color_grey),
                ContextCompat.getColor(mContext, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(mContext, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }
}
