/*
 * Two-choice dialog in the shared CustomDialog style. onCreate inflates dialog_sex and wires its
 * two text views to the listener's onNan and onNv. The dialog never dismisses itself: a tap with
 * no listener does nothing and leaves it open.
 */
package com.cytalix.cloudclassroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cytalix.cloudclassroom.R;

/**
 * Picks the sex: 男 calls onNan, 女 calls onNv. The listener dismisses the dialog.
 */
public class SexDialog extends Dialog {
    private OnClickBottomListener onClickBottomListener;

    public SexDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        findViewById(R.id.tv_nan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after show() still receives the
                // click.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNan();
                }
            }
        });
        findViewById(R.id.tv_nv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNv();
                }
            }
        });
    }

    public SexDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onNan();

        void onNv();
    }
}
