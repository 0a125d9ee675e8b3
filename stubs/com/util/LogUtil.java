// Stand-in for the UI support library's error log (com.util.LogUtil), which is not in the tree:
// it writes a caught exception with its stack trace to the Android log and never throws.
package com.util;

import android.util.Log;

public class LogUtil {
    public static void errorLogInfo(String prefix, String tag, Throwable t) {
        try {
            Log.e(tag == null ? "LogUtil" : tag, prefix == null ? "" : prefix, t);
        } catch (RuntimeException ignored) {
        }
    }
}
