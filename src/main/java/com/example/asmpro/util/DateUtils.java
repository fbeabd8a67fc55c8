package com.example.asmpro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date texts to the server's timestamps.
 */
public class DateUtils {

    /**
     * A date text "yyyy-MM-dd HH:mm:ss" to unix seconds (as text).
     */
    public static String dateToStamp(String date) throws ParseException {
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime() / 1000L);
    }
}
