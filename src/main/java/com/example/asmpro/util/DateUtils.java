package com.example.asmpro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Date texts to the server's timestamps.
 */
public class DateUtils {

    /** "yyyy-MM-dd HH:mm:ss" (fields need no zero padding) to unix seconds. */
    public static String dateToStamp(String date) throws ParseException {
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime() / 1000);
    }
}
