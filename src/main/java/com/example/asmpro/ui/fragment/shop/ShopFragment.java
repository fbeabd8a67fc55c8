/*
 * Builds the shop home screen: a title bar with coupon and news shortcuts, an image banner, a
 * scrolling notice marquee, a five-entry order menu, and category tabs backed by a ViewPager.
 * initDatas fills the menu, reads the stored user id and token, then calls getData, which requests
 * the index data. Each response goes to setData, which rebuilds the banner and notices every time
 * but builds the tabs only once, guarded by tabRefresh. Pull-to-refresh repeats the request and
 * asks the visible EquipmentFragment to reload its own content. Marquee clicks look up a notice's
 * title, time and content by id in three maps that setData fills.
 */
package com.example.asmpro.ui.fragment.shop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.coupon.CouponActivity;
import com.example.asmpro.ui.fragment.shop.bean.ShopBean;
import com.example.asmpro.ui.fragment.shop.bean.ShopItemSelect;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.ui.main.adapter.MainPagerAdapter;
import com.example.asmpro.ui.main.adapter.ShopMenuAdapter;
import com.example.asmpro.ui.news.NewsActivity;
import com.example.asmpro.ui.order.OrderActivity;
import com.example.asmpro.ui.sale.SaleActivity;
import com.example.asmpro.ui.shop.ShopCartActivity;
import com.example.asmpro.ui.webview.MarqueeWebActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;
import com.example.asmpro.widget.MyImageLoader;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnItemClickListener itself so the order-menu grid routes taps by position to
 * OrderActivity or SaleActivity.
 */
public class ShopFragment extends BaseFragment implements AdapterView.OnItemClickListener {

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
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.shop_banner)
    Banner shopBanner;
    @BindView(R.id.order_img)
    ImageView orderImg;
    @BindView(R.id.arrow_right)
    ImageView arrowRight;
    @BindView(R.id.all_order)
    RelativeLayout allOrder;
    @BindView(R.id.shop_menu_grid)
    GridView shopMenuGrid;
    @BindView(R.id.vp_shop)
    ViewPager vpShop;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.order_layout)
    ConstraintLayout orderLayout;

    @BindView(R.id.news_img)
    ImageView newsImg;
    @BindView(R.id.news_head)
    TextView newsHead;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.marquee_tv)
    MarqueeView marqueeTv;
    @BindView(R.id.layout)
    RelativeLayout layout;
    /**
     * Not view-bound; it is created in initDatas and configures the shared title bar through
     * chained setters.
     */
    TitleBuilder titleBuilder;
    @BindView(R.id.to_shop_cart)
    ImageView toShopCart;

    ShopMenuAdapter menuAdapter;
    /**
     * The five order-menu entries in display order; their indices are what onItemClick maps to
     * order tabs.
     */
    ArrayList<ShopItemSelect> selects = new ArrayList<>();
    private String[] tabTitles;
    /**
     * One EquipmentFragment per tab, index-aligned with title_list and id_list; index 0 is the
     * "all" tab, whose class id is empty.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    List<ShopBean.DataBean.ClassListBean> classListBeans = new ArrayList<>();
    List<String> title_list = new ArrayList<>();
    List<String> id_list = new ArrayList<>();
    /**
     * Notice names shown in the marquee, kept index-aligned with notIdList so a marquee position
     * resolves to a notice id.
     */
    List<String> notList = new ArrayList<>();
    List<String> notIdList = new ArrayList<>();
    /**
     * Keyed by notice id as a string and holding the formatted add time; entries are overwritten
     * per id on each response.
     */
    HashMap<String, String> timeMap = new HashMap<>();
