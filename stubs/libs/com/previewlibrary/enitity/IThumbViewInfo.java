// Stand-in for ZoomPreviewPicture (not served by any registry): only the members this app calls.
package com.previewlibrary.enitity;

import android.os.Parcelable;

/**
 * One image of a preview; it travels to the preview screen inside the Intent.
 */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();
}
