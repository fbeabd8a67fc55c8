/*
 * Shows the inviter's avatar, name, invite code and level from a serialized UserBean in the
 * arguments, and lets the user open a call dialog or a WeChat QR dialog for that inviter.
 * newInstance stores the bean under "beans", initDatas reads it back into the data field and fills
 * the header, and event wires the two contact rows, whose handlers read that same field.
 */
package com.example.asmpro.ui.fragment.mine.activity.utilities.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.dialog.DialogBuilder;
import com.example.asmpro.dialog.MyDialog;
import com.example.asmpro.ui.fragment.mine.activity.utilities.UtilitiesBean;
import com.example.asmpro.util.CallPhoneUtil;
import com.example.asmpro.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class SuperiorFragment extends BaseFragment {


    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.recommend_num)
    TextView recommendNum;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.tel_img)
    ImageView telImg;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tel_layout)
    ConstraintLayout telLayout;
    @BindView(R.id.wx_img)
    ImageView wxImg;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.wx_layout)
    ConstraintLayout wxLayout;
    @BindView(R.id.info_img)
    ImageView infoImg;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.info_layout)
    ConstraintLayout infoLayout;
    /**
     * Taken from the arguments in initDatas; may be null when no inviter was returned, and the
     * click handlers then do nothing.
     */
    UtilitiesBean.DataBean.UserBean data;
    /**
     * Assigned each time a dialog opens, so the call dialog's confirm listener can dismiss the
     * dialog it belongs to.
     */
    MyDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_superior;
    }

    @Override
    public void event() {
        telLayout.setOnClickListener(v -> {
            if (data == null) return;
            new DialogBuilder();
            // The inner listener reads the dialog field at click time, after select has returned
            // and stored it; confirming dials the inviter's phone and then closes the dialog.
            dialog = DialogBuilder.select(mContext, v1 -> {
                CallPhoneUtil.call(mContext, data.getPhone());
                dialog.dismiss();
            }, "拨打电话", data.getPhone());
        });
        wxLayout.setOnClickListener(v -> {
            if (data == null) return;
            new DialogBuilder();
            // The confirm listener is empty, so this dialog only displays the inviter's QR image.
            dialog = DialogBuilder.selectIV(mContext, v1 -> {

            }, "微信扫一扫", data.getQrcode());
        });
    }

    @Override
    public void initDatas() {
        Bundle bundle = getArguments();
        // The cast expects the bean stored by newInstance; arguments must be set, or the bundle
        // access throws.
        data = (UtilitiesBean.DataBean.UserBean) bundle.getSerializable("beans");
        if (data != null) {
            GlideUtil.getInstance().setPic(mContext, data.getUser_img(), ivHead);
            nickName.setText("邀请人：" + data.getUser_name());
            recommendNum.setText("邀请码：" + data.getCodeNum());
            // vip is appended after the fixed label, so a vip of 2 ends the text in V2.
            grade.setText("级别：分销V" + data.getVip());
        }
    }

    public static SuperiorFragment newInstance(UtilitiesBean.DataBean.UserBean beans) {
        SuperiorFragment fragment = new SuperiorFragment();

        Bundle bundle = new Bundle();
        // A null bean is stored as it is, which initDatas and both click handlers treat as having
        // no inviter.
        bundle.putSerializable("beans", beans);
        fragment.setArguments(bundle);
        return fragment;
    }


}
