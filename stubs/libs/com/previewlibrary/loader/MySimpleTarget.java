// Stand-in for ZoomPreviewPicture (not served by any registry): only the members this app calls.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Told by the loader how loading one image ended.
 */
public interface MySimpleTarget {

    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
