package com.example.asmpro.util;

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
}
