/*
 * Shows an image and a QR code passed in through the fragment arguments: initDatas reads "img" and
 * "code", loads the image, and encodes the share registration address followed by the code into a
 * 100 by 100 QR bitmap.
 */
package com.example.asmpro.ui.fragment.mine.activity.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.QRCodeUtil;
import com.example.asmpro.util.StaticVariable;

public class QrCodeFragment extends BaseFragment {
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.code)
    ImageView codeIv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qrcode;
    }


    @Override
    public void initDatas() {
        // Arguments must be set before this runs, since the bundle is used directly by the
        // following lines.
        Bundle bundle = getArguments();
        bundle.getInt("id");
        String img = bundle.getString("img");
        String codestr = bundle.getString("code");
        GlideUtil.setPic(ivCode, img);
        //获取二维码
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(StaticVariable.shareRegisterUrl + codestr, 100, 100);
        // Glide is given the in-memory bitmap itself rather than a URL.
        Glide.with(mContext).load(bitmap).into(codeIv);

    }

    @Override
    public void event() {

    }
}
