package com.cytalix.cloudclassroom.utils;

/**
 * Guards against double taps.
 */
public class QuickClickUtil {
    // 两次点击间隔不能少于1000ms
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when the previous call was less than MIN_CLICK_DELAY_TIME ago. Every call counts as a
     * click, so a run of fast taps stays blocked until the user pauses.
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean fast = curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return fast;
    }
}
