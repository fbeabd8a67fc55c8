/*
 * Plays one VIP video with its title and HTML description, taken from a serialized VipVideoBean in
 * the arguments. newInstance stores the bean, initDatas configures the JzvdStd player and the
 * texts, and onDestroyView releases playback.
 */
package com.example.asmpro.ui.fragment.mine.activity.utilities.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.ui.fragment.mine.activity.utilities.UtilitiesBean;

public class VipVideoFragment extends BaseFragment {
    @BindView(R.id.detail_player)
    JzvdStd detailPlayer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    UtilitiesBean.DataBean.VipVideoBean vipVideoBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_video;
    }

    @Override
    public void initDatas() {
        Bundle bundle = getArguments();
        vipVideoBean = (UtilitiesBean.DataBean.VipVideoBean) bundle.getSerializable("beans");
        // With a null bean the player gets no source, but the back button, flag and start icon
        // below are still applied.
        if (vipVideoBean != null) {
            detailPlayer.setUp(vipVideoBean.getVideo(), vipVideoBean.getName());
            tvTitle.setText(vipVideoBean.getName());
            // Html.fromHtml renders the markup in the content; a null content leaves the layout's
            // default text.
            if (vipVideoBean.getContent() != null)
                tvContent.setText(Html.fromHtml(vipVideoBean.getContent()));
        }
        detailPlayer.backButton.setVisibility(View.GONE);
        // A static field of the player library, so it affects every Jzvd player in the process,
        // not only this one.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        detailPlayer.startButton.setImageResource(R.mipmap.play_button);
    }

    @Override
    public void event() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Static call that releases every Jzvd player, so a video playing on another screen also
        // stops.
        Jzvd.releaseAllVideos();
    }
    public static VipVideoFragment newInstance(UtilitiesBean.DataBean.VipVideoBean beans) {
        VipVideoFragment fragment = new VipVideoFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", beans);
        fragment.setArguments(bundle);
        return fragment;
    }
}
