/*
 * Edits an existing post. It loads the post's title, body and media by the id passed in the
 * intent, re-uploads only newly added local files to OSS and saves with the combined URL list.
 * initData fills the inputs and the media grid, entering server media as items with no local path.
 * The save tap checks the text and starts ossUpload, which takes one item per call and ends in
 * release. The category field is hidden, and release sends the post id instead of a category id.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.example.asmpro.ui.fragment.find.adpater.PostImgAdapter;
import com.example.asmpro.ui.fragment.find.bean.BeanCircelDetails;
import com.example.asmpro.ui.fragment.find.bean.BeanPostImg;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.OSSUtils;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UrlCodeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PostEditActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    /**
     * Message 0 shows and message 1 hides the wait dialog on the thread that created the activity,
     * even when sent from upload or network callbacks.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showWait();
                    break;
                case 1:
                    dismissWait();
                    break;
            }
            return false;
        }
    });
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    private PostImgAdapter postImgAdapter;
    @BindView(R.id.btn_release)
    Button btnRelease;
    @BindView(R.id.edit_tiitle)
    EditText editTiitle;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    private String textTitle;
    private String textContent;
    /**
     * Post id read from the intent, or -1 if it is missing. It is used both to load the post and
     * to save it.
     */
    private int id;
    private String img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post;
    }


    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("帖子编辑");
        // Reuses the new-post layout: the button is relabelled and the category field is hidden,
        // because editing does not send a category.
        btnRelease.setText("立即保存");
        tvClassification.setVisibility(View.GONE);
        id = getIntent().getIntExtra("id", -1);
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        postImgAdapter = new PostImgAdapter(this);
        rvImg.setAdapter(postImgAdapter);
        initData();
    }

    private void initData() {
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi()
                .getCircelDeltails(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(id), String.valueOf(1), "10")
                .enqueue(new BaseRetrofitCallBack<BeanCircelDetails>(this) {
                    @Override
                    public void onSuccess(BeanCircelDetails bean) {
                        dismissWait();
                        BeanCircelDetails.DataBean data = bean.getData();
                        String title1 = UrlCodeUtils.decode(data.getTitle());
                        String content1 = UrlCodeUtils.decode(data.getContent());
                        editTiitle.setText(title1);
                        editContent.setText(content1);
                        String type = data.getType();
                        // Type "2" is a video, so one entry of type 1 is made from video_url when
                        // it is not empty. Any other type lists each image URL as a type 0 entry,
                        // matching the type codes the upload and release steps expect.
                        if (type.equals("2")) {
                            String video_url = data.getVideo_url();
                            List<BeanPostImg> list = new ArrayList<>();
                            if (!video_url.equals("")) {
                                // The empty string argument gives the entry no local path, so
                                // ossUpload reuses its stored URL instead of uploading it.
                                list.add(new BeanPostImg(1, "", video_url));
                                postImgAdapter.setList(list);
                            }
                        } else {
                            List<String> img = data.getImg();
                            List<BeanPostImg> list = new ArrayList<>();
                            if (img.size() != 0) {
                                for (String s : img) {
                                    list.add(new BeanPostImg(0, "", s));
                                }
                                postImgAdapter.setList(list);
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    /**
     * Handles one item per call and recurses until the list is empty. An entry with an empty path
     * is an existing server file, and its URL is added to img as it is. An entry with a local path
     * is uploaded, and the recursion moves on only from the success callback. For example, a kept
     * URL u1 followed by a new /d/y.png under prefix p gives u1, then a comma, then the URL prefix
     * plus p/y.png.
     */
    private void ossUpload(int type, List<BeanPostImg> image1, Context context, String ossFilePath) {
        if (image1 != null && image1.size() > 0) {
            BeanPostImg beanPostImg = image1.get(0);
            String path = beanPostImg.getPath();
            // Shown for every entry. The empty-path branch dismisses it right away, while an
            // upload relies on handler message 1.
            showWait();
            if (TextUtils.isEmpty(path)) {
                // 已上传过的图片直接沿用原地址
                image1.remove(0);
                String imgUrl = beanPostImg.getImgUrl();
                // The first URL has no leading comma, and later ones are separated by commas.
                if (img.equals("")) {
                    img = img + imgUrl;
                } else {
                    img = img + "," + imgUrl;
                }
                dismissWait();
                ossUpload(type, image1, context, ossFilePath);
                return;
            }
            File file = new File(path);
            // Missing local files are dropped and add no URL.
            if (!file.exists()) {
                image1.remove(0);
                ossUpload(type, image1, context, ossFilePath);
                return;
            }
            //文件路径
            String imgPath = file.getPath();
            String s = "";
            //文件全名
            String all = "";
            if (file.isFile()) {
                all = file.getName();
                //后缀名
                int dot = all.lastIndexOf(".") < 0 ? all.length() : all.lastIndexOf(".");
                String suffixName = all.substring(dot);
                //文件名
                String fileName = all.substring(0, dot);
                //上传到oss路径和文件名及后缀
                s = ossFilePath + "/" + fileName + "_" + UUID.randomUUID() + suffixName;
            }
            PutObjectRequest objectRequest = new PutObjectRequest("sample-bucket", s, imgPath);
            objectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest putObjectRequest, long reqProg, long numProg) {

                }
            });
            handler.sendEmptyMessage(0);
            OSSUtils.getOss(context).asyncPutObject(objectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    handler.sendEmptyMessage(1);
                    //拼接
                    String img1 = request.getObjectKey();
                    if (img.equals("")) {
                        img = img + "http://sample-bucket.storage.example/" + img1;
                    } else {
                        img = img + "," + "http://sample-bucket.storage.example/" + img1;
                    }
                    image1.remove(0);
                    ossUpload(type, image1, context, ossFilePath);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // On failure the dialog is hidden and the chain stops, so release is not
                    // called.
                    handler.sendEmptyMessage(1);
                    ToastUtils.showShort("上传失败");
                    // 请求异常。
                    if (clientExcepion != null) {
                        // 本地异常。
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                }
            });

        } else {
            // With the list used up, the save happens only if some URL was collected, whether kept
            // or newly uploaded.
            if (!TextUtils.isEmpty(img)) {

                release(textTitle, textContent, type == 0 ? "1" : "2");
            } else {
                handler.sendEmptyMessage(1);
                ToastUtils.showShort("请选择图片/视频");
            }
        }
    }

    public void release(String title, String content, String type) {
        handler.sendEmptyMessage(0);
        RetrofitUtil.getInstance().getRetrofitApi()
                .setPostEdit(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), title,
                        String.valueOf(id), content, type, img).enqueue(new BaseRetrofitCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                handler.sendEmptyMessage(1);
                ToastUtils.showLong("修改成功");
                // The screen closes only after the server accepts the change.
                finish();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                handler.sendEmptyMessage(1);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void events() {

    }


    /**
     * Checks only title and content, because no category is chosen on this screen.
     */
    @OnClick(R.id.btn_release)
    public void onViewClicked() {
        textTitle = editTiitle.getText().toString();
        textContent = editContent.getText().toString();
        List<BeanPostImg> imgList = postImgAdapter.getList();
        if (textTitle.equals("")) {
            ToastUtils.showLong("未输入标题");
            return;
        }
        if (textContent.equals("")) {
            ToastUtils.showLong("未输入详细内容");
            return;
        }
        // Clears URLs from an earlier attempt. Kept server URLs are added again as ossUpload walks
        // the list.
        img = "";
        if (imgList.size() != 0) {
            // The first item's type picks the upload prefix and, at the end, the post type: 0
            // gives "1", anything else gives "2".
            int type = imgList.get(0).getType();
            showWait();
            if (type == 0) {
                ossUpload(type, imgList, this, "sample-bucket");
            } else {
                ossUpload(type, imgList, this, "sample-video");
            }
        } else {
            ToastUtils.showLong("至少上传一个图片/视频");
        }
    }
}
