package com.example.asmpro.ui.fragment.find.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.example.asmpro.R;

/**
 * Asks where a post's media comes from: album pictures, a photo, a recorded video or an album
 * video. A choice leaves the dialog open; the caller dismisses it when the picker returns.
 */
public class PostImgDialog extends Dialog {
    private PhotoListener listener;

    public PostImgDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        setContentView(R.layout.dialog_post_img);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_album).setOnClickListener(v -> listener.onPhotoAlbumListener(activity));
        findViewById(R.id.tv_camera).setOnClickListener(v -> listener.onCameraListener(activity));
        findViewById(R.id.tv_video).setOnClickListener(v -> listener.onVideoListener(activity));
        findViewById(R.id.tv_sel_video).setOnClickListener(v -> listener.onSelVideoListener(activity));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setonPhotoListener(PhotoListener listener) {
        this.listener = listener;
    }

    /**
     * -1: nothing picked yet, every choice shows; otherwise pictures are picked and only the
     * picture choices show.
     */
    public void setIsImg(int isImg) {
        int video = isImg == -1 ? View.VISIBLE : View.GONE;
        findViewById(R.id.tv_video).setVisibility(video);
        findViewById(R.id.tv_sel_video).setVisibility(video);
    }

    public interface PhotoListener {
        void onPhotoAlbumListener(Activity activity);

        void onCameraListener(Activity activity);

        void onVideoListener(Activity activity);

        void onSelVideoListener(Activity activity);
    }
}
