package com.example.asmpro.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.asmpro.R;

/**
 * Asks where a picture comes from: the album or the camera.
 */
public class PhotoDialog extends Dialog {
    private PhotoListener listener;

    public PhotoDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        setContentView(R.layout.dialog_photo);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_album).setOnClickListener(v -> {
            dismiss();
            listener.onPhotoAlbumListener(activity);
        });
        findViewById(R.id.tv_camera).setOnClickListener(v -> {
            dismiss();
            listener.onCameraListener(activity);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setonPhotoListener(PhotoListener listener) {
        this.listener = listener;
    }

    public interface PhotoListener {
        void onPhotoAlbumListener(Activity activity);

        void onCameraListener(Activity activity);
    }
}
