/*
 * Shows a shop's introduction: a three-column grid of images, six labelled text rows, and an
 * underlined link that opens QualificationActivity. newInstance() stores the shop brief and id in
 * the arguments. initDatas() reads them, fills the two adapter lists and attaches the adapters.
 * event() sets the link's click handler, which depends on the id that initDatas() set.
 */
package com.example.asmpro.ui.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.ui.shop.bean.ShopDetailsBean;
import com.example.asmpro.ui.shop.bean.ShopIntroduceBean;
import com.example.asmpro.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsIntroduceFragment extends BaseFragment {

    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.rv_text)
    RecyclerView rvText;
    @BindView(R.id.see)
    TextView see;

    /**
     * Set only when the brief is present and stays null otherwise; the click handler treats null
     * or empty as an invalid shop.
     */
    private String shopId;

    /**
     * Image URLs backing imgAdapter.
     */
    List<String> img_list = new ArrayList<>();
    /**
     * Label and value rows backing tvAdapter, rebuilt in initDatas().
     */
    List<ShopIntroduceBean> tv_list = new ArrayList<>();
    /**
     * The brief read from the arguments; the click handler reads its name.
     */
    ShopDetailsBean.DataBean.ShopBriefBean bean;

    BaseQuickAdapter<String, BaseViewHolder> imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, img_list) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            GlideUtil.getInstance().setPic(mContext, item, helper.getView(R.id.img));
        }
    };
    BaseQuickAdapter<ShopIntroduceBean, BaseViewHolder> tvAdapter = new BaseQuickAdapter<ShopIntroduceBean, BaseViewHolder>(R.layout.item_shop_details_introduce, tv_list) {
        @Override
        protected void convert(BaseViewHolder helper, ShopIntroduceBean item) {
            helper
                    .setText(R.id.tv_head, item.getTvHead())
                    .setText(R.id.tv_introduce, item.getTvIntroduce());
        }
    };

    /**
     * The brief travels as a Serializable and the id as a plain string, under the keys that
     * initDatas() reads back.
     */
    public static ShopDetailsIntroduceFragment newInstance(ShopDetailsBean.DataBean.ShopBriefBean shop_brief, String id) {
        ShopDetailsIntroduceFragment fragment = new ShopDetailsIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop_bean", shop_brief);
        bundle.putString("shop_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_details_introduce;
    }

    @Override
    public void initDatas() {
        // setFlags replaces the paint's flags with only the underline flag, so the link text draws
        // underlined.
        see.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        bean = (ShopDetailsBean.DataBean.ShopBriefBean) getArguments().getSerializable("shop_bean");
        // With no brief, both lists stay empty and shopId stays null.
        if (bean != null) {
            this.shopId = getArguments().getString("shop_id");
            // Both lists are cleared first so that running initDatas() again does not append
            // duplicates.
            img_list.clear();
            tv_list.clear();
            img_list.addAll(bean.getImg());
            // Builds six rows in a fixed order: name, category, address, phone, daily and
            // add_time, each under its own label.
            for (int i = 0; i < 6; i++) {
                ShopIntroduceBean shopIntroduceBean = new ShopIntroduceBean();
                switch (i) {
                    case 0:
                        shopIntroduceBean.setTvHead("商家名称：");
                        shopIntroduceBean.setTvIntroduce(bean.getName());
                        break;
                    case 1:
                        shopIntroduceBean.setTvHead("商家品类：");
                        shopIntroduceBean.setTvIntroduce(bean.getCategory());
                        break;
                    case 2:
                        shopIntroduceBean.setTvHead("店铺地址：");
                        shopIntroduceBean.setTvIntroduce(bean.getAddress());
                        break;
                    case 3:
                        shopIntroduceBean.setTvHead("联系电话：");
                        shopIntroduceBean.setTvIntroduce(bean.getPhone());
                        break;
                    case 4:
                        shopIntroduceBean.setTvHead("营业时间：");
                        shopIntroduceBean.setTvIntroduce(bean.getDaily());
                        break;
                    case 5:
                        shopIntroduceBean.setTvHead("开店时间：");
                        shopIntroduceBean.setTvIntroduce(bean.getAdd_time());
                        break;
                }
                tv_list.add(shopIntroduceBean);
            }
        }

        // Three images per row; for example, seven images fill three rows.
        rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvImg.setAdapter(imgAdapter);
        imgAdapter.notifyDataSetChanged();

        rvText.setLayoutManager(new LinearLayoutManager(mContext));
        rvText.setAdapter(tvAdapter);
        tvAdapter.notifyDataSetChanged();
    }

    @Override
    public void event() {
        see.setOnClickListener(view -> {
            // An empty or null shopId shows a toast and stops before any navigation.
            if (TextUtils.isEmpty(shopId)) {
                ToastUtils.showShort("店铺无效");
                return;
            }
            // bean is non-null here, because shopId is only set inside the same branch that
            // checked bean.
            QualificationActivity.start(mContext,shopId,bean.getName());
        });
    }
}
