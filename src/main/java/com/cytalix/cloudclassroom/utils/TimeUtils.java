package com.cytalix.cloudclassroom.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * Seconds as a countdown text "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String sToHMS(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
