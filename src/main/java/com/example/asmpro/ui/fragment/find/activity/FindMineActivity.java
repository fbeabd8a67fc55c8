/*
 * Shows a personal-centre screen: a green title bar whose back arrow closes it, and four rows that
 * each open their own list screen. ButterKnife fills the fields from the generated
 * FindMineActivity_ViewBinding. That binding also routes clicks on the four rows to onViewClicked,
 * so no field or click works until onCreate has bound the views.
 */
package com.example.asmpro.ui.fragment.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.util.TitleBuilder;

/**
 * 描述:个人中心
 */
public class FindMineActivity extends BaseActivity {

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
    @BindView(R.id.ll_ft)
    LinearLayout llFt;
    @BindView(R.id.ll_pl)
    LinearLayout llPl;
    @BindView(R.id.ll_dz)
    LinearLayout llDz;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_mine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs FindMineActivity_ViewBinding against the window's decor view, so it has to come
        // after super.onCreate, by which point the layout is expected to be in place.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // TitleBuilder is built from mContext and only sets the back icon, its click action and
        // the text; the green background goes separately on the outer title container.
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> finish()).setTitleText("个人中心");
    }

    @Override
    protected void events() {

    }

    @OnClick({R.id.ll_ft, R.id.ll_pl, R.id.ll_dz, R.id.ll_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ft:
                startActivity(new Intent(FindMineActivity.this, MyPostActivity.class));
                break;
            case R.id.ll_pl:
                startActivity(new Intent(FindMineActivity.this, MyCommentActivity.class));
                break;
            case R.id.ll_dz:
                startActivity(new Intent(FindMineActivity.this, MyFabulousActivity.class));
                break;
            case R.id.ll_sc:
                startActivity(new Intent(FindMineActivity.this, MyCollectionActivity.class));
                break;
        }
    }
}
