// Stand-in for the device library's error holder (com.artncore.commons.APIErrorCode), which is
// not in the tree: each device stand-in keeps its last error here, and the app logs ErrStr()
// after a negative result.
package com.artncore.commons;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class APIErrorCode {
    private String text = "no error";

    /** Text of the last error of the owning device. */
    public String ErrStr() {
        return text;
    }

    public void SetErrStr(String text) {
        this.text = text;
    }

    /** Prefix for log lines: the time and the calling thread. */
    public static String GetLogPrefix() {
        return "[" + new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()) + "]["
                + Thread.currentThread().getName() + "] ";
    }
}
