package com.example.asmpro.util;

/**
 * Addresses of the server's web pages (shares, invitations, rules).
 */
public class StaticVariable {
    private static final String H5 = System.getProperty("asmpro.server", "http://www.clinic-service.example/") + "h5/";
    /** A rules page: its name is appended. */
    public static String webUrl = H5;
    /** Registration under an inviter: the invitation code is appended. */
    public static String shareRegisterUrl = H5 + "register?code=";
    /** A shared news article: its id is appended. */
    public static String journalismUrl = H5 + "journalism?id=";
    /** A shared post: its id is appended. */
    public static String tieziUrl = H5 + "post?id=";
    /** The invitation poster page: the invitation code is appended. */
    public static String inviteFriendsUrl = H5 + "invite?code=";
}
