/*
 * Error-log shortcuts. Any message, null included, becomes text through String.valueOf and goes to
 * BaseLog.printDefault under the given tag or "cloudclassroom".
 */
package com.cytalix.cloudclassroom.utils.log;

public class LogUtil {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final String TAG = "cloudclassroom";

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        BaseLog.printDefault(5, tag, String.valueOf(msg));
    }
}
