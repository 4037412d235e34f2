/*
 * Error-level logs under the tag "ticiqi", writing null messages as "null".
 */
package com.privania.ticiqi.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "ticiqi";

    public static void e(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
