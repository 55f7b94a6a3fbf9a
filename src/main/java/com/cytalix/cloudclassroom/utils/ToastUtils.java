package com.cytalix.cloudclassroom.utils;

/**
 * Shows a short message through the toast set up in App (com.hjq.toast.ToastUtils).
 */
public class ToastUtils {

    public static void showToast(String msg) {
        com.hjq.toast.ToastUtils.show(msg);
    }
}
