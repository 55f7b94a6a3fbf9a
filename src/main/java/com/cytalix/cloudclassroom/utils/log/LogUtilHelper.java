/*
 * Prints one of two fixed box-drawing lines at debug level under the caller's tag. isTop true
 * gives the opening edge and false gives the closing edge.
 */
package com.cytalix.cloudclassroom.utils.log;

import android.util.Log;

public class LogUtilHelper {

    /**
     * JsonLog 输出的上下边框
     */
    public static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        } else {
            Log.d(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");
        }
    }
}
