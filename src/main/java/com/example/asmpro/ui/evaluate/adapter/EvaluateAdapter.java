package com.example.asmpro.ui.evaluate.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.ui.evaluate.EvaluateActivity;
import com.example.asmpro.ui.evaluate.bean.EvaluateGoodsBean;
import com.example.asmpro.util.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per goods of the order: its picture and name, stars, a text and up to four photos.
 * What the user gives is kept per goods key_value.
 */
public class EvaluateAdapter extends BaseQuickAdapter<EvaluateGoodsBean.GoodsBean, BaseViewHolder> {
    private final EvaluateActivity activity;
    private final String shopName;
    private final Map<String, String> evaluateMap = new HashMap<>();
    private final Map<String, String> starMap = new HashMap<>();

    public EvaluateAdapter(EvaluateActivity activity, int layoutResId, List<EvaluateGoodsBean.GoodsBean> data, String shopName) {
        super(layoutResId, data);
        this.activity = activity;
        this.shopName = shopName;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateGoodsBean.GoodsBean item) {
        int position = helper.getLayoutPosition();
        String key = item.getKey_value();
        GlideUtil.getInstance().setPic(mContext, item.getGoods_img(), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_shop_name, shopName)
                .setGone(R.id.tv_shop_name, position == 0)
                .setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_spec, item.getValue_name())
                .setText(R.id.tv_price, "￥ " + item.getGoods_price());

        RatingBar ratingBar = helper.getView(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(null);
        ratingBar.setRating(starMap.containsKey(key) ? Float.parseFloat(starMap.get(key)) : 0);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> starMap.put(key, String.valueOf((int) rating)));

        // A recycled row's text box still has the watcher of the goods it showed before.
        EditText etContent = helper.getView(R.id.et_content);
        if (etContent.getTag() instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
        }
        etContent.setText(evaluateMap.get(key));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                evaluateMap.put(key, s.toString());
            }
        };
        etContent.addTextChangedListener(watcher);
        etContent.setTag(watcher);

        RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
        GridImageAdapter photoAdapter = new GridImageAdapter(mContext);
        photoAdapter.setSelectMax(4);
        if (item.getList() != null) {
            photoAdapter.setList(item.getList());
        }
        photoAdapter.setAdd(() -> activity.setDialog(position));
        photoAdapter.setOnItemClickListener((v, i) -> {
        });
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvPhoto.setAdapter(photoAdapter);
    }

    /**
     * The texts by key_value.
     */
    public Map<String, String> getEvaluateMap() {
        return evaluateMap;
    }

    /**
     * The stars ("1".."5") by key_value; a goods without stars has no entry.
     */
    public Map<String, String> getStarMap() {
        return starMap;
    }

    /**
     * The picked photos' files by key_value, in new lists that the upload may use up.
     */
    public Map<String, List<String>> getImgMap() {
        Map<String, List<String>> imgMap = new HashMap<>();
        for (EvaluateGoodsBean.GoodsBean item : mData) {
            List<String> paths = new ArrayList<>();
            if (item.getList() != null) {
                for (LocalMedia media : item.getList()) {
                    paths.add(media.getCompressPath() != null ? media.getCompressPath() : media.getPath());
                }
            }
            imgMap.put(item.getKey_value(), paths);
        }
        return imgMap;
    }
}
