/*
 * The fields set by the chained setters are read only in onCreate, which runs on the first show().
 * They must therefore be set before showing; later changes do not reach views that are already
 * built. showTip is a ready-made one-button tip whose listener closes the dialog.
 */
package com.cytalix.cloudclassroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;

/**
 * Message dialog with a title and one or two buttons (确定 / 取消). Setters return this so calls
 * can be chained before show(). The buttons only call the listener, which dismisses the dialog
 * itself.
 */
public class CustomDialog extends Dialog {
    private String message;
    private String title;
    private boolean isSingle = false;
    /**
     * Null until setOnClickBottomListener is called; it is checked on every click, not when the
     * dialog is built.
     */
    private OnClickBottomListener onClickBottomListener;

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        setCanceledOnTouchOutside(true);
        TextView titleTv = findViewById(R.id.title);
        TextView messageTv = findViewById(R.id.message);
        Button positiveBn = findViewById(R.id.positive);
        Button negtiveBn = findViewById(R.id.negtive);
        // A null or empty title hides the title view instead of leaving a blank row.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        // A null message shows as empty text.
        messageTv.setText(message);
        // Single mode leaves only the positive button.
        if (isSingle) {
            negtiveBn.setVisibility(View.GONE);
            findViewById(R.id.column_line).setVisibility(View.GONE);
        }
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buttons only forward to the listener. With no listener set, neither button
                // closes the dialog, though a touch outside still cancels it.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    public CustomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    //设置一个按钮
    public CustomDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CustomDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * Shows a 系统提示 with the message and one button, which closes it.
     */
    public static void showTip(Context context, String message) {
        // Declared final because the anonymous listener below captures it to dismiss the dialog.
        final CustomDialog dialog = new CustomDialog(context);
        // Both callbacks dismiss, so the dialog closes whichever button fires; setSingle(true)
        // hides the negative one anyway.
        dialog.setMessage(message).setTitle("系统提示").setSingle(true).setOnClickBottomListener(new OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
