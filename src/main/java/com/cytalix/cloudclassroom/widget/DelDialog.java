package com.cytalix.cloudclassroom.widget;

import android.content.Context;

/**
 * The confirm dialog before deleting something (a message, a collected course); same look and
 * API as CustomDialog.
 */
public class DelDialog extends CustomDialog {

    public DelDialog(Context context) {
        super(context);
    }
}
