/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone, sex, age, height, weight,
 * waist and a linked WeChat account. On start, getData fetches the profile and fills the fields.
 * Tapping the avatar asks for camera and storage permission, then opens PhotoDialog, whose two
 * callbacks launch PictureSelector for the gallery or the camera. onActivityResult sends the
 * chosen file to imgUp, which uploads it and stores the returned URL in user_img. The save button
 * checks the fields and calls update, which posts everything, returns user_img to the caller and
 * closes the screen. user_img is shared state: getData and imgUp write it, and the save check and
 * update read it.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil2;
import com.example.asmpro.ui.fragment.mine.activity.bean.UpImgBean;
import com.example.asmpro.ui.fragment.mine.bean.MineInformationBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UMUtils;
import com.example.asmpro.util.UploadHelper;
import com.example.asmpro.util.UsedUtil;
import com.example.asmpro.widget.GlideEngine;
import com.example.asmpro.widget.PhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineInformationActivity extends BaseActivity {
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.et_nic)
    TextView etNic;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.et_sex)
    TextView etSex;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.et_age)
    TextView etAge;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.et_heigh)
    TextView etHeigh;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.et_weight)
    TextView etWeight;
    @BindView(R.id.tv_61)
    TextView tv61;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.et_waist)
    TextView etWaist;
    @BindView(R.id.tv_71)
    TextView tv71;
    @BindView(R.id.tv_8)
    TextView tv8;
    /**
     * Tapping this row starts the WeChat authorization that authListener completes.
     */
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.tv_81)
    TextView tv81;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.bt)
    Button bt;
    /**
     * Created in initView; events() registers the photo listener on it, so events() depends on
     * initView having already run.
     */
    PhotoDialog dialog;
    /**
     * Filled by getData with the server's wxcode value.
     */
    @BindView(R.id.wx_name)
    TextView wxName;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.cl2)
    ConstraintLayout cl2;
    /**
     * 全局样式配置
     */
    public PictureParameterStyle mPictureParameterStyle;
    /**
     * 裁剪主题样式配置
     */
    public PictureCropParameterStyle mCropParameterStyle;
    /**
     * MINE_BACK is the result code this screen sets after a successful save; the caller compares
     * the returned code against it.
     */
    public static int MINE_START = 0x3A99;
    public static int MINE_BACK = 0x3A9A;
    /**
     * Starts empty, so the save button refuses with a "choose avatar" toast until getData or a
     * finished upload stores a URL here.
     */
    private String user_img = "";
