package com.cytalix.cloudclassroom.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Status bar for the screens that are not a BaseActivity: a white bar with dark icons above the
 * screen's own title row.
 */
public class SetStatusBarUtil {

    /**
     * Dark status bar icons need Android 6.0; below that the system bar is left as it is.
     */
    public static boolean isUseStatusbar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void setStatusbar(Activity activity) {
        if (!isUseStatusbar()) {
            return;
        }
        activity.getWindow().setStatusBarColor(Color.WHITE);
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }
}
