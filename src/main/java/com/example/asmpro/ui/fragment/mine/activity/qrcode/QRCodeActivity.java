/*
 * Shows the user's QR codes and lets them upload a new personal QR image. initView sets up the
 * title and reads the "code" extra. It then starts three independent loads: a pager of
 * QrCodeFragment pages from the qrCode request, a WebView of StaticVariable.inviteFriendsUrl plus
 * code whose long press saves a snapshot, and the user profile, which chooses between the current
 * image and an upload prompt. The commit button checks permissions and opens PhotoDialog. The
 * picker result flows through onActivityResult into uploadFiles, ossUpload and finally commit,
 * which sends the URL string held in img and closes the screen on success.
 */
package com.example.asmpro.ui.fragment.mine.activity.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.activity.VpFragmentAdapter;
import com.example.asmpro.ui.fragment.mine.bean.MineInformationBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.OSSUtils;
import com.example.asmpro.util.StaticVariable;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.widget.GlideEngine;
import com.example.asmpro.widget.PhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class QRCodeActivity extends BaseActivity {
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
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.qr_layout)
    LinearLayout qrLayout;
    @BindView(R.id.no_qr_code)
    ImageView noQrCode;
    @BindView(R.id.no_qr_layout)
    RelativeLayout noQrLayout;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Created in initView and shown only after rxPermissions receives a granted result. Its album
     * and camera callbacks both open the picker, and onActivityResult dismisses it once an OK
     * result comes back.
     */
    PhotoDialog dialog;

    /**
     * Both styles are filled by getWeChatStyle during initView. They are read later, when the
     * picker, the camera or the external preview is opened from events.
     */
    public PictureParameterStyle mPictureParameterStyle;
    public PictureCropParameterStyle mCropParameterStyle;


    /**
     * Comma-separated list of uploaded OSS URLs, built up by ossUpload and sent by commit. It is
     * cleared before each new pick is uploaded, so a second upload replaces the earlier URL.
     */
    String img = "";

    /**
     * The last picker result, replaced as a whole on each OK result. The preview click uses only
     * its first entry and does nothing while the list is empty.
     */
    List<LocalMedia> images = new ArrayList<>();

    /**
     * Taken from the "code" extra that start puts in the intent. It is handed to every pager
     * fragment and appended to the WebView URL.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_q_r_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through QRCodeActivity_ViewBinding by searching the window's
        // decor view for each id.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("我的二维码");
        dialog = new PhotoDialog(this);
        // Read before initVp and initWebView, because both of them use code.
        code = getIntent().getStringExtra("code");
        initVp();
        initWebView();
        getWeChatStyle();
        getData();
    }

    private void initVp() {
        // Builds one QrCodeFragment per item in the response data, in response order, and installs
        // them in the ViewPager. The pager stays without an adapter until the response arrives,
        // and an empty data list gives an adapter with no pages.
        RetrofitUtil.getInstance().getRetrofitApi().qrCode().enqueue(new BaseRetrofitCallBack<BeanQrCode>(mContext) {
            @Override
            public void onSuccess(BeanQrCode beanQrCode) {
                List<BeanQrCode.DataBean> data = beanQrCode.getData();
                ArrayList<Fragment> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    BeanQrCode.DataBean bean = data.get(i);
                    QrCodeFragment qrCodeFragment = new QrCodeFragment();
                    // Each page gets its own id and img, plus the shared code from this activity.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getId());
                    bundle.putString("img", bean.getImg());
                    bundle.putString("code", code);
                    qrCodeFragment.setArguments(bundle);
                    list.add(qrCodeFragment);
                }
                VpFragmentAdapter vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(), list);
                vp.setAdapter(vpFragmentAdapter);
            }
        });
    }

    private void initWebView() {
        // JavaScript is enabled before loadUrl so the page's scripts run on the first load.
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(StaticVariable.inviteFriendsUrl + code);
        web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each long press asks for read and write storage together. RxPermissions emits
                // one Boolean that is true only when both are granted, and only then is the
                // snapshot saved; otherwise a denial toast is shown.
                new RxPermissions(QRCodeActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if(aBoolean) {
                                    saveImage();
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
                // Returning false leaves the long press unconsumed, so the WebView's own
                // long-click handling still runs after the permission request starts.
                return false;
            }
        });
    }

    public void saveImage(){
        // capturePicture records the whole page content rather than only the visible area. The
        // bitmap is therefore sized to the full picture: a 1080 by 3000 page at 4 bytes per
        // ARGB_8888 pixel needs 12,960,000 bytes.
        Picture createPicture = web.capturePicture();
        Bitmap bitmap = Bitmap.createBitmap(createPicture.getWidth(), createPicture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        createPicture.draw(canvas);
        //保存图片的本地路径
        String filePath = "/sdcard/code.jpg";
        //保存到本地
        File file = new File(filePath);
        // An earlier snapshot at the same path is deleted first, so each save replaces it.
        if(file.exists()){
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file.getAbsoluteFile());
            // JPEG at quality 90 has no alpha channel. Any exception, including a failure to open
            // the output stream, skips the success toast and shows the failure toast instead.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            Toast.makeText(getApplicationContext(), "保存成功:"+filePath, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void events() {
        qrCode.setOnClickListener(v -> {
            // Only the first picked item is previewed. Its MIME type picks the viewer: video and
            // audio open the library's external players, and everything else opens the image
            // preview.
            if (images.size() > 0) {
                LocalMedia media = images.get(0);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    // For video, the Android Q copy path is used when it is set; otherwise the
                    // original path is used.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;

                    // For audio, the Android Q path is used only when the original path is a
                    // content URI.
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(mContext)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;

                    // Images and any unrecognised type open the full-screen preview at position 0
                    // of images. An orientation of -1 leaves the screen orientation unspecified.
                    default:
                        // 预览图片
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0, images);
                        break;
                }
            }

        });
        // The album and camera launches use the same style and the same limits: exactly one image
        // (min and max 1), compressed, delivered back to onActivityResult with request code 188.
        dialog.setonPhotoListener(new PhotoDialog.PhotoListener() {

            @Override
            public void onPhotoAlbumListener(Activity activity) {
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .isReturnEmpty(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .forResult(188);
            }

            @Override
            public void onCameraListener(Activity activity) {
                PictureSelector.create(mContext)
                        .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isReturnEmpty(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .forResult(188);
            }
        });
        // Uploading starts with the permission check; PhotoDialog only appears once camera and
        // storage access are granted.
        btnCommit.setOnClickListener(v -> rxPermissions());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves images, img and the dialog as they were.
        if (resultCode == Activity.RESULT_OK) {
            images = PictureSelector.obtainMultipleResult(data);
            List<String> files = new ArrayList<>();
            // The compressed file is preferred when compression produced one; otherwise the
            // original path is uploaded. Only the first item is sent, which matches the one-image
            // limit set on the picker.
            if (TextUtils.isEmpty(images.get(0).getCompressPath())) {
                files.add(images.get(0).getPath());
            } else {
                files.add(images.get(0).getCompressPath());
            }
            // "media-bucket/" is the key prefix inside the bucket, so a picked photo.jpg is stored
            // under the key "media-bucket/<user id>_photo.jpg".
            img = "";
            uploadFiles(files, mContext, "media-bucket/");
            // The dialog closes at once, while the upload continues asynchronously behind the wait
            // indicator shown by uploadFiles.
            dialog.dismiss();
        }

    }

    /**
     * Requests camera, read storage and write storage in a single call. The one emitted Boolean is
     * true only when all three are granted, and that shows PhotoDialog; otherwise a denial toast
     * appears.
     */
    public void rxPermissions() {
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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

    private void getWeChatStyle() {
        // Builds a dark picker theme, using #393a3e for the status bar, title bar and navigation
        // bar, with checkboxes that show selection numbers. Only fields of the library's style
        // object are set here; nothing opens until the picker is launched.
        mPictureParameterStyle = new PictureParameterStyle();
        //是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)样式
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        //状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        //标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        //图片列表背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(mContext, R.color.black);
        //切换箭头图标
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        //相册文件夹列表选中图标
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        //相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        //标题文字颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        //取消文字颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        //确定文字颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        //完成按钮默认背景
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        //完成按钮选中后背景
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        //相册列表勾选图片样式
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        //相册父容器背景色
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        //微信底部预览，微信风格选择器样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        //外部预览标题栏返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        //数字选从中心弹出动画
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        //底部已完成区域文字内容
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        //预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_half_grey);
        //外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        //原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.white);
        //外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 初始化裁剪样式
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(mContext, R.color.picture_color_grey),
                ContextCompat.getColor(mContext, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(mContext, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);

    }


    private void getData() {
        // Loads the profile with the stored user id and token, and uses it to pick the initial
        // layout and the commit button label.
        retrofitApi.user_data(GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<MineInformationBean>(mContext) {
                    @Override
                    public void onSuccess(MineInformationBean mineInformationBean) {
                        // TextUtils.isEmpty treats both a null and an empty qrcode as missing. In
                        // that case the upload prompt layout is shown and the button asks the user
                        // to upload now.
                        if (TextUtils.isEmpty(mineInformationBean.data.qrcode)) {
                            noQrLayout.setVisibility(View.VISIBLE);
                            qrLayout.setVisibility(View.GONE);
                            btnCommit.setText("立即上传");
                        } else {
                            // When a qrcode URL exists, Glide loads it into qrCode, which then
                            // acts as the preview target. The button then offers a re-upload.
                            GlideUtil.getInstance().setPic(mContext, mineInformationBean.data.qrcode, qrCode);
                            noQrLayout.setVisibility(View.GONE);
                            qrLayout.setVisibility(View.VISIBLE);
                            btnCommit.setText("重新上传");
                        }
                    }
                });
    }

    private void commit() {
        // Sends img as the user's new QR image. On success it shows the server message, hides the
        // wait indicator and finishes the screen.
        showWait();
        retrofitApi.update_user(GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext), img)
                .enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        ToastUtils.showShort(baseData.msg);
                        dismissWait();
                        finish();
                    }

                    @Override
                    public void onFail(String err) {
                        super.onFail(err);
                        dismissWait();
                    }
                });
    }

    /**
     * 上传文件到OSS
     *
     * @param files       文件
     * @param ossFilePath OSS上的路径
     */
    public void uploadFiles(List<String> files, Context context, String ossFilePath) {
        // The wait indicator is shown before the empty check. With no files, an img that already
        // holds URLs is committed directly.
        showWait();
        if (files == null || files.size() == 0) {
            if (!TextUtils.isEmpty(img)) {
                commit();
            } else {
                ToastUtils.showShort("请选择图片");
            }
        } else {
            ossUpload(files, context, ossFilePath);
        }
    }

    private void ossUpload(List<String> urls, Context context, String ossFilePath) {
        // Uploads urls one at a time. Each success callback removes the head and calls this method
        // again, so uploads run strictly in sequence and the list is consumed in place. Once the
        // list is empty, a non-empty img is committed; otherwise the wait indicator is hidden and
        // a prompt to choose an image is shown.
        if (urls == null || urls.size() <= 0) {
            if (!TextUtils.isEmpty(img)) {
                commit();
            } else {
                dismissWait();
                ToastUtils.showShort("请选择图片");
            }
            return;
        }
        String s = urls.get(0);
        // Blank entries and paths that no longer exist are dropped without uploading, and the
        // chain moves on to the next entry.
        if (TextUtils.isEmpty(s)) {
            urls.remove(0);
            ossUpload(urls, context, ossFilePath);
            return;
        }
        File file = new File(s);
        if (!file.exists()) {
            urls.remove(0);
            ossUpload(urls, context, ossFilePath);
        } else {
            final String path = file.getPath();
            String osspath = "";
            // A name without a dot has no extension. An existing non-file such as a directory
            // keeps osspath empty.
            if (file.isFile()) {
                // For "photo.jpg", dot is 5, giving ext ".jpg" and filename "photo". For "README",
                // dot is 6, the name length, giving ext "" and filename "README".
                int dot = file.getName().lastIndexOf(".") < 0 ? file.getName().length() : file.getName().lastIndexOf(".");
                String ext = file.getName().substring(dot);
                // 文件名
                String filename = file.getName().substring(0, dot);
                // The user id prefix keeps different users' files with the same name under
                // distinct keys. The same user uploading the same file name again reuses one key.
                osspath = ossFilePath + GetUserInfo.getuserId(context) + "_" + filename + ext;
            }
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest("media-bucket", osspath, path);

            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }
            });

            // asyncPutObject returns at once. The chain continues only from one of the two
            // callbacks below.
            OSSUtils.getOss(context).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, final PutObjectResult result) {
                    // The public URL is built from the user id and local file name, not from
                    // osspath. For example, /x/y/photo.jpg becomes "/media-bucket/<user id>_photo.jpg",
                    // so it matches the uploaded key only while ossFilePath is "media-bucket/".
                    String ossPath = "";
                    String bucketname = "/media-bucket";
                    final int position = path.lastIndexOf("/");
                    ossPath = "/" + GetUserInfo.getuserId(context) + "_" + path.substring(position + 1,
                            path.length());
                    ossPath = bucketname + ossPath;
                    // The first URL is stored as it is, and later ones are appended after a comma.
                    // Two successful uploads in one chain yield "url1,url2".
                    if (img.equals("")) {
                        img += "http://media-bucket.oss.example" + ossPath;
                    } else
                        img += "," + "http://media-bucket.oss.example" + ossPath;
                    // The head is removed only after its upload succeeds. When this call finds the
                    // list empty, it commits img.
                    urls.remove(0);
                    ossUpload(urls, context, ossFilePath);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    dismissWait();
                    ToastUtils.showShort("上传失败");
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    // Service errors log the error code, request id, host id and raw message, each
                    // under its own tag.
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
    }

    /**
     * Launch entry point. code travels as the "code" extra that initView reads.
     */
    public static void start(Activity activity, String code) {
        Intent intent = new Intent(activity, QRCodeActivity.class);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }
}
