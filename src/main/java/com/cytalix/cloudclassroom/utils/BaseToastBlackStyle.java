/*
 * Supplies a fixed toast look to the toast library: centred with no offset, white text on black at
 * alpha 0xCC, with the corner radius and padding scaled by screen density.
 */
package com.cytalix.cloudclassroom.utils;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.IToastStyle;

/**
 * 吐司样式：屏幕中间，黑色半透明圆角背景，白色文字
 */
public class BaseToastBlackStyle implements IToastStyle {
    private final float density;

    public BaseToastBlackStyle(Context context) {
        // Density is read once here; on a density-2 screen the radius becomes 12 px and the
        // padding 24 px.
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getBackgroundColor() {
        return 0xCC000000;
    }

    @Override
    public int getTextColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public float getTextSize() {
        return 14;
    }

    @Override
    public float getCornerRadius() {
        return 6 * density;
    }

    @Override
    public int getPadding() {
        return (int) (12 * density);
    }
}
