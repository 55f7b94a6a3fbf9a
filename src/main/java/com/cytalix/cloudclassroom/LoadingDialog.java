/*
 * Shows a full-screen, white, undimmed dialog holding a RotateLoading spinner from the
 * dialog_loading layout. The spinner starts when the dialog starts and stops when the dialog
 * stops.
 */
package com.cytalix.cloudclassroom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import com.victor.loading.rotate.RotateLoading;

public class LoadingDialog extends Dialog {
    private RotateLoading rotateloading;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Must run after setContentView, because findViewById searches the content just set;
        // onStart and onStop both dereference this field.
        rotateloading =  findViewById(R.id.rotateloading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // A dim amount of 0 leaves whatever lies behind the window undimmed.
        getWindow().setDimAmount(0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checking isStart avoids calling start on an animation that is already running when
        // onStart runs again.
        if (!rotateloading.isStart()) {
            rotateloading.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        rotateloading.stop();
    }

}