String img = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_information;
    }

    @Override
    protected void initView() {
        // Paints the title container green before TitleBuilder sets the back icon and the title
        // text.
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTitleText("基本信息");
        // Must exist before events() calls setonPhotoListener on it and before rxPermissions calls
        // show().
        dialog = new PhotoDialog(this);
        //微信主题样式
        getWeChatStyle();
        // Asynchronous; the fields stay blank until the response arrives.
        getData();
    }

    @Override
    protected void events() {
        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // authListener is assigned in its field initializer, so it is non-null by the time
                // this click can fire.
                UMUtils.umLogin(mContext, SHARE_MEDIA.WEIXIN, authListener);
            }
        });
        // The avatar tap only asks for permissions; the dialog opens from the permission callback
        // once they are granted.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissions();
            }
        });
        dialog.setonPhotoListener(new PhotoDialog.PhotoListener() {
            @Override
            public void onPhotoAlbumListener(Activity activity) {
                // Gallery pick; request code 188 is matched in onActivityResult, and the min and
                // max counts of 1 allow exactly one image.
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        // 微信样式
                        .isWeChatStyle(true)
                        // 设置主题样式
                        .setPictureStyle(mPictureParameterStyle)
                        // 设置裁剪样式
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .isReturnEmpty(false)
                        .selectionMode(2)
                        // 是否可预览图片
                        .isPreviewImage(true)
                        .isCompress(true)
                        .forResult(188);
            }

            @Override
            public void onCameraListener(Activity activity) {
                // Camera capture with the same styles and limits; its result comes back under
                // request code 909.
                PictureSelector.create(mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        // 微信样式
                        .isWeChatStyle(true)
                        // 设置主题样式
                        .setPictureStyle(mPictureParameterStyle)
                        // 设置裁剪样式
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isReturnEmpty(false)
                        .selectionMode(2)
                        // 是否可预览图片
                        .isPreviewImage(true)
                        .isCompress(true)
                        .forResult(909);
            }
        });
        // Runs the checks top to bottom and stops at the first failure with a toast, so update()
        // runs only when every check passes.
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holds either the server's stored avatar URL or the URL of a fresh upload.
                if (TextUtils.isEmpty(user_img)) {
                    ToastUtils.showShort("请选择头像");
                    return;
                }
                if (TextUtils.isEmpty(etNic.getText().toString().trim())) {
                    ToastUtils.showShort("请填写昵称");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showShort("请填写电话");
                    return;
                }
                // The emptiness check above and the format check both use the trimmed text.
                if (!UsedUtil.isPhoneNum(etPhone.getText().toString().trim())){
                    ToastUtils.showShort("请输入正确电话号");
                    return;
                }
                // getData shows sex as 男 or 女, and update turns the text back into "1" or "2".
                if (TextUtils.isEmpty(etSex.getText().toString().trim())) {
                    ToastUtils.showShort("请填写性别");
                    return;
                }
                if (TextUtils.isEmpty(etAge.getText().toString().trim())) {
                    ToastUtils.showShort("请填写年龄");
                    return;
                }
                if (TextUtils.isEmpty(etHeigh.getText().toString().trim())) {
                    ToastUtils.showShort("请填写身高");
                    return;
                }
                if (TextUtils.isEmpty(etWeight.getText().toString().trim())) {
                    ToastUtils.showShort("请填写体重");
                    return;
                }
                if (TextUtils.isEmpty(etWaist.getText().toString().trim())) {
                    ToastUtils.showShort("请填写腰围");
                    return;
                }
                // Everything sent is re-read from the views inside update(), not passed in from
                // here.
                update();
            }
        });
    }

    /**
     * 188 相册选择，909 拍照；其余交给友盟处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored, and in that case
        // nothing is passed on to UMShareAPI either.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                case 909:
                    // Returning here leaves the photo dialog open, because the dismiss call below
                    // is skipped.
                    if (data == null) {
                        return;
                    }
                    // Replaces the images field with the new result; only index 0 is read because
                    // both picker calls limit the choice to one image.
                    images = PictureSelector.obtainMultipleResult(data);
                    String url;
                    // Uses the compressed file when one was produced; otherwise falls back to the
                    // Android Q copy path. For example, an empty compress path with a Q path of
                    // /x/a.jpg uploads /x/a.jpg.
                    if (TextUtils.isEmpty(images.get(0).getCompressPath())) {
                        url = images.get(0).getAndroidQToPath();
                    } else {
                        url = images.get(0).getCompressPath();
                    }
                    // The upload runs asynchronously, so the dialog closes before the new avatar
                    // appears.
                    imgUp(url);
                    dialog.dismiss();
                    break;

                default:
                    // Request codes other than 188 and 909 are handed to the UM SDK, so that
                    // results from its WeChat authorization screens reach authListener.
                    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Wraps the file at the given path in a File and sends it as the single "file" part of an
     * upload request. Only a successful response changes the screen or user_img.
     */
    private void imgUp(String path) {
        File file = new File(path);
        UploadHelper helper = UploadHelper.getInstance();
        // Empties the helper before adding the file, so the request carries only this upload's
        // parameter.
        helper.clear();
        helper.addParameter("file", file);
        RetrofitUtil2.getInstance().getRetrofitApi().img_up(helper.builder()).enqueue(new BaseRetrofitCallBack<UpImgBean>(mContext) {
            @Override
            public void onSuccess(UpImgBean baseData) {
                // Takes the uploaded image URL from the nested data of the response. Storing it
                // here only stages the new avatar; the profile keeps the old one until the user
                // presses save.
                user_img = baseData.getData().getData();
                GlideUtil.getInstance().setPic(mContext, user_img, ivHead);
            }
        });
    }

    /**
     * Re-reads every field, trims it and posts the values with the user token. The arguments go in
     * the order token, image, nickname, phone, sex, height, weight, age, waist, so any change must
     * keep the API method's parameter order.
     */
    private void update() {
        // Both onSuccess and onFail call dismissWait, so the wait indicator closes on either
        // outcome.
        showWait();
        retrofitApi.update_user1(
                GetUserInfo.getusertoken(mContext),
                user_img,
                etNic.getText().toString().trim(),
                etPhone.getText().toString().trim(),
                etSex.getText().toString().trim().equals("男") ? "1" : "2",
                etHeigh.getText().toString().trim(),
                etWeight.getText().toString().trim(),
                etAge.getText().toString().trim(),
                etWaist.getText().toString().trim()
        ).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
            @Override
            public void onSuccess(BaseData baseData) {
                // The server's message is shown as a toast, and only then does the screen close.
                ToastUtils.showShort(baseData.msg);
                dismissWait();
                Intent intent = new Intent();
                intent.putExtra("user_img", user_img);
                // Hands the saved avatar URL back to the launching screen under the user_img
                // extra, with MINE_BACK as the result code.
                setResult(MINE_BACK, intent);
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
     * Loads the profile with the user id and token, then copies each DataBean field into its view
     * and stores the avatar URL in user_img.
     */
    private void getData() {
        retrofitApi.user_data(
                GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext)
        ).enqueue(new BaseRetrofitCallBack<MineInformationBean>(mContext) {
            @Override
            public void onSuccess(MineInformationBean baseData) {
                // Assumes the response carries a data object; every line below reads from it.
                MineInformationBean.DataBean dataBean = baseData.data;
                GlideUtil.getInstance().setPic(mContext, dataBean.user_img, ivHead);
                // Seeds user_img, so a user who keeps the current avatar can save without
                // uploading a new one.
                user_img = dataBean.user_img;
                etNic.setText(dataBean.user_name);
                etPhone.setText(dataBean.phone);
                // Only the exact string "1" maps to 男; any other value, null included, shows 女.
                // For example, sex "2" shows 女, and update later sends it back as "2".
                etSex.setText(TextUtils.equals("1", dataBean.sex) ? "男" : "女");
                etAge.setText(dataBean.age);
                // A value never set (null) shows as an empty field.
                etHeigh.setText(dataBean.height);
                etWeight.setText(dataBean.weight);
                etWaist.setText(dataBean.waistline);
                // Shows the WeChat value that the server has recorded for this user.
                wxName.setText(dataBean.wxcode);
            }

            @Override
            public void onFail(String msg) {
                // Only the base handling runs on failure, and the fields stay as they were.
                super.onFail(msg);
            }
        });
    }

    /**
     * Requests camera, read-storage and write-storage permissions together; RxPermissions
     * request() emits one Boolean that is true only when all three are granted.
     */
    public void rxPermissions() {
        new RxPermissions(this)
                .request(
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                ).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean acceptGrant) {
                if (acceptGrant) {
                    // Shows the album and camera choice, whose callbacks were registered in
                    // events().
                    dialog.show();
                } else {
                    // Denying any one of the three permissions lands here, and the dialog does not
                    // open.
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
     * Holds the most recent picker result and is overwritten on each successful pick.
     */
    List<LocalMedia> images = new ArrayList<>();
    /**
     * Receives the UM SDK's WeChat authorization callbacks.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // On success it reads the WeChat name and openid from the result map and posts them with
        // the user id and token, so the account is bound on the server.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //授权成功，将微信昵称和 openid 绑定到当前用户

            String unionid = data.get("unionid");
            String openid = data.get("openid");
            String name = data.get("name");
            String iconurl = data.get("iconurl");
            Log.e("wxLogin: ", openid + "+" + name);
            // A successful response only shows the server message as a toast.
            retrofitApi.update_user(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), name, openid)
                    .enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                        @Override
                        public void onSuccess(BaseData baseData) {
                            ToastUtils.showShort(baseData.msg);
                        }
                    });
        }

        // Authorization errors are dropped without any message to the user.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        // Cancelling authorization likewise does nothing.
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }


    };

    /**
     * 微信主题样式
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似微信那种选中' 图片数字' 风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 设置相册Activity标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 设置相册Activity列表背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(mContext, R.color.black);
        // 设置相册标题Ico样式
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // Together with the up icon above, these set the icons shown on the album title in its two
        // states.
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // The crop style built below takes its status-bar font flag from this album style, so the
        // album and crop screens handle the status-bar font the same way.
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 设置相册返回箭头图标样式
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 设置相册标题文本颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 设置相册右侧取消按钮文本颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 设置相册右侧未完成文本颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 设置相册右侧已完成(选中了文件可点击的颜色)颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 设置相册列表未完成按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 设置相册列表已完成按钮背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 设置相册文件夹列表背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        // 设置查看大图页面选择按钮样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 设置查看大图页面标题栏背景色
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 设置查看大图页面勾选图片样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 设置查看大图页面右上角返回箭头图标样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 设置相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 设置选中数字的背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 设置相册列表底下预览文本颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 设置相册列表底下不可预览文本颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_9b);
        // 设置相册列表已完成文本颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 设置相册列表未完成文本颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 设置相册列表预览背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_half_grey);
        // 外部预览界面 删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 设置原图按钮选择样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 设置原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.white);
        // 外部预览界面 是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置外层预览图片导航条背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 裁剪页面主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(mContext, R.color.picture_color_grey),
                ContextCompat.getColor(mContext, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(mContext, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }
}