//存储通知标题
    HashMap<String, String> titleMap = new HashMap<>();
    /**
     * Notice content keyed by notice id, read when a marquee item is clicked.
     */
    HashMap<String, String> contentMap = new HashMap<>();

    /**
     * Read once in initDatas and sent with every index request.
     */
    String id, token;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initDatas() {
        // Only pull-down refresh is used; load-more is switched off.
        smartRefresh.setEnableLoadMore(false);
        titleBuilder = new TitleBuilder(mContext).setLeftIco(R.mipmap.coupon_img)
                .setLeftIcoListening(LeftReturnListener)
                .setTitleText("商城首页")
                .setRightIco(R.mipmap.news_top)
                .setRightIcoListening(RightReturnListener);
        // These must be set before getData below, because the request sends both.
        id = GetUserInfo.getuserId(mContext);
        token = GetUserInfo.getusertoken(mContext);
        selects.add(new ShopItemSelect(R.mipmap.to_be_paid, "待付款"));
        selects.add(new ShopItemSelect(R.mipmap.to_be_delivered, "待发货"));
        selects.add(new ShopItemSelect(R.mipmap.to_be_received, "待收货"));
        selects.add(new ShopItemSelect(R.mipmap.to_be_evaluated, "待评价"));
        selects.add(new ShopItemSelect(R.mipmap.after_sales, "我的售后"));
        // The grid shows the entries in selects order, so grid position equals list index.
        menuAdapter = new ShopMenuAdapter(getActivity(), selects);
        shopMenuGrid.setAdapter(menuAdapter);
        shopMenuGrid.setOnItemClickListener(this);
        // Starts the first load; tabs appear only once this asynchronous call succeeds.
        getData();
    }

    @Override
    public void event() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switches the pager to the tapped tab's page.
                vpShop.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads banner and notices; the tabs are not rebuilt because tabRefresh is
                // already true, so the visible tab's page is refreshed directly instead.
                getData();
                // Skips the page refresh until initTab has filled classListBeans; a response with
                // an empty class list also skips it.
                if (classListBeans.size() > 0 && classListBeans != null) {
                    doRefresh(tabLayout.getCurrentTab());
                }
            }
        });
        marqueeTv.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {

            // position indexes notIdList, filled in the same order as the marquee list, and the
            // resulting id selects the title, time and content to show.
            MarqueeWebActivity.start(mContext,titleMap.get(notIdList.get(position)),timeMap.get(notIdList.get(position)),contentMap.get(notIdList.get(position)));
            }
        });
        allOrder.setOnClickListener(view -> {
            // Passes 0 for the all-orders row; the menu grid passes 1 to 4 for its status entries.
            OrderActivity.start(mContext,0);
        });
        toShopCart.setOnClickListener(view -> {
            ShopCartActivity.start(mContext);
        });
    }

    /**
     * Attached to the title's left icon; opens the coupon screen.
     */
    private View.OnClickListener LeftReturnListener = view -> {
        CouponActivity.start(mContext);
    };
    /**
     * Attached to the title's right icon; opens the news screen.
     */
    private View.OnClickListener RightReturnListener = view -> {
        NewsActivity.start(mContext);
    };

    public ShopFragment() {
    }

    public static ShopFragment newInstance() {
        ShopFragment fragment = new ShopFragment();
        return fragment;
    }

    /**
     * Asynchronous; both callbacks finish the refresh spinner, so a pull-to-refresh never stays
     * spinning after success or failure.
     */
    private void getData() {
        RetrofitUtil.getInstance().getRetrofitApi()
                .index(id, token)
                .enqueue(new BaseRetrofitCallBack<ShopBean>(mContext) {
                    @Override
                    public void onSuccess(ShopBean model) {
                        smartRefresh.finishRefresh();
                        setData(model.getData());
                    }

                    @Override
                    public void onFail(String msg) {
                        // Keeps the base callback's failure handling before ending the refresh.
                        super.onFail(msg);
                        smartRefresh.finishRefresh();
                    }
                });
    }

    /**
     * Refills the banner and the notice marquee from one response, then builds the tabs if this is
     * the first success.
     */
    private void setData(ShopBean.DataBean data) {
        //轮播
        List strings = new ArrayList<>();
        MyImageLoader myImageLoader = new MyImageLoader();
        // Image addresses are collected in banner_list order, so a click position maps back to the
        // same entry in OnBannerClick.
        for (int n = 0; n < data.getBanner_list().size(); n++) {
            strings.add(data.getBanner_list().get(n).getImg());
        }
        shopBanner.setImages(strings);
        shopBanner.setDelayTime(5000);
        shopBanner.setImageLoader(myImageLoader);
        shopBanner.isAutoPlay(true);
        shopBanner.setIndicatorGravity(6);
        // Called after images, delay, loader and autoplay are set, so playback starts with the
        // full configuration.
        shopBanner.start();
        shopBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Type "1" opens WebActivity with the entry's web_url; type "2" opens goods
                // details for its goods_id; any other type does nothing.
                ShopBean.DataBean.BannerListBean bannerListBean = data.getBanner_list().get(position);
                String type = bannerListBean.getType();
                if(type.equals("1")){
                    Intent intent = new Intent(mContext,WebActivity.class);
                    intent.putExtra("url",bannerListBean.getWeb_url());
                    startActivity(intent);
                }else if(type.equals("2")){
                    GoodsDetailsActivity.start(mContext,bannerListBean.getGoods_id());
                }
            }
        });
        //轮播数组
        notList.clear();
        notIdList.clear();
        for (int m = 0; m < data.getNotice_list().size(); m++) {
            notList.add(data.getNotice_list().get(m).getName());
            notIdList.add(data.getNotice_list().get(m).getId()+"");
            // The notice id is turned into a string once per map key, matching the strings stored
            // in notIdList.
            timeMap.put(data.getNotice_list().get(m).getId()+"",UsedUtil.getStrTime( data.getNotice_list().get(m).getAdd_time(),"yyyy-MM-dd HH:mm:ss"));
            contentMap.put(data.getNotice_list().get(m).getId()+"",data.getNotice_list().get(m).getContent());
            titleMap.put(data.getNotice_list().get(m).getId()+"", data.getNotice_list().get(m).getName());
        }
        // Restarts the marquee with the fresh names and the given slide-in and slide-out
        // animations.
        marqueeTv.startWithList(notList, R.anim.slide_in_bottom, R.anim.slide_out_top);
        // Tabs and their fragments are built only on the first successful response.
        if(!tabRefresh){
            initTab(data);
        }
    }
    /**
     * Set true by initTab and never reset here, so later responses leave the tabs and fragments as
     * first built.
     */
    private boolean tabRefresh = false;
    private void initTab(ShopBean.DataBean model) {
        // Set before building so any later setData call skips this method.
        tabRefresh = true;
        classListBeans.clear();
        fragments.clear();
        title_list.clear();
        id_list.clear();
        tabTitles = null;
        classListBeans.addAll(model.getClass_list());
        // An "all" tab with an empty id always comes first, so tab n > 0 maps to class_list entry
        // n - 1; a class list of 3 gives 4 titles, 4 ids and 4 fragments.
        title_list.add("全部");
        id_list.add("");
        for (int m = 0; m < classListBeans.size(); m++) {
            title_list.add(classListBeans.get(m).getClass_name());
            id_list.add(classListBeans.get(m).getId());
        }
        // The array is what the pager adapter and tab strip read titles from.
        tabTitles = title_list.toArray(new String[title_list.size()]);
        for (int n = 0; n < id_list.size(); n++) {
            fragments.add(EquipmentFragment.newInstance(id_list.get(n)));
        }
        // The adapter reads fragments and tabTitles when asked, so both must be fully filled
        // before setViewPager below.
        vpShop.setAdapter(new MainPagerAdapter(getFragmentManager()) {
            @Override
            public Fragment getItem(int arg0) {
                return fragments.get(arg0);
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
        // Binds the tab strip to the pager using the same titles, so tab positions match page
        // positions.
        tabLayout.setViewPager(vpShop, tabTitles);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping starts in onStart and stops in onDestroy.
        marqueeTv.startFlipping();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        marqueeTv.stopFlipping();
    }

    private void doRefresh(int position) {
        // The cast holds because initTab adds only EquipmentFragment instances; position comes
        // from getCurrentTab and indexes fragments and id_list alike.
        EquipmentFragment fragment = (EquipmentFragment) fragments.get(position);
        fragment.refreshContent(id_list.get(position));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Grid positions 0 to 3 open OrderActivity at i + 1, so the third entry (i = 2) opens tab
        // 3, keeping 0 for the all-orders row; position 4 opens the after-sales screen.
        if (i == 0 || i == 1 ||i==2||i==3){
            OrderActivity.start(mContext,i+1);
        }else if(i==4){
            SaleActivity.start(mContext);
        }else{
            OrderActivity.start(mContext,i);
        }
    }
}
