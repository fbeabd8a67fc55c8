package com.example.asmpro.ui.fragment.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.examination.bean.banner_Bean;
import com.example.asmpro.ui.fragment.mine.activity.AwakenActivity;
import com.example.asmpro.ui.fragment.mine.activity.DistributionLevelActivity;
import com.example.asmpro.ui.fragment.mine.activity.MineInformationActivity;
import com.example.asmpro.ui.fragment.mine.activity.MineNesActivity;
import com.example.asmpro.ui.fragment.mine.activity.RankingListActivity;
import com.example.asmpro.ui.fragment.mine.activity.asmCode.ASMCodeActivity;
import com.example.asmpro.ui.fragment.mine.activity.crm.CrmActivity;
import com.example.asmpro.ui.fragment.mine.activity.friends.FriendsActivity;
import com.example.asmpro.ui.fragment.mine.activity.qrcode.QRCodeActivity;
import com.example.asmpro.ui.fragment.mine.activity.utilities.UtilitiesActivity;
import com.example.asmpro.ui.fragment.mine.activity.wallet.WalletActivity;
import com.example.asmpro.ui.fragment.mine.bean.MineBean;
import com.example.asmpro.ui.fragment.shop.WebActivity;
import com.example.asmpro.ui.coupon.CouponActivity;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.ui.login.LoginActivity;
import com.example.asmpro.ui.webview.WebViewActivity;
import com.example.asmpro.util.CallPhoneUtil;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.widget.MyImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的: the user's page (my/my_index) with its banner; its rows open the user's own screens.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.tv_see_mine)
    TextView tvSeeMine;
    @BindView(R.id.tv_xx)
    ImageView tvXx;
    @BindView(R.id.tv_leji)
    TextView tvLeji;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    View textView3;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    View textView5;
    @BindView(R.id.iv_ewm)
    ImageView ivEwm;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.tv_dh)
    TextView tvDh;
    @BindView(R.id.view_l_1)
    View viewL1;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.textView21)
    TextView textView21;
    @BindView(R.id.textView31)
    View textView31;
    @BindView(R.id.tv_jrjinbi)
    TextView tvJrjinbi;
    @BindView(R.id.textView41)
    TextView textView41;
    @BindView(R.id.textView51)
    View textView51;
    @BindView(R.id.tv_yj)
    TextView tvYj;
    @BindView(R.id.textView61)
    TextView textView61;
    @BindView(R.id.cl2)
    ConstraintLayout cl2;
    @BindView(R.id.tv_yq)
    TextView tvYq;
    @BindView(R.id.tv_hx)
    TextView tvHx;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.rl_yhq)
    RelativeLayout rlYhq;
    @BindView(R.id.rl_fxdj)
    RelativeLayout rlFxdj;
    @BindView(R.id.rl_yhgl)
    RelativeLayout rlYhgl;
    @BindView(R.id.rl_phb)
    RelativeLayout rlPhb;
    @BindView(R.id.rl_sygj)
    RelativeLayout rlSygj;
    @BindView(R.id.rl_ptkf)
    RelativeLayout rlPtkf;
    @BindView(R.id.rl_asm)
    RelativeLayout rlAsm;
    @BindView(R.id.rl_tcdl)
    RelativeLayout rlTcdl;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.mine_banner)
    Banner mineBanner;
    @BindView(R.id.tv_xieyi)
    ImageView tvXieyi;
    @BindView(R.id.group_tixian)
    Group groupTixian;
    @BindView(R.id.group_kehu)
    Group groupKehu;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    /**
     * From the last my_index reply: the level page opens on vip, the service row calls ptlxfs,
     * the invitation screens carry code.
     */
    private int vip;
    private String code;
    private String ptlxfs;
    private banner_Bean banner_bean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initDatas() {
        setStatusBarShow(view);
        getData();
        setBanner();
    }

    @Override
    public void event() {
        sml.setOnRefreshListener(refreshLayout -> {
            getData();
            setBanner();
        });
        View.OnClickListener information = v -> startActivityForResult(new Intent(mContext, MineInformationActivity.class), MineInformationActivity.MINE_START);
        ivHead.setOnClickListener(information);
        tvSeeMine.setOnClickListener(information);
        tvXx.setOnClickListener(v -> MineNesActivity.start(mContext));
        View.OnClickListener wallet = v -> WalletActivity.start(mContext);
        cl1.setOnClickListener(wallet);
        tvQb.setOnClickListener(wallet);
        View.OnClickListener level = v -> startActivity(new Intent(mContext, DistributionLevelActivity.class).putExtra("vip", vip));
        tvLv.setOnClickListener(level);
        rlFxdj.setOnClickListener(level);
        rlYhq.setOnClickListener(v -> CouponActivity.start(mContext));
        rlPhb.setOnClickListener(v -> startActivity(new Intent(mContext, RankingListActivity.class)));
        ivEwm.setOnClickListener(v -> QRCodeActivity.start(mContext, code));
        tvYq.setOnClickListener(v -> FriendsActivity.start(mContext, code));
        tvHx.setOnClickListener(v -> startActivity(new Intent(mContext, AwakenActivity.class).putExtra("code", code)));
        rlYhgl.setOnClickListener(v -> CrmActivity.start(mContext));
        rlSygj.setOnClickListener(v -> UtilitiesActivity.start(mContext));
        rlAsm.setOnClickListener(v -> ASMCodeActivity.start(mContext));
        rlPtkf.setOnClickListener(v -> CallPhoneUtil.call(mContext, ptlxfs));
        rlAbout.setOnClickListener(v -> WebViewActivity.start(mContext, "3"));
        rlTcdl.setOnClickListener(v -> new AlertDialog.Builder(mContext)
                .setMessage("确定退出登录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    GetUserInfo.removeuserdata(mContext);
                    startActivity(new Intent(mContext, LoginActivity.class));
                    ActivityUtils.finishAllActivities();
                })
                .show());
        mineBanner.setOnBannerListener(position -> {
            banner_Bean.DataBean bean = banner_bean.getData().get(position);
            if (!bean.getWeb_url().equals("")) {
                startActivity(new Intent(mContext, WebActivity.class).putExtra("url", bean.getWeb_url()));
            } else if (bean.getGoods_id() != 0) {
                GoodsDetailsActivity.start(mContext, bean.getGoods_id() + "");
            }
        });
    }

    /**
     * Back from the profile with a saved change: reload the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == MineInformationActivity.MINE_START && resultCode == MineInformationActivity.MINE_BACK) {
            getData();
        }
    }

    private void getData() {
        retrofitApi.my_index(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<MineBean>(mContext) {
            @Override
            public void onSuccess(MineBean mineBean) {
                sml.finishRefresh();
                MineBean.DataBean data = mineBean.data;
                vip = data.vip;
                code = data.code;
                ptlxfs = data.ptlxfs;
                GlideUtil.getInstance().setPic(mContext, data.user_img, ivHead);
                tvName.setText(data.user_name);
                tvLv.setText("V" + data.vip);
                tvLeji.setText(data.withdrawal);
                tvKehu.setText(data.user_count);
                tvJinbi.setText(data.gold);
                tvJrjinbi.setText(data.today_gold);
                tvYj.setText(data.today_commission);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                sml.finishRefresh();
            }
        });
    }

    /**
     * 轮播图 (the same banners as the cash screen, tp "3").
     */
    private void setBanner() {
        retrofitApi.banner(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), "3").enqueue(new BaseRetrofitCallBack<banner_Bean>(mContext) {
            @Override
            public void onSuccess(banner_Bean bannerBean) {
                banner_bean = bannerBean;
                List<String> img = new ArrayList<>();
                for (int i = 0; i < bannerBean.getData().size(); i++) {
                    img.add(bannerBean.getData().get(i).getImg());
                }
                mineBanner.setImages(img);
                mineBanner.setDelayTime(5000);
                mineBanner.setImageLoader(new MyImageLoader());
                mineBanner.isAutoPlay(true);
                mineBanner.setIndicatorGravity(6);
                mineBanner.start();
            }
        });
    }
}
