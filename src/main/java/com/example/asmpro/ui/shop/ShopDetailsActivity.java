/*
 * Shows one shop's page: a header with image, star rating, name, praise rate and brief, above a
 * tabbed pager holding goods and an introduction. start() passes the shop id as the "shop_id"
 * extra. initView() reads it, sets up the title bar and calls getData(). On success, getData()
 * fills the header and then calls initTab(), which builds the two fragments and ties the tabs to
 * the pager. Tab taps move the pager through the listener set in events().
 */
package com.example.asmpro.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.main.adapter.MainPagerAdapter;
import com.example.asmpro.ui.news.NewsActivity;
import com.example.asmpro.ui.shop.bean.ShopDetailsBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.ornolfr.ratingview.RatingView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class ShopDetailsActivity extends BaseActivity {

    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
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
    @BindView(R.id.praise_rate)
    TextView praiseRate;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_content)
    TextView shopContent;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_shop)
    ViewPager vpShop;
    @BindView(R.id.shop_head)
    RoundedImageView shopHead;
    @BindView(R.id.rating)
    RatingView rating;

    /**
     * Pages for the pager in tab order. initTab() fills it only after the shop request succeeds,
     * so the pager has no adapter until then.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles from R.array.mTitles_shop. getPageTitle indexes this array by page, so it needs
     * at least one entry per fragment.
     */
    private String[] mTitles;
    /**
     * The shop id read from the "shop_id" extra; it is sent with the request and handed to the
     * introduction fragment.
     */
    private String stopId;

    /**
     * 跳转
     */
    public static void start(Activity activity, String shop_id) {
        // The extra key must stay "shop_id" to match what initView() reads.
        Intent intent = new Intent(activity, ShopDetailsActivity.class);
        intent.putExtra("shop_id", shop_id);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Null if the activity was started without the extra; the value is passed on unchecked.
        stopId = getIntent().getStringExtra("shop_id");
        title.setBackgroundResource(R.color.green_0bcb5);

        // The left back icon closes this screen and the right icon opens NewsActivity.
        new TitleBuilder(this).setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> {
            finish();
        }).setRightIco(R.mipmap.c_service).setRightIcoListening(view -> {
            NewsActivity.start(mContext);
        });

        getData();
    }

    @Override
    protected void events() {
        // Tab taps move the pager; tapping the already selected tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpShop.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    private void initTab(ShopDetailsBean bean) {
        mTitles = getResources().getStringArray(R.array.mTitles_shop);

        // The goods page sits at index 0 and the introduction at index 1; titles are matched to
        // pages by the same index.
        fragments.add(ShopDetailsGoodsFragment.newInstance(bean.getData().getGoods_list()));
        fragments.add(ShopDetailsIntroduceFragment.newInstance(bean.getData().getShop_brief(), stopId));
        vpShop.setAdapter(new MainPagerAdapter(getSupportFragmentManager()) {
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
                return mTitles[position];
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return super.getItemPosition(object);
            }
        });

        // Links the tab strip to the pager with the same titles, so swiping the pager also updates
        // the selected tab.
        tabLayout.setViewPager(vpShop, mTitles);

    }

    private void getData() {
        // Requests the shop using the user id and token; only the success path is handled here.
        retrofitApi.shop(stopId, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<ShopDetailsBean>(mContext) {
            @Override
            public void onSuccess(ShopDetailsBean bean) {
                GlideUtil.getInstance().setPic(mContext, bean.getData().getShop_img(), shopHead);
                float star = 0;
                // The stars string is treated as a percentage and mapped to five stars: "80" gives
                // 80 / 100 × 5 = 4.0. A null or empty value leaves the rating at 0.
                if (bean.getData().getStars() != null && !bean.getData().getStars().equals("")) {
                    star = Float.parseFloat(bean.getData().getStars()) / 100f * 5;
                }
                rating.setRating(star);
                shopName.setText(bean.getData().getShop_name());
                // Shows the rate as a percent; for example, rate 96 gives "好评率：96%".
                praiseRate.setText("好评率：" + bean.getData().getRate() + "%");
                shopContent.setText(bean.getData().getBrief());
                // Tabs are built last, from the same response, because the fragments need its
                // goods list and shop brief.
                initTab(bean);
            }
        });
    }
}
