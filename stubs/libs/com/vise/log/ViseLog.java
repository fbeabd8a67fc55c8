// Stand-in for ViseLog (com.vise.xiaoyaoyou:viselog, not served by any registry): only the members this app calls.
package com.vise.log;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class ViseLog {

    public static void i(Object msg) {
        Log.i("ViseLog", String.valueOf(msg));
    }
}
