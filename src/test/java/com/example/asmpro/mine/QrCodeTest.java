package com.example.asmpro.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.mine.activity.qrcode.QRCodeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import server.OssApi;
import server.User;

/** The invitation posters with the user's own QR code, and uploading one's WeChat QR code. */
public class QrCodeTest extends MineRows {

    @Test
    public void postersCarryTheUsersQrCode() {
        User user = loggedIn("13900008601");
        Intent intent = fromMineTab(user, R.id.iv_ewm);
        assertEquals("ASM" + user.id, intent.getStringExtra("code"));
        QRCodeActivity qr = open(QRCodeActivity.class, intent);
        ViewPager posters = qr.findViewById(R.id.vp);
        waitFor(() -> posters.getAdapter() != null && posters.getChildCount() > 0);
        assertEquals(3, posters.getAdapter().getCount());
        ImageView code = posters.getChildAt(0).findViewById(R.id.code);
        waitFor(() -> code.getDrawable() != null);
        assertEquals(server.url() + "h5/invite?code=ASM" + user.id, shadowOf((WebView) qr.findViewById(R.id.web)).getLastLoadedUrl());
        waitFor(() -> qr.findViewById(R.id.no_qr_layout).getVisibility() == View.VISIBLE);
        assertEquals("立即上传", text(qr.findViewById(R.id.btn_commit)));
    }

    @Test
    public void uploadsTheWeChatQrCode() throws Exception {
        User user = loggedIn("13900008611");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QRCodeActivity qr = open(QRCodeActivity.class, new Intent().putExtra("code", "ASM" + user.id));
        qr.findViewById(R.id.btn_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(qr).getNextStartedActivityForResult();
        File photo = File.createTempFile("wechat", ".jpg");
        Files.write(photo.toPath(), new byte[]{5, 6, 7});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(qr).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(qr::isFinishing);
        assertEquals("http://media-bucket.oss.example/media-bucket/" + user.id + "_" + photo.getName(), user.profile.getString("qrcode"));
        assertArrayEquals(new byte[]{5, 6, 7}, OssApi.object("media-bucket/" + user.id + "_" + photo.getName()));

        QRCodeActivity again = open(QRCodeActivity.class, new Intent().putExtra("code", "ASM" + user.id));
        waitFor(() -> again.findViewById(R.id.qr_layout).getVisibility() == View.VISIBLE);
        assertEquals("重新上传", text(again.findViewById(R.id.btn_commit)));
    }
}
