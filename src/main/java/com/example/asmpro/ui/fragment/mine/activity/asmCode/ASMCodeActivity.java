/*
 * Shows a screen with a title bar, a button that sends a generate_code request, and two swipeable
 * tabs, each an ASMCodeFragment listing codes of one type. initView styles the title bar and
 * builds the tabs, and events wires the button. The fragments are kept in fields so that a
 * successful generate request can refresh the second tab's list. initTab must therefore run before
 * the button can be used.
 */
package com.example.asmpro.ui.fragment.mine.activity.asmCode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.dialog.DialogBuilder;
import com.example.asmpro.dialog.MyDialog;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.main.adapter.MainPagerAdapter;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ASMCodeActivity extends BaseActivity {
    /**
     * ASMCodeActivity_ViewBinding fills these fields and sets them back to null in unbind, so they
     * are only usable while bound.
     */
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
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_asm)
    ViewPager vpAsm;
    private String[] tabTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Created with type "1"; asmCodeFragment1 below is the "0" tab, and getCode refreshes only
     * that one.
     */
    private ASMCodeFragment asmCodeFragment;
    private ASMCodeFragment asmCodeFragment1;
    /**
     * Holds the explanation dialog last opened from the right title icon; each tap replaces it
     * with a new one.
     */
    MyDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_a_s_m_code;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        // In the title bar, the left icon closes the screen and the right icon opens an
        // explanation dialog built by DialogBuilder.selectTV.
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("设备码管理")
                .setRightIco(R.mipmap.explain_img)
                .setRightIcoListening(view -> {
                    //设备码说明
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialog = DialogBuilder.selectTV(mContext, "设备码说明",
                            "把设备码推荐给你的朋友，帮助他一起健康成长的同时，你也将获得越来越多的金币");
                })
        ;
        initTab();
    }

    @Override
    protected void events() {
        getCode.setOnClickListener(view -> getCode());
    }

    private void getCode() {
        // Only success is handled here, with a toast and a reload of the "0" tab; any failure is
        // left to BaseRetrofitCallBack.
        retrofitApi.generate_code(GetUserInfo.getusertoken(mContext), "10")
                .enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtils.showShort("生成成功");
                        // autoRefresh on the fragment resets it to page 1 and fetches again, so a
                        // newly generated code appears without a manual pull.
                        asmCodeFragment1.refresh();
                    }
                });

    }

    private void initTab() {
        // The array must hold at least two entries, one per fragment, because getPageTitle indexes
        // it by pager position.
        tabTitles = getResources().getStringArray(R.array.mTitles_asm);
        asmCodeFragment = ASMCodeFragment.newInstance("1");
        fragments.add(asmCodeFragment);
        asmCodeFragment1 = ASMCodeFragment.newInstance("0");
        fragments.add(asmCodeFragment1);


        // The adapter hands out the fragments stored in the list rather than building new ones,
        // and its count follows the list size, here two.
        vpAsm.setAdapter(new MainPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {

                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }
        });
        // The tab labels come from the same title array, so the tab row and the pager stay in
        // step.
        tabLayout.setViewPager(vpAsm, tabTitles);

    }

    /**
     * Static entry point that starts the screen from the given activity without extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ASMCodeActivity.class));
    }
}
