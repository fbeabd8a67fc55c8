/*
 * Image preview screen that reuses the preview library's activity with this app's own layout.
 */
package com.example.asmpro.ui.preview;

import com.example.asmpro.R;
import com.previewlibrary.GPreviewActivity;

public class ImageLookActivity extends GPreviewActivity
{

    @Override
    public int setContentLayout()
    {
        return R.layout.activity_image_look;
    }

}
