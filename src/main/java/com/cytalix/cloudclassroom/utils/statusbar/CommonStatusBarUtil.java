package com.cytalix.cloudclassroom.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Status bar colour and icon mode for BaseAct screens.
 */
public class CommonStatusBarUtil {

    /**
     * Dark icons and text in the status bar, for a light bar colour.
     */
    public static void setDarkMode(Activity activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    /**
     * Colours the status bar with a colour resource (BaseAct passes R.color.co_white), darkened by
     * alpha (0 = the colour itself, 255 = black).
     */
    public static void setColor(Activity activity, @ColorRes int color, int alpha) {
        int c = ContextCompat.getColor(activity, color);
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(c) * a + 0.5);
        int green = (int) (Color.green(c) * a + 0.5);
        int blue = (int) (Color.blue(c) * a + 0.5);
        activity.getWindow().setStatusBarColor(Color.rgb(red, green, blue));
    }
}
