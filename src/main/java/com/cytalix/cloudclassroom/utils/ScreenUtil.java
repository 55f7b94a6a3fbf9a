package com.cytalix.cloudclassroom.utils;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Screen size helpers; dp2px(Context, int) comes from QMUI's display helper.
 */
public class ScreenUtil extends QMUIDisplayHelper {
}
