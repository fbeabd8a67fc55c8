/*
 * Shows a body assessment report. initDatas fetches the report and fills the weight, muscle and
 * fat texts and progress bars, using opposite formulas depending on whether the type is "1"
 * (reduce) or anything else (gain), and a separate request stores the user's referral code in
 * code. Tapping tv_show captures the host activity's scroll view as a bitmap, appends a QR code
 * for the share link with that code, and offers WeChat or Moments sharing through ShareDialog.
 * umShareListener reports the share outcome with toasts and calls xyx when a share starts.
 */
package com.example.asmpro.ui.fragment.examination;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.ZPhone;
import com.example.asmpro.ui.fragment.examination.bean.BeanExaminationReport;
import com.example.asmpro.ui.fragment.mine.bean.MineBean;
import com.example.asmpro.util.BitmapUtil;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.QRCodeUtil;
import com.example.asmpro.util.StaticVariable;
import com.example.asmpro.widget.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShenTiCePingFragment extends BaseFragment {

    @BindView(R.id.pb_weight)
    ProgressBar pbWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_hope)
    TextView tvHope;
    @BindView(R.id.pb_jirou)
    ProgressBar pbJirou;
    @BindView(R.id.tv_jirou)
    TextView tvJirou;
    @BindView(R.id.pb_zhifang)
    ProgressBar pbZhifang;
    @BindView(R.id.tv_zhifang)
    TextView tvZhifang;
    @BindView(R.id.tv_baifenbi)
    TextView tvBaifenbi;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.iv_bit)
    ImageView ivBit;
    @BindView(R.id.tv_text)
    TextView tvText;
    /**
     * Null until my_index succeeds, and it stays null if that request fails.
     */
    private String code;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shenticeping;
    }

    @Override
    public void initDatas() {
        //请求数据
        RetrofitUtil.getInstance().getRetrofitApi().getExaminationReport(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BeanExaminationReport>(mContext) {
                    @Override
                    public void onSuccess(BeanExaminationReport bean) {
                        BeanExaminationReport.DataBean data = bean.getData();
                        String weight = data.getWeight();//体重
                        String goal_weight = data.getGoal_weight();//理想体重
                        tvHope.setText("理想：" + goal_weight + "公斤");
                        // In this branch every bar has a maximum of twice the current weight.
                        if (data.getType().equals("1")) {//减
                            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                            double v = Double.valueOf(weight);
                            if (goal_weight != null) {
                                // For example, a weight of 70 and a goal of 60 give "需减10.00公斤".
                                double v1 = v - Double.valueOf(goal_weight);
                                String format = decimalFormat.format(v1);
                                tvWeight.setText("需减" + format + "公斤");
                            }
                            double jr = data.getJr();//肌肉数值
                            // A negative value is shown as a gain with its sign flipped, so -2.5
                            // gives "需增2.5公斤".
                            tvJirou.setText(jr < 0 ? "需增" + -jr + "公斤" : "需减" + jr + "公斤");

                            double fat_muscle = data.getFat_muscle();//脂肪数值
                            tvZhifang.setText(fat_muscle < 0 ? "需增" + -fat_muscle + "公斤" : "需减" + fat_muscle + "公斤");


                            if (goal_weight != null) {
                                // With 70 and a goal of 60, progress is 80 out of a maximum of
                                // 140; the int casts drop any fraction.
                                double progress = v * 2 - Double.valueOf(goal_weight);//体重进度
                                pbWeight.setMax((int) (v * 2));
                                pbWeight.setProgress((int) progress);
                            }


                            // For example, 70 + (-2.5) = 67.5, which is cast to 67 out of 140;
                            // Double.valueOf only boxes the value.
                            double jirouProgress = v + Double.valueOf(jr);//肌肉进度
                            pbJirou.setMax((int) (v * 2));
                            pbJirou.setProgress((int) jirouProgress);

                            double zhifangProgress = v + Double.valueOf(fat_muscle);//脂肪进度
                            pbZhifang.setMax((int) (v * 2));
                            pbZhifang.setProgress((int) zhifangProgress);
                        } else {//增
                            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                            double v = Double.valueOf(weight);
                            // Without a goal weight the bars are scaled to the current weight and
                            // the weight text is skipped.
                            double v1 = goal_weight != null ? Double.valueOf(goal_weight) : v;
                            if (goal_weight != null) {
                                // For example, a goal of 65 and a weight of 60 give "需增5.00公斤".
                                double v2 = v1 - v;
                                String format = decimalFormat.format(v2);
                                tvWeight.setText("需增" + format + "公斤");
                            }
                            double jr = data.getJr();//肌肉数值
                            // The sign rule is the reverse of the reduce branch: here a positive
                            // value means a gain.
                            tvJirou.setText(jr > 0 ? "需增" + jr + "公斤" : "需减" + -jr + "公斤");
                            double fat_muscle = data.getFat_muscle();//脂肪数值
                            tvZhifang.setText(fat_muscle > 0 ? "需增" + fat_muscle + "公斤" : "需减" + -fat_muscle + "公斤");
                            // The maximum is twice the goal and progress is the current weight, so
                            // 60 against a goal of 65 shows 60 of 130.
                            pbWeight.setMax((int) (v1 * 2));
                            pbWeight.setProgress((int) (v));

                            // Unlike the reduce branch, the muscle and fat values are subtracted
                            // from the goal weight, not added to the current weight.
                            double jirouProgress = v1 - Double.valueOf(jr);//肌肉进度
                            pbJirou.setMax((int) (v1 * 2));
                            pbJirou.setProgress((int) jirouProgress);

                            double zhifangProgress = v1 - Double.valueOf(fat_muscle);//脂肪进度
                            pbZhifang.setMax((int) (v1 * 2));
                            pbZhifang.setProgress((int) zhifangProgress);
                        }

                        //百分比
                        Random random = new Random();
                        // Gives a number from 30 to 79 that does not come from the report data.
                        int prents = random.nextInt(50) + 30;
                        tvBaifenbi.setText("打败了全国" + prents + "%");
                        tvText.setText(bean.getData().getTxt());

                    }
                });

        // Runs independently of the report request, so the two can complete in either order.
        retrofitApi.my_index(GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<MineBean>(mContext) {
            @Override
            public void onSuccess(MineBean bean) {
                // The referral code is used in the shared QR link. Sharing before this call
                // returns builds the link without a code.
                code = bean.data.code;
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });

    }

    @Override
    public void event() {

    }

    public void reduceWeightProgress(double weight, ProgressBar progressBar) {

    }


    @OnClick(R.id.tv_show)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show:
                //分享功能  首先截屏
                NestedScrollView nestedScrollView = getActivity().findViewById(R.id.nest_sc);
                // Besides returning the screenshot, this also tries to write it as a PNG file
                // named "aaa.png".
                Bitmap scrollBitmap = getScrollViewBitmap(nestedScrollView,"aaa.png");
                // The QR code is as wide as the screenshot and 800 pixels high; without a code,
                // only the base share URL is encoded.
                Bitmap qrBit = QRCodeUtil.createQRCodeBitmap(StaticVariable.shareRegisterUrl + (code != null ? code : ""), scrollBitmap.getWidth(), 800);

                //拼接两张图片
                Bitmap bitmap = BitmapUtil.addBitmap(scrollBitmap,qrBit);

                // Both share handlers capture the combined bitmap built for this click, so each
                // click shares a fresh screenshot.
                ShareDialog dialog = new ShareDialog(getActivity());
                dialog.show();
                dialog.setListener(new ShareDialog.Listener() {
                    @Override
                    public void onWXListener(android.content.Context context) {

                        new ShareAction(mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText("示例健康测评报告")
                                .withMedias(new UMImage(mContext,bitmap))
                                .setCallback(umShareListener)
                                .share();
                    }

                    @Override
                    public void onWXCircleListener(android.content.Context context) {
                        new ShareAction(mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText("示例健康测评报告")
                                .withMedias(new UMImage(mContext,bitmap))
                                .setCallback(umShareListener)
                                .share();
                    }
                });

                break;
        }
    }

    /**
     * Shared by both share buttons; onStart sends xyx, ignores its response, and the other
     * callbacks only show toasts.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            RetrofitUtil.getInstance().getRetrofitApi()
                    .xyx(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                    .enqueue(new Callback<ZPhone>() {
                        @Override
                        public void onResponse(Call<ZPhone> call, Response<ZPhone> response) {

                        }

                        @Override
                        public void onFailure(Call<ZPhone> call, Throwable t) {

                        }
                    });
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The height is the sum of the children's heights, so the bitmap holds the full scroll content
     * rather than just the visible part, at the view's current width.
     */
    public  Bitmap getScrollViewBitmap(NestedScrollView scrollView,String bitName) {
        int h = 0;
        Bitmap bitmap;
        //获取scrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        //创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        FileOutputStream out=null;
        // The file name is used as given; if it cannot be opened, the error is only printed and
        // the bitmap is still returned.
        try {
            out = new FileOutputStream(bitName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if(out!=null){
            try {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (IOException e) {
            }
        }

        return bitmap;
    }

}
