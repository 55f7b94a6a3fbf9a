/*
 * Concrete dialog configured by chaining. init() creates it, setLayoutId names the layout, and
 * setConvertListener supplies the code that fills its views. Both must be set before show(),
 * because BaseNiceDialog reads them when it builds the view.
 */
package com.cytalix.cloudclassroom.utils.dialog;

import androidx.annotation.LayoutRes;

/**
 * BaseNiceDialog whose layout and view filling are handed in by the caller.
 */
public class NiceDialog extends BaseNiceDialog {
    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Without a listener the layout is shown as inflated, with nothing filled in.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
