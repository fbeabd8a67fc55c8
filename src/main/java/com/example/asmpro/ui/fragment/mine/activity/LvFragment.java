/*
 * One level card in the pager: reads its index, the user's level, the level count and the level
 * bean from its arguments, then sets the title, progress text and background. The arguments must
 * be set before initDatas runs, as DistributionLevelActivity does for each card.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanDistributionLeve;

public class LvFragment extends BaseFragment {

    @BindView(R.id.cl_lv)
    ConstraintLayout clLv;
    @BindView(R.id.tv_lv_name)
    TextView tvLvName;
    @BindView(R.id.tv_lv_des)
    TextView tvLvDes;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lv;
    }

    @Override
    public void event() {

    }

    @Override
    public void initDatas() {
        // Bundle.getInt returns 0 when a key is absent; the bean must be present.
        int key = getArguments().getInt("key");
        int vip = getArguments().getInt("vip");
        int max = getArguments().getInt("max");
        BeanDistributionLeve.DataBean.LevelBean levelBean = (BeanDistributionLeve.DataBean.LevelBean) getArguments().getSerializable("bean");
        tvLvName.setText(levelBean.getName());
        // The top level is the one equal to max - 1; with 7 levels numbered 0 to 6 that is level
        // 6. Lower levels read as done when the user's level is above them.
        if (levelBean.getLevel() == max - 1) {
            tvLvDes.setText("已经达到最高等级");
        } else {
            int level = levelBean.getLevel();
            if (vip > level) {
                tvLvDes.setText("已完成");
            } else {
                tvLvDes.setText("销售额满" + levelBean.getExperience() + "可升级LV" + (levelBean.getLevel() + 1));
            }
        }

        // The title is replaced by "VIP" plus the card index, e.g. index 2 gives "VIP2".
        tvLvName.setText("VIP" + key);
        // Indexes 5 and 6 reuse the first two backgrounds; any other index keeps the layout's
        // default.
        switch (key) {
            case 0:
                clLv.setBackgroundResource(R.drawable.icon_lv_one);
                break;
            case 1:
                clLv.setBackgroundResource(R.drawable.icon_lv_two);
                break;
            case 2:
                clLv.setBackgroundResource(R.drawable.icon_lv_three);
                break;
            case 3:
                clLv.setBackgroundResource(R.drawable.icon_lv_four);
                break;
            case 4:
                clLv.setBackgroundResource(R.drawable.icon_lv_five);
                break;
            case 5:
                clLv.setBackgroundResource(R.drawable.icon_lv_one);
                break;
            case 6:
                clLv.setBackgroundResource(R.drawable.icon_lv_two);
                break;
        }
    }
}
