package com.cytalix.cloudclassroom.utils.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Dialog built from a layout: the subclass names the layout and fills its views in convertView.
 * The setters chain and end with show(FragmentManager).
 */
public abstract class BaseNiceDialog extends DialogFragment {
    private int width;
    private boolean showBottom;
    @StyleRes
    private int animStyle;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (showBottom) {
            lp.gravity = Gravity.BOTTOM;
        }
        // width is in dp; 0 keeps the width the dialog theme gives.
        if (width > 0) {
            lp.width = (int) (width * getResources().getDisplayMetrics().density + 0.5f);
        }
        if (animStyle != 0) {
            lp.windowAnimations = animStyle;
        }
        window.setAttributes(lp);
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * False keeps the dialog open on a touch outside it and on back.
     */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        setCancelable(outCancel);
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNiceDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * Allows state loss, so a dialog that a timer opens (the exam's time-up) does not fail while
     * the screen is in the background.
     */
    public BaseNiceDialog show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, String.valueOf(System.currentTimeMillis()));
        ft.commitAllowingStateLoss();
        return this;
    }
}
