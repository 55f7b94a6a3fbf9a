/*
 * Stand-in for hjq ToastUtils (not served by any registry): IToastStyle.
 * The look of the toasts that ToastUtils shows; the app hands one to ToastUtils.init (utils.BaseToastBlackStyle).
 * Own design, written from the app's callers.
 */
package com.hjq.toast;

public interface IToastStyle {

    /** Gravity of the toast on screen, e.g. Gravity.CENTER. */
    int getGravity();

    /** Offsets from that gravity, in px. */
    int getXOffset();

    int getYOffset();

    int getBackgroundColor();

    int getTextColor();

    /** Text size in sp. */
    float getTextSize();

    /** Corner radius of the background, in px. */
    float getCornerRadius();

    /** Padding around the text, in px. */
    int getPadding();
}
