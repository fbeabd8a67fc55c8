/*
 * Shows a list of posts under a green title bar with a back arrow. initView connects a
 * RecyclerView to a CommonAdapter that reads from mList. Each row is filled from one
 * FindMinePostBean.DataBeanX.DataBean: the avatar through GlideUtil, plus the name, time, title
 * and three counters. What the rows show is whatever mList holds when the adapter is notified.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.ui.fragment.find.bean.FindMinePostBean;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.NoDataView;
import com.example.asmpro.util.TitleBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:我的发帖
 */
public class FindMinePostActivity extends BaseActivity {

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
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.nodataview)
    NoDataView nodataview;

    /**
     * Backing list handed to the adapter; it starts empty, so no rows appear until items are added
     * and the adapter is told about them.
     */
    private List<FindMinePostBean.DataBeanX.DataBean> mList = new ArrayList<>();
    /**
     * Created in initView; null before that runs.
     */
    private CommonAdapter<FindMinePostBean.DataBeanX.DataBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_mine_post;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds fields through FindMinePostActivity_ViewBinding; rl and nodataview stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> finish()).setTitleText("我的发帖");
        // Each row inflates item_find_video_post_one; mContext serves both for the adapter and for
        // GlideUtil image loading.
        adapter = new CommonAdapter<FindMinePostBean.DataBeanX.DataBean>(mContext, R.layout.item_find_video_post_one, mList) {
            @Override
            protected void convert(ViewHolder holder, FindMinePostBean.DataBeanX.DataBean item, int position) {
                // Views are looked up from the row's root on every bind. The local rl here is the
                // item's RelativeLayout and, inside convert, hides the activity's RecyclerView
                // field of the same name.
                View convertView = holder.getConvertView();
                RoundedImageView imageHead = convertView.findViewById(R.id.iv_head);
                TextView tvName = convertView.findViewById(R.id.tv_name);
                TextView tvTime = convertView.findViewById(R.id.tv_time);
                TextView tvDel = convertView.findViewById(R.id.tv_del);
                TextView tvEd = convertView.findViewById(R.id.tv_ed);
                TextView tvContent = convertView.findViewById(R.id.tv_content);
                RelativeLayout rl = convertView.findViewById(R.id.rl);
                RoundedImageView ivPic = convertView.findViewById(R.id.iv_pic);
                TextView tvPlay = convertView.findViewById(R.id.tv_play);
                ImageView ivLv = convertView.findViewById(R.id.iv_lv);
                TextView tvYuedu = convertView.findViewById(R.id.tv_yuedu);
                TextView tvPinglun = convertView.findViewById(R.id.tv_pinglun);
                TextView tvDianzan = convertView.findViewById(R.id.tv_dianzan);


                // Avatar loading goes through GlideUtil's shared instance, with the row's
                // RoundedImageView as the target.
                GlideUtil.getInstance().setPic(mContext, item.user_img, imageHead);
                tvName.setText(item.user_name);
                tvTime.setText(item.time);
                tvContent.setText(item.title);
                // Counters are labels built by string concatenation; for example, like_num 12
                // gives "点赞 12". If the field is an object and null, the text reads "点赞 null".
                tvDianzan.setText("点赞 " + item.like_num);
                tvPinglun.setText("评论 " + item.comment_num);
                tvYuedu.setText("阅读量 " + item.read_num);


            }
        };

        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager's default
        // orientation stacks rows vertically.
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
    }

    @Override
    protected void events() {

    }
}
