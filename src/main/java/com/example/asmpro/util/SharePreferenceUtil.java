package com.example.asmpro.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in preferences.
 */
public class SharePreferenceUtil {
    private static final String FILE = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Whether the app runs for the first time (the guide shows then).
     */
    public static boolean getIsFirstIn(Context context) {
        return sp(context).getBoolean("isFirstIn", true);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
