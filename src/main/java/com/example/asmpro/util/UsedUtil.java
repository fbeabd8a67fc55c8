package com.example.asmpro.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: time texts, phone check, the SMS countdown, HTML pages, copy.
 */
public class UsedUtil {

    /**
     * Unix seconds (as text) to a date text in the pattern.
     */
    public static String getStrTime(String seconds, String pattern) {
        if (seconds == null || seconds.isEmpty()) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /**
     * A date text in the pattern to unix seconds (as text).
     */
    public static String getTime(String date, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern).parse(date).getTime() / 1000L);
        } catch (ParseException e) {
            return "";
        }
    }

    public static boolean isPhoneNum(String phone) {
        return Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * Counts 60 seconds down on the resend label, which can't be clicked meanwhile.
     */
    public static void time(final TextView textView) {
        textView.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setText("重新获取");
                textView.setEnabled(true);
            }
        }.start();
    }

    /**
     * Wraps an HTML body so that it fits the screen's width.
     */
    public static String getHtmlData(String body) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style></head>";
        return "<html>" + head + "<body>" + body + "</body></html>";
    }

    public static void getCopy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
