package com.example.asmpro.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Text helpers that android.text.TextUtils lacks.
 */
public class TextUtils {

    /**
     * The text with every occurrence of each keyword drawn in the colour.
     */
    public static CharSequence getHighLightKeyWord(int color, String text, String[] keywords) {
        SpannableString spannable = new SpannableString(text);
        for (String keyword : keywords) {
            for (int start = text.indexOf(keyword); start >= 0 && !keyword.isEmpty(); start = text.indexOf(keyword, start + keyword.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
