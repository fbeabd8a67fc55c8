/*
 * Lets a user file a refund for one order item. initView fills the item card from the extras that
 * start passes, loads refund reasons from the server into a bottom sheet, and sets up a grid for
 * up to four images. Images picked in the photo picker come back through onActivityResult into the
 * grid adapter. On submit, the form is checked, then uploadFiles and ossUpload send each image to
 * object storage one after another, adding each public URL to the shared img field. After the last
 * image, or at once when there are none, addRefund posts the form using the reason, state and img
 * fields that the dialogs and upload callbacks have filled in.
 */
package com.example.asmpro.ui.refund;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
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
import com.example.asmpro.ui.evaluate.adapter.GridImageAdapter;
import com.example.asmpro.ui.order.bean.BottomDialogBean;
import com.example.asmpro.ui.order.bean.OrderDetailsBean;
import com.example.asmpro.ui.refund.bean.RefundReasonBean;
import com.example.asmpro.ui.sale.SaleActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.OSSUtils;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;
import com.example.asmpro.widget.BottomDialog;
import com.example.asmpro.widget.FullyGridLayoutManager;
import com.example.asmpro.widget.GlideEngine;
import com.example.asmpro.widget.PhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 申请页
 */
public class RefundActivity extends BaseActivity {
    /**
     * ButterKnife view bindings into the layout from getLayoutId; each id must exist in that
     * layout, because a missing required binding throws when ButterKnife.bind runs.
     */
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.commodity_img)
    RoundedImageView commodityImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.key_value)
    TextView keyValue;
    @BindView(R.id.money_num)
    TextView moneyNum;
    @BindView(R.id.commodity_num)
    TextView commodityNum;
    @BindView(R.id.cargo_status)
    TextView cargoStatus;
    @BindView(R.id.right_grey)
    ImageView rightGrey;
    @BindView(R.id.cargo_status_layout)
    RelativeLayout cargoStatusLayout;
    @BindView(R.id.refund_reason)
    TextView refundReason;
    @BindView(R.id.right_grey1)
    ImageView rightGrey1;
    @BindView(R.id.refund_reason_layout)
    RelativeLayout refundReasonLayout;
    @BindView(R.id.refund_price)
    TextView refundPrice;
    @BindView(R.id.refund_num)
    TextView refundNum;
    @BindView(R.id.refund_time)
    TextView refundTime;
    @BindView(R.id.refund_explain_head)
    TextView refundExplainHead;
    @BindView(R.id.refund_explain)
    EditText refundExplain;
    @BindView(R.id.refund_explain_layout)
    RelativeLayout refundExplainLayout;
    @BindView(R.id.order_num_head)
    TextView orderNumHead;
    @BindView(R.id.order_num)
    EditText orderNum;
    @BindView(R.id.order_num_layout)
    RelativeLayout orderNumLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    TextView btnCommit;

    /**
     * Refund kind from the "type" extra. "1" hides the goods-status row, fixes state to "2" and
     * makes addRefund send "2". Any other value, null included, shows the row and makes addRefund
     * send "1". It is also sent to refund_reason, so the server can return a different reason list
     * for each kind.
     */
    String type;

    /**
     * Comma-separated public URLs of the uploaded images, read by addRefund. Each successful
     * upload appends one entry, so two images give
     * "<host>/demo-bucket/a_<uuid>.jpg,<host>/demo-bucket/b_<uuid>.jpg", where <host> is the fixed
     * prefix used in ossUpload.
     */
    String img = "";
    /**
     * Goods-status id sent by addRefund: set to "2" in initView when type is "1", otherwise the id
     * of the option picked in bottomState. It stays null until then, and the submit check only
     * demands it when type is "2".
     */
    String state;
    /**
     * Sheet for choosing gallery or camera. rxPermissions shows it, and onActivityResult dismisses
     * it after a successful pick.
     */
    PhotoDialog dialog;
    /**
     * Latest picker result. onActivityResult replaces it as a whole, so a new pick does not add to
     * earlier images.
     */
    List<LocalMedia> images = new ArrayList<>();//图片集合
    /**
     * Refund-reason sheet; it has no items until the refund_reason request succeeds.
     */
    BottomDialog bottomDialog;
    /**
     * Goods-status sheet with the two fixed options set in initView.
     */
    BottomDialog bottomState;
    private GridImageAdapter mAdapter;

    /**
     * Item passed in by start; if the extra is missing it is null, and orderId, goodsId and keyId
     * then stay null.
     */
    OrderDetailsBean.DataBean.GoodsListBean goodsListBean;

    String orderId;
    String goodsId;
    /**
     * Key value of the item turned into text by string concatenation, so addRefund can send it as
     * a string.
     */
    String keyId;
    /**
     * Text of the chosen reason, not its id; addRefund sends this text.
     */
    String reason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    /**
     * Builds every object that events registers listeners on (mAdapter, bottomDialog, bottomState,
     * dialog), so events depends on initView having run first.
     */
    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("申请退款");
        title.setBackgroundResource(R.color.green_0bcb5);

        dialog = new PhotoDialog(this);
        bottomDialog = new BottomDialog(mContext);
        bottomState = new BottomDialog(mContext);

        // Goods-status options. Their ids "1" and "2" are what bottomState's listener stores in
        // state; the text is only shown.
        List<BottomDialogBean.DataBean> list1 = new ArrayList<>();
        BottomDialogBean.DataBean dataBean1 = new BottomDialogBean.DataBean();
        dataBean1.setStrText("未收到货");
        dataBean1.setReasonId("1");
        list1.add(dataBean1);
        BottomDialogBean.DataBean dataBean2 = new BottomDialogBean.DataBean();
        dataBean2.setStrText("已收到货");
        dataBean2.setReasonId("2");
        list1.add(dataBean2);
        bottomState.setData("货物状态", "", list1);

        // Must be read before the visibility branch below and before getReason, since both use it.
        type = getIntent().getStringExtra("type");
        goodsListBean = (OrderDetailsBean.DataBean.GoodsListBean) getIntent().getSerializableExtra("list_bean");

        // For type "1" the status row is hidden and state is preset. The submit check for a
        // missing state only applies to type "2".
        if(TextUtils.equals(type,"1")){
            cargoStatusLayout.setVisibility(View.GONE);
            state="2";
        }else{
            cargoStatusLayout.setVisibility(View.VISIBLE);
        }

        // The card and amounts are filled only when the bean arrived; otherwise the views keep
        // their layout defaults.
        if(goodsListBean!=null){
            orderId=goodsListBean.getId();
            goodsId=goodsListBean.getGoods_id();
            keyId=goodsListBean.getKey_value()+"";
            GlideUtil.getInstance().setPic(mContext,goodsListBean.getGoods_img(),commodityImg);
            goodsName.setText(goodsListBean.getGoods_name());
            keyValue.setText(goodsListBean.getKey_name());
            moneyNum.setText("￥"+goodsListBean.getGoods_price());
            commodityNum.setText("x"+goodsListBean.getNum());
            // Refund amount is unit price times quantity as a double, shown with Java's default
            // double-to-text form; for example, price 12.5 and quantity 2 give "￥25.0".
            refundPrice.setText("￥"+Double.valueOf(goodsListBean.getGoods_price())*Integer.valueOf(goodsListBean.getNum()));
            // The same product, shown as the maximum refund, with a fixed zero postage note after
            // it.
            refundNum.setText("最多￥"+Double.valueOf(goodsListBean.getGoods_price())*Integer.valueOf(goodsListBean.getNum())+"含发货邮费￥0.00");
        }

        // Current time in whole seconds (milliseconds divided by 1000), passed as text to
        // UsedUtil.getStrTime and shown as the application time.
        long nowTime = System.currentTimeMillis()  / 1000;
        refundTime.setText(UsedUtil.getStrTime(nowTime+"", "yyyy-MM-dd HH:mm:ss"));


        mAdapter = new GridImageAdapter(mContext);
        // Three columns per row; the adapter is capped at four images, matching maxSelectNum(4) in
        // the picker calls.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(mContext, 8), false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setSelectMax(4);

        // Runs asynchronously, so tapping the reason row before the reply arrives shows an empty
        // sheet.
        getReason();

        // Must run before any picker launch, because the picker calls pass mPictureParameterStyle
        // and mCropParameterStyle, which are null until this runs.
        getWeChatStyle();
    }

    /**
     * Asks the server for reasons for the current type and user. On success, each entry's content
     * becomes an item's text and its id becomes the item's id. On failure nothing is set here, and
     * the sheet stays as it was.
     */
    private void getReason() {
        retrofitApi.refund_reason(GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext),type).enqueue(new BaseRetrofitCallBack<RefundReasonBean>(mContext) {
            @Override
            public void onSuccess(RefundReasonBean data) {
                List<BottomDialogBean.DataBean> list = new ArrayList<>();
                for (int i = 0; i < data.getData().getData().size(); i++) {
                    BottomDialogBean.DataBean dataBean = new BottomDialogBean.DataBean();
                    dataBean.setStrText(data.getData().getData().get(i).getContent());
                    dataBean.setReasonId(data.getData().getData().get(i).getId());
                    list.add(dataBean);
                }
                bottomDialog.setData("退款原因", "请选择退款原因", list);
            }
        });
    }

    /**
     * Wires the sheet pickers, the image grid, the photo source chooser and the submit button. The
     * data chosen in them flows into reason, state and the adapter's list, which submit then
     * reads.
     */
    @Override
    protected void events() {
        refundReasonLayout.setOnClickListener(v -> {
            //退款原因
            bottomDialog.show();
        });
        // The id from the reason sheet is ignored; only the displayed text is kept in reason.
        bottomDialog.setListener((id, text) -> {
            refundReason.setText(text);
            reason = text;
            bottomDialog.dismiss();
        });
        cargoStatusLayout.setOnClickListener(v->{
            //货物状态
            bottomState.show();
        });
        // The option id, "1" or "2", is stored as state, while the text is only shown.
        bottomState.setListener((id, text) -> {
            cargoStatus.setText(text);
            state = id;
            bottomState.dismiss();
        });
        // The grid's add slot first asks for permissions; the photo source sheet opens only if
        // they are granted.
        mAdapter.setAdd(() -> rxPermissions());
        mAdapter.setDel(list -> {

        });

        // Tapping an image previews it in a viewer chosen by the media's MIME type: the video
        // player, the audio player, or the image preview for everything else.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // Guards against a tap arriving when the adapter's list is empty.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mediaType) {
                    case 2:
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case 3:
                        PictureSelector.create(mContext)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle) // 动态自定义相册主题
                                .setRequestedOrientation(-1) //屏幕方向
                                .isNotPreviewDownload(true) //预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }

            }
        });
        // Gallery and camera use the same options and request code, so both results reach
        // onActivityResult the same way.
        dialog.setonPhotoListener(new PhotoDialog.PhotoListener() {
            @Override
            public void onPhotoAlbumListener(Activity context) {
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否使用微信图片选择风格
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(4)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)// 是否可预览图片
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onCameraListener(Activity context) {
                PictureSelector.create(mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)// 是否使用微信图片选择风格
                        .setPictureStyle(mPictureParameterStyle)
                        .setPictureCropStyle(mCropParameterStyle)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(4)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)// 是否可预览图片
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        // Checks run in order (goods status for type "2", then reason, then explanation text), and
        // the first missing one shows a toast and stops. Only after all pass are images uploaded
        // and the form posted.
        btnCommit.setOnClickListener(v->{
            if(TextUtils.equals(type,"2")){
                if(TextUtils.isEmpty(state)){
                    ToastUtils.showShort("请选择货物状态");
                    return;
                }
            }
            if(TextUtils.isEmpty(reason)){
                ToastUtils.showShort("请选择退款原因");
                return;
            }
            if(TextUtils.isEmpty(refundExplain.getText().toString())){
                ToastUtils.showShort("请填写退款说明");
                return;
            }
            // Freshly built, mutable list owned by this click, because ossUpload removes entries
            // from it as it goes.
            List<String> fileList = new ArrayList<>();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                LocalMedia localMedia = mAdapter.getData().get(i);
                // Uses the compressed file when the picker produced one, otherwise the original
                // path; both go through ossUpload's existence check.
                if(localMedia.getCompressPath()!=null){//压缩了
                    fileList.add(mAdapter.getData().get(i).getCompressPath());
                }else{//没压缩
                    fileList.add(mAdapter.getData().get(i).getPath());
                }
            }

            // "demo-bucket/" is the key prefix inside the bucket. The bucket name itself is passed
            // separately in ossUpload. img is cleared of an earlier attempt's URLs first.
            img = "";
            uploadFiles(fileList,mContext,"demo-bucket/");
        });
    }

    /**
     * Posts the refund with the fields gathered so far. The last-but-two argument maps type "1" to
     * "2" and anything else to "1". Both callbacks call dismissWait, closing the wait that
     * uploadFiles opened. On success it shows the server message, opens SaleActivity and finishes
     * this screen. On failure the screen stays open, so the user can submit again.
     */
    private void addRefund() {
        retrofitApi.add_refund("",goodsId,orderId,keyId,img,refundExplain.getText().toString(),reason,state,TextUtils.equals(type,"1")?"2":"1",GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
            @Override
            public void onSuccess(BaseData data) {
                dismissWait();
                ToastUtils.showShort(data.msg);
                SaleActivity.start(mContext);
                finish();
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
                dismissWait();
            }
        });
    }

    /**
     * Entry point. The extra keys "type" and "list_bean" must match what initView reads, and the
     * bean travels as a Serializable extra.
     */
    public static void start(Activity context, String type, OrderDetailsBean.DataBean.GoodsListBean goodsListBean) {
        Intent starter = new Intent(context, RefundActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("list_bean", goodsListBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate.
        ButterKnife.bind(this);
    }


    /**
     * Treats any RESULT_OK result as a picker result, whatever the request code. The adapter gets
     * the new list and is fully redrawn, and the source sheet is closed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择
            images = PictureSelector.obtainMultipleResult(data);
            mAdapter.setList(images);
            mAdapter.notifyDataSetChanged();
            dialog.dismiss();
        }

    }


    /**
     * Requests camera and storage permissions together. RxPermissions' request emits a single
     * Boolean that is true only when all of them are granted. Errors and completion are ignored.
     */
    public void rxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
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


    //微信主题
    public PictureParameterStyle mPictureParameterStyle;
    public PictureCropParameterStyle mCropParameterStyle;

    /**
     * Fills both style objects. The crop style is built last because it reads
     * isChangeStatusBarFontColor from the picture style just set.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();

        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)字体颜色风格(default is code setting)仅支持微信风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格(注意 isOpenCompletedNumStyle 为true isOpenCheckNumStyle为false,反之亦可)
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色(default is code setting)
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色(default is code setting)
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(mContext, R.color.black);
        // 相册列表标题栏右侧上拉箭头(default is code setting)
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头(default is code setting)
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中背景样式(default is code setting)
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头(default is code setting)
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色(default is code setting)
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 标题栏右侧取消按钮字体颜色(default is code setting)
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 标题栏右侧按钮文字正常状态颜色(default is code setting)
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 标题栏右侧按钮文字按下状态颜色(default is code setting)
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 标题栏右侧按钮背景正常状态背景(default is drawable)
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 标题栏右侧按钮背景按下状态背景(default is drawable)
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表样式
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        // 相册列表勾选图片样式(default is drawable)
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册列表标题栏背景样式(default is drawable)
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择器底部样式(default is drawable)
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 相册标题左侧返回箭头(default is drawable)
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色(default is color)
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 选择相册目录背景样式(default is drawable)
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览界面底部背景色(default is color)
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_half_grey);
        // 预览界面标题文字颜色(default is color)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 预览界面未选中time文字颜色(default is color)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_9b);
        // 预览界面标题完成文字颜色(default is color)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 预览界面标题未选中文字颜色(default is color)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        //外部预览界面删除按钮样式(default is drawable)
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式 需设置.isOriginalImageControl(true)才有效(default is drawable)
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true)才有效 (default is drawable)
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.white);
        // 外部预览是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        //设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 设置PictureCrop CropTitleBar背景色
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(mContext, R.color.picture_color_grey),
                ContextCompat.getColor(mContext, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(mContext, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);

    }


    /**
     * Opens the wait indicator before any work. addRefund or an upload failure closes it later.
     * With no images it posts the refund straight away; otherwise it starts the upload chain.
     */
    public void uploadFiles(List<String> fileList, Context context, String bucket) {
        showWait();
        if (fileList == null || fileList.size() == 0) {
            addRefund();
            return;
        }
        ossUpload(fileList, context, bucket);
    }

    /**
     * Uploads the paths one at a time and recurses until the list is empty, then calls addRefund.
     * It consumes the caller's list from the head: index 0 is removed on each skip or success, so
     * the list must be mutable and must not be shared. Blank paths and files that do not exist are
     * dropped without an upload. A failed upload stops the chain, so addRefund is never reached
     * and img keeps the URLs gathered so far until the next submit clears it.
     */
    private void ossUpload(List<String> string, Context context, String bucket) {
        if (string == null || string.size() <= 0) {
            addRefund();
            return;
        }
        // Always works on the head of the list; each branch that moves on removes index 0 first,
        // so the recursion ends when the list is empty.
        String bucketSite = string.get(0);
        if (TextUtils.isEmpty(bucketSite)) {
            string.remove(0);
            ossUpload(string, context, bucket);
            return;

        }
        // A missing file is skipped just below.
        File file = new File(bucketSite);
        if (file.exists()) {

        } else {
            string.remove(0);
            ossUpload(string, context, bucket);
            return;
        }
        String path = file.getPath();
        String ossImgpath = "";
        // Object key is the bucket prefix plus the file name with a unique suffix. For example,
        // "/sdcard/x/a.jpg" with "demo-bucket/" gives "demo-bucket/a_<uuid>.jpg". The extension
        // is split off at the last "." (a name with none has no extension) and then rejoined
        // unchanged. If the path is not a regular file, the key stays "".
        if (file.isFile()) {
            //获取文件名
            String fileName = file.getName();
            //获取.之后的字符
            int dot = fileName.lastIndexOf(".") < 0 ? fileName.length() : fileName.lastIndexOf(".");
            // The extension keeps its dot. For "a.jpg", dot is 1, so ext is ".jpg" and the base is
            // "a". For "README", dot is 6, the full length, so ext is "" and the base is the whole
            // name.
            String ext = fileName.substring(dot);
            //删除.之后的字符
            fileName = fileName.substring(0, dot);
            //组合
            fileName = bucket + fileName + "_" + UUID.randomUUID() + ext;
            ossImgpath = fileName;
        }
        // The first argument is the bucket name, the second the object key built above, and the
        // third the local file to send.
        PutObjectRequest put = new PutObjectRequest("demo-bucket", ossImgpath, path);
        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        OSS oss = OSSUtils.getOss(context);
        // The next upload starts only inside onSuccess, so the files go up strictly one at a time
        // and in list order.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public path is the object key that was sent.
                String ImgPath = "/" + request.getObjectKey();
                // The first URL goes in without a comma, and each later one is joined with a
                // comma.
                if (img.equals("")) {
                    img = img + "http://demo-bucket.oss.example" + ImgPath;
                } else {
                    img = img + "," + "http://demo-bucket.oss.example" + ImgPath;
                }
                // The head is removed only after its upload succeeds. After a failure the list
                // keeps the failed file at its head, but each submit builds a new list.
                string.remove(0);
                ossUpload(string, context, bucket);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Closes the wait indicator and tells the user, ending the chain without calling
                // addRefund. Local errors print a stack trace, and service errors log their code,
                // request id, host id and raw message.
                dismissWait();
                ToastUtils.showShort("图片上传失败，请重试");
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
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
}
