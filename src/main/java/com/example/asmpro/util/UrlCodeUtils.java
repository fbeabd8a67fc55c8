package com.example.asmpro.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Helpers for URL-encoded text from the server.
 */
public class UrlCodeUtils {

    /**
     * Escapes each '%' that does not start a "%XX" sequence, so that URLDecoder.decode keeps it as
     * a plain percent sign instead of throwing.
     */
    public static String convertPercent(String text) {
        return text.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
    }

    /**
     * The text as written before the server URL-encoded it (titles and contents of posts).
     */
    public static String decode(String text) {
        try {
            return URLDecoder.decode(convertPercent(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
