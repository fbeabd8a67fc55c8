/*
 * Gives ViewPager pages a rotate-and-shift transform: pages at or left of the current one tilt
 * with position, and pages to the right are pinned in place and scaled.
 */
package com.example.asmpro.ui.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        // For position -1 the page rotates -45 degrees and shifts by -width/2, and width/2 uses
        // integer division.
        if (position <= 0) {
            page.setTranslationX(0);
            page.setRotation(45 * position);
            page.setTranslationX(page.getWidth() / 2 * position);
        }else {
            // This cancels the normal slide. With width 1000 and position 0.5, the page shifts by
            // -500 and its scale is (1000-0.35)/1000, which is about 0.99965.
            page.setTranslationX(-page.getWidth() * position);
            float scale = (page.getWidth() - 0.7f * position) / page.getWidth();
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationY(0.7f  * position);
        }
    }
}
