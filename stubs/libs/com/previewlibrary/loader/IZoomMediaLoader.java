// Stand-in for ZoomPreviewPicture (not served by any registry): only the members this app calls.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * The image loader the app gives the preview: loads one page's image into its ImageView.
 */
public interface IZoomMediaLoader {

    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    /** The page left the screen. */
    void onStop(Fragment context);

    /** The preview closed. */
    void clearMemory(Context c);
}
