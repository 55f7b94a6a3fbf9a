/*
 * Builds a dialog in a custom style from a layout, with its title, message, button labels and one-
 * or two-button mode set through chained setters before it is shown. The views are looked up once
 * in onCreate. Taps on the positive button, the negative button and the close icon are each passed
 * on to one OnClickBottomListener; nothing here dismisses the dialog on those taps. show() calls
 * refreshView only after super.show(), because onCreate (and so the view lookups) first runs
 * inside that call. Setters called while the dialog is visible take effect only on the next
 * show().
 */
package com.cytalix.cloudclassroom.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;

public class FaceDialog extends Dialog {
    private String message;
    private String title;
    private String positive, negtive;
    private TextView titleTv;
    private TextView messageTv;
    private Button negtiveBn;
    private Button positiveBn;
    private ImageView ivCancel;
    private View columnLineView;
    /**
     * When this is null, all three taps are ignored, because each click handler checks it first.
     */
    public OnClickBottomListener onClickBottomListener;
    private int imageResId = -1;
    /**
     * When true, refreshView hides both the negative button and the divider line, leaving one
     * button.
     */
    private boolean isSingle = false;

    public FaceDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_face);
        // Touching outside the dialog cancels it, which does not go through onCancelClick.
        setCanceledOnTouchOutside(true);
        // initView must run before initEvent, since initEvent attaches listeners to the buttons
        // that initView finds.
        initView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCancelClick();
                }
            }
        });
    }

    /**
     * Copies the stored fields into the views. A null or empty title hides the title view; for
     * example setTitle("") gives GONE. An empty message leaves the layout's existing text. Empty
     * button labels fall back to fixed default labels.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate the first time, so the view fields are non-null before
        // refreshView uses them.
        super.show();
        refreshView();
    }

    private void initView() {
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        negtiveBn = findViewById(R.id.btn_negtive);
        positiveBn = findViewById(R.id.positive);
        ivCancel = findViewById(R.id.iv_cancel);
        columnLineView = findViewById(R.id.column_line);

    }


    /**
     * Returns this so the setters can be chained, for example new
     * FaceDialog(ctx).setTitle(t).setSingle(true).show().
     */
    public FaceDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;

    }


    public String getMessage() {
        return message;
    }

    public FaceDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public FaceDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public FaceDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public FaceDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    //设置一个按钮
    public boolean isSingle() {
        return isSingle;
    }

    /**
     * Only stored here; the button and divider visibility change at the next show().
     */
    public FaceDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public FaceDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * One callback for each clickable part: the positive button, the negative button and the close
     * icon.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();

        void onCancelClick();
    }


}
