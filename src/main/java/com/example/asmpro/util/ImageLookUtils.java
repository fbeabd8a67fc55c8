package com.example.asmpro.util;

import android.app.Activity;

import com.example.asmpro.ui.preview.ImageLookActivity;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the picture preview (ImageLookActivity) on a list of picture addresses.
 */
public class ImageLookUtils {

    /**
     * The addresses as the preview takes them, in the same order.
     */
    public static List<ThumbViewInfo> setData(List<String> urls) {
        List<ThumbViewInfo> list = new ArrayList<>();
        for (String url : urls) {
            list.add(new ThumbViewInfo(url));
        }
        return list;
    }

    /**
     * Shows the pictures from the given position; a tap on the black area closes the preview.
     */
    public static void iL(Activity activity, List<ThumbViewInfo> list, int position, GPreviewBuilder.IndicatorType type) {
        GPreviewBuilder.from(activity)
                .to(ImageLookActivity.class)
                .setData(list)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(type)
                .start();
    }
}
