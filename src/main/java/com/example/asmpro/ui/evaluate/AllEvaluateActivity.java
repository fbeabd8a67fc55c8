/*
 * Shows the evaluations of one goods item under four filter tabs and reloads them from the server
 * whenever a tab is chosen. start() passes the goods id as an extra, and initView() reads it,
 * attaches the row adapter and selects the first tab. Each tab click goes through setState(),
 * which restyles the tabs and calls getData() with a type string. getData() fills the praise rate
 * and per-tab counts and refills the shared list that the row adapter draws from. Each row holds
 * its own three-column grid of images that open a preview when tapped.
 */
package com.example.asmpro.ui.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.evaluate.bean.AllEvaluationBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.ImageLookUtils;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评价
 */
public class AllEvaluateActivity extends BaseActivity {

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
    @BindView(R.id.praise_rate_head)
    TextView praiseRateHead;
    @BindView(R.id.praise_rate)
    TextView praiseRate;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.all_num)
    TextView allNum;
    @BindView(R.id.favorable_num)
    TextView favorableNum;
    @BindView(R.id.medium_num)
    TextView mediumNum;
    @BindView(R.id.negative_num)
    TextView negativeNum;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set from the "goods_id" extra in initView() and sent with every request; it is null if the
     * activity was launched without that extra.
     */
    private String goodsId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_evaluate;
    }


    /**
     * Backing list of the row adapter; getData() refills this same instance, and convert() reads
     * its size to find the last row.
     */
    List<AllEvaluationBean.DataBeanX.DataBean.EvaluationBean> list = new ArrayList<>();
    /**
     * Binds one evaluation per row: avatar, name, date, text, a divider and a nested image grid.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<AllEvaluationBean.DataBeanX.DataBean.EvaluationBean, BaseViewHolder>(R.layout.item_evaluate_all,list) {
        @Override
        protected void convert(BaseViewHolder helper, AllEvaluationBean.DataBeanX.DataBean.EvaluationBean item) {
            // Each bind gives the nested RecyclerView a new image adapter and layout manager,
            // replacing whatever a recycled row held before.
            RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
            GlideUtil.getInstance().setPic(mContext,item.getUser_img(),((ImageView)helper.getView(R.id.iv_head)));
            // setGone shows the divider only when the row is not the last one; with 3 items,
            // position 2 equals size-1, so the last divider is hidden.
            helper.setText(R.id.tv_name,item.getUser_name())
                    .setText(R.id.tv_time, UsedUtil.getStrTime(item.getAdd_time(),"yyyy-MM-dd"))
                    .setText(R.id.tv_content,item.getContent())
                    .setGone(R.id.line,helper.getLayoutPosition()!=(list.size()-1));
            // Backing list of the nested adapter, created per bind so rows never share image data.
            List<String> mList0 = new ArrayList<>();
            BaseQuickAdapter adapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_image,mList0) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    GlideUtil.getInstance().setPic(mContext,item,((ImageView)helper.getView(R.id.img)));
                }
            };
            // A tap opens a preview of all this row's images starting at the tapped position, with
            // a numeric page indicator.
            adapter.setOnItemClickListener((adapter1, view, position) -> ImageLookUtils.iL((Activity) mContext, ImageLookUtils.setData(item.getImg()),position, GPreviewBuilder.IndicatorType.Number));
            rvPhoto.setLayoutManager(new GridLayoutManager(mContext,3));
            rvPhoto.setAdapter(adapter);
            mList0.clear();
            // item.getImg() must not be null here, because addAll would throw on it.
            mList0.addAll(item.getImg());
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void initView() {
        // Must be read before setState(1) below, because that call sends goodsId with the first
        // request.
        goodsId=getIntent().getStringExtra("goods_id");
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> finish()).setTitleText("评价");
        // These padding values are in raw pixels, not dp, so the visible inset varies with screen
        // density.
        recyclerView.setPadding(60,0,60,0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Selects the first tab and starts the initial load with an empty type.
        setState(1);
    }

    @Override
    protected void events() {
        // Every tap fetches again, even on the tab that is already selected.
        allNum.setOnClickListener(view -> {
            setState(1);
        });
        favorableNum.setOnClickListener(view -> {
            setState(2);
        });
        mediumNum.setOnClickListener(view -> {
            setState(3);
        });
        negativeNum.setOnClickListener(view -> {
            setState(4);
        });
    }

    /**
     * Shows the wait dialog and then requests evaluations for goodsId with the user's id, token
     * and the filter type. On success it writes the rate and counts, swaps in the new rows and
     * closes the dialog. On failure the base callback handles the message and then the dialog is
     * closed.
     */
    private void getData(String type) {
        showWait();
        retrofitApi.all_evaluation(goodsId, GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext),type).enqueue(new BaseRetrofitCallBack<AllEvaluationBean>(mContext) {
            @Override
            public void onSuccess(AllEvaluationBean evaluationBean) {
                // A rate of 95 is shown as "95%"; the value comes back already as a percentage.
                praiseRate.setText(evaluationBean.getData().getData().getRate()+"%");
                // The counts are always taken from the response, whatever tab was chosen; an
                // all-count of 12 reads "全部(12)".
                allNum.setText("全部("+evaluationBean.getData().getData().getAll()+")");
                favorableNum.setText("好评("+evaluationBean.getData().getData().getRes_all()+")");
                mediumNum.setText("中评("+evaluationBean.getData().getData().getRes_centre()+")");
                negativeNum.setText("差评("+evaluationBean.getData().getData().getRes_bad()+")");

                // The list is cleared and refilled rather than replaced, so the adapter keeps the
                // same instance it was built with.
                list.clear();
                list.addAll(evaluationBean.getData().getData().getEvaluation());
                adapter.notifyDataSetChanged();
                dismissWait();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
    }
    /**
     * Valid states are 1 to 4, one per tab. The chosen tab gets white text and the select
     * background, and the other three get green text and the unselect background. Any other value
     * falls through the switch, so nothing is restyled and no request is sent.
     */
    private void setState(int state){
        switch (state){
            case 1:
                allNum.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                allNum.setBackgroundResource(R.drawable.bg_green_evaluate_select);
                favorableNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                favorableNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                mediumNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                mediumNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                negativeNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                negativeNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                // The first tab sends an empty type instead of a number.
                getData("");
                break;
            case 2:
                allNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                allNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                favorableNum.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                favorableNum.setBackgroundResource(R.drawable.bg_green_evaluate_select);
                mediumNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                mediumNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                negativeNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                negativeNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                // Java evaluates this left to right as (state-1)+"", so state 2 becomes "1";
                // likewise 3 gives "2" and 4 gives "3".
                getData(state-1+"");
                break;
            case 3:
                allNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                allNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                favorableNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                favorableNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                mediumNum.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                mediumNum.setBackgroundResource(R.drawable.bg_green_evaluate_select);
                negativeNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                negativeNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                getData(state-1+"");
                break;
            case 4:
                allNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                allNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                favorableNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                favorableNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                mediumNum.setTextColor(ContextCompat.getColor(mContext,R.color.green_0bcb5));
                mediumNum.setBackgroundResource(R.drawable.bg_green_evaluate_unselect);
                negativeNum.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                negativeNum.setBackgroundResource(R.drawable.bg_green_evaluate_select);
                getData(state-1+"");
                break;
        }

    }


    /**
     * Launches the screen with the goods id under the "goods_id" key that initView() reads.
     */
    public static void start(Activity context, String goodsId) {
        Intent intent = new Intent(context, AllEvaluateActivity.class);
        intent.putExtra("goods_id",goodsId);
        context.startActivity(intent);
    }
}
