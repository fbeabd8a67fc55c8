package com.example.asmpro.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The logged-in user: the JSON of the log-in reply's data, kept in preferences; user id and token are
 * read back from it.
 */
public class GetUserInfo {
    private static final String FILE = "user";
    private static final String KEY = "userdata";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void setuserdata(Context context, String json) {
        sp(context).edit().putString(KEY, json).apply();
    }

    public static void removeuserdata(Context context) {
        sp(context).edit().remove(KEY).apply();
    }

    public static String getuserId(Context context) {
        return get(context, "user_id");
    }

    public static String getusertoken(Context context) {
        return get(context, "token");
    }

    private static String get(Context context, String key) {
        String json = sp(context).getString(KEY, "");
        if (json.isEmpty()) {
            return "";
        }
        JSONObject data = JSON.parseObject(json);
        String value = data.getString(key);
        return value == null ? "" : value;
    }
}
