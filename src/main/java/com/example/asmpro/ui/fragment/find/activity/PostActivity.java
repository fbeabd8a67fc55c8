/*
 * Collects a new post's title, body, category and media, uploads each local file to OSS one at a
 * time, then submits the post with the resulting URLs. initView loads the category list into a
 * picker and sets up the media grid. A tap on the release button checks the inputs and starts
 * ossUpload, which works through the media list one item per call and finally calls release.
 * Fields carry state between these steps: classId comes from the picker, textTitle and textContent
 * from the click handler, and img collects comma-separated URLs during the upload.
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.find.adpater.PostImgAdapter;
import com.example.asmpro.ui.fragment.find.bean.BeanPostGetPostClassification;
import com.example.asmpro.ui.fragment.find.bean.BeanPostImg;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.OSSUtils;
import com.example.asmpro.util.TitleBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PostActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.btn_release)
    Button btnRelease;
    @BindView(R.id.edit_tiitle)
    EditText editTiitle;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    /**
     * Wait-dialog changes go through a Handler created with the activity, so message 0 shows the
     * dialog and message 1 hides it on that thread, even when the message is sent from an upload
     * or network callback. Returning false lets the Handler's own handleMessage run as well.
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
    private PostImgAdapter postImgAdapter;
    private String textTitle;
    private String textContent;
    private OptionsPickerView<String> optionsPickerView;
    private String className;
    /**
     * Category entries in server order. Picker positions index straight into this list, so it must
     * stay in the same order as the names passed to setPicker.
     */
    private List<BeanPostGetPostClassification.DataBeanX.DataBean> classificationList;
    /**
     * Category id chosen in the picker. It stays null until the user picks one, and the release
     * checks stop on it until then.
     */
    private String classId;
    /**
     * Comma-separated URLs of uploaded media. It is reset at each release tap and extended by each
     * successful upload.
     */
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
                .setTitleText("发布新帖");
        initClassification();
        initImg();
    }


    private void initClassification() {
        // The wait dialog stays up until the category request answers; onSuccess and onFail
        // dismiss it.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi()
                .getPostClassification(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BeanPostGetPostClassification>(this) {
                    @Override
                    public void onSuccess(BeanPostGetPostClassification beanPostGetPostClassification) {
                        dismissWait();
                        classificationList = beanPostGetPostClassification.getData().getData();
                        ArrayList<String> list = new ArrayList<>();
                        // Builds the display names in the same order as classificationList, so the
                        // selected options1 maps back to the matching entry.
                        for (int i = 0; i < classificationList.size(); i++) {
                            list.add(classificationList.get(i).getClass_name());
                        }
                        optionsPickerView = new OptionsPickerBuilder(PostActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                BeanPostGetPostClassification.DataBeanX.DataBean dataBean = classificationList.get(options1);
                                // Only the first-level position is read, because the picker is
                                // given a single list.
                                className = dataBean.getClass_name();
                                classId = dataBean.getId();
                                tvClassification.setText(className);
                            }
                        }).build();
                        optionsPickerView.setPicker(list);//一级选择器
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }


    private void initImg() {
        // Three thumbnails per row.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        postImgAdapter = new PostImgAdapter(this);
        rvImg.setAdapter(postImgAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void events() {

    }


    @OnClick({R.id.tv_classification, R.id.btn_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_classification:
                if (optionsPickerView != null) optionsPickerView.show();
                break;
            case R.id.btn_release:
                // Inputs are copied into fields because release reads textTitle and textContent
                // later, at the end of the upload chain.
                textTitle = editTiitle.getText().toString();
                textContent = editContent.getText().toString();
                List<BeanPostImg> imgList = postImgAdapter.getList();
                // Checks run in the order title, content, category, media; the first one that
                // fails shows a toast and stops.
                if (textTitle.equals("")) {
                    ToastUtils.showLong("未输入标题");
                    return;
                }
                if (textContent.equals("")) {
                    ToastUtils.showLong("未输入详细内容");
                    return;
                }
                if (classId == null||classId.equals("")) {
                    ToastUtils.showLong("未选择分类");
                    return;
                }
                // Clears URLs from an earlier attempt so a second tap does not append to the old
                // list.
                img = "";
                if (imgList.size() != 0) {
                    // The first item's type decides for the whole post. Type 0 uploads under the
                    // "sample-bucket" prefix and later posts type "1"; any other value uses
                    // "sample-video" and type "2".
                    int type = imgList.get(0).getType();
                    if (type == 0) {
                        ossUpload(type, imgList, this, "sample-bucket");
                    } else {
                        ossUpload(type, imgList, this, "sample-video");
                    }
                } else {
                    ToastUtils.showLong("至少上传一个图片/视频");
                }

                break;
        }
    }

    //发布帖子
    public void release(String title, String content, String type) {
        // Shows the wait dialog; both onSuccess and onFail send message 1 to hide it.
        handler.sendEmptyMessage(0);
        RetrofitUtil.getInstance().getRetrofitApi()
                .setPost(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), title, classId, content, type, img)
                .enqueue(new BaseRetrofitCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        handler.sendEmptyMessage(1);
                        ToastUtils.showLong("发布成功");
                        // The screen closes only after the server accepts the post.
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        handler.sendEmptyMessage(1);
                    }
                });
    }

    /**
     * Uploads the head of image1, and only the success callback removes that item and recurses, so
     * files go up strictly one after another until the list is empty. Entries with an empty path
     * or a missing file are dropped without an upload. The type argument is passed along unchanged
     * and is used only at the end to pick the post type.
     */
    private void ossUpload(int type, List<BeanPostImg> image1, Context context, String ossFilePath) {
        if (image1 != null && image1.size() > 0) {
            String path = image1.get(0).getPath();
            if (TextUtils.isEmpty(path)) {
                image1.remove(0);
                ossUpload(type, image1, context, ossFilePath);
                return;
            }
            File file = new File(path);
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
            // The bucket name never changes here; ossFilePath sets only the key prefix.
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
                    // Hides the dialog before recursing, and the next upload shows it again.
                    handler.sendEmptyMessage(1);
                    //拼接
                    String img1 = request.getObjectKey();
                    // The first URL is added without a leading comma, and later ones are separated
                    // by commas.
                    if (img.equals("")) {
                        img = img + "http://sample-bucket.storage.example/" + img1;
                    } else {
                        img = img + "," + "http://sample-bucket.storage.example/" + img1;
                    }
                    Log.e("TAG", img1);
                    image1.remove(0);
                    ossUpload(type, image1, context, ossFilePath);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // On failure the dialog is hidden and the chain ends here, so neither the next
                    // item nor release is reached.
                    handler.sendEmptyMessage(1);
                    ToastUtils.showLong("上传失败，请重试");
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
            // With the list used up, the post is released only if at least one upload added a URL.
            // If every entry was skipped, a toast asks for media instead.
            if (!TextUtils.isEmpty(img)){

                release(textTitle,textContent, type == 0 ? "1" : "2");
            }else {
                ToastUtils.showShort("请选择图片/视频");
            }
        }
    }
}
