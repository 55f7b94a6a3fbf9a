package com.cytalix.cloudclassroom.widget.switchbutton;

import android.content.Context;

import com.cytalix.cloudclassroom.widget.ZhichengDialog;

/**
 * Picks the level of the hospital (医院等级); the five rows call onTv1 … onTv5 in order.
 */
public class YiyuandengjiDialog extends ZhichengDialog {

    public YiyuandengjiDialog(Context context) {
        super(context, "请选择医院等级", new String[]{"三级甲等医院", "三级医院", "二级医院", "一级医院", "其他"});
    }
}
