/*
 * Shows a swipeable first-run guide of three full-screen images with a transform and a row of
 * circle dots, then opens login once a drag ends without the pages moving. initView builds one
 * ImageView per drawable in pics and serves those same instances through an inline PagerAdapter.
 * It also forwards every ViewPager callback to the MagicIndicator. The field mIsScrolled is shared
 * between onPageScrolled and onPageScrollStateChanged and records whether the current drag
 * actually moved or settled.
 */
package com.example.asmpro.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private PagerAdapter adapter;
    /**
     * The views are created once and reused. A View can have only one parent, so destroyItem must
     * detach a page before instantiateItem can add it again.
     */
    private List<View> guide = new ArrayList<View>();

    /**
     * Array order is page order, and its length decides the page count and the number of dots.
     */
    private int[] pics = new int[]{
            R.mipmap.guide_one,
            R.mipmap.guide_two,
            R.mipmap.guide_three
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        //设置数据
        for (int resId : pics) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(resId);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            guide.add(iv);
        }

        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // The count comes from the built view list, so it stays equal to pics.length once
                // initView's loop has run.
                return guide.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The view itself is returned as the page key, which is what the identity check in
                // isViewFromObject relies on.
                View child = guide.get(position);
                container.addView(child);
                return child;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The page is removed by position from the same list, rather than through the
                // object argument.
                container.removeView(guide.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        // Passing true makes ViewPager draw pages in reverse order, so the transformer's
        // overlapping pages stack accordingly.
        viewpager.setPageTransformer(true, new CubeTransformer());
        viewpager.setAdapter(adapter);

        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleSpacing(30); // 圆点之间的间隔
        circleNavigator.setCircleColor(ContextCompat.getColor(this, R.color.grey_f6));//圆点未选中颜色
        // guide is already filled at this point, so the dot count equals the page count, here 3.
        circleNavigator.setCircleCount(guide.size());  // 圆点的个数
        circleNavigator.setStrokeWidth(2);
        circleNavigator.setRadius(10);//圆点大小
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                // A dot tap moves the pager, and the pager then reports the change back to the
                // indicator through the listener below.
                viewpager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magicIndicator.onPageScrolled(i, v, i1);
                // Any scroll callback at position 0 counts as movement, so a drag on the first
                // page never triggers the exit below.
                if (i == 0) {
                    mIsScrolled = true;
                }
            }

            @Override
            public void onPageSelected(int i) {
                magicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicIndicator.onPageScrollStateChanged(i);
                // A drag sets the flag to false. Settling, or a scroll callback at position 0,
                // sets it to true. So at idle the flag is false only when the drag neither settled
                // nor touched position 0.
                switch (i) {
                    /**
                     * 手指放在屏幕上，开始滚动
                     */
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        mIsScrolled = false;
                        break;
                    /**
                     * Fling动作，手指离开屏幕后，视图继续滚动
                     */
                    case ViewPager.SCROLL_STATE_SETTLING:
                        mIsScrolled = true;
                        break;
                    /**
                     * 空闲状态，什么都不干，页面已经停止滚动
                     */
                    case ViewPager.SCROLL_STATE_IDLE:
                        // For example, on the last page (index 2) the user drags further. The
                        // pager has nowhere to go, so it never settles and reports only position
                        // 2. The flag stays false, so login opens and the guide finishes and is
                        // not returned to with back.
                        if (!mIsScrolled) {
                            LoginActivity.start(mContext);
                            finish();
                        }
                        // The flag is reset to true so a later idle that follows no drag does not
                        // exit.
                        mIsScrolled = true;
                        break;
                }
            }
        });

    }

    /**
     * 是否在滑动
     */
    private boolean mIsScrolled;

    @Override
    protected void events() {

    }

    public static void start(Activity activity) {
        // The guide is launched from the given activity without extra data or flags.
        Intent intent = new Intent(activity, GuideActivity.class);
        activity.startActivity(intent);
    }

}
