/*
 * Adds a clear icon to an edit field. The icon is set as the right compound drawable only while
 * the field is focused and holds text, and a tap inside that drawable's column clears the field.
 * Focus and text listeners keep the icon's visibility current. The optional OnSearchClickListener
 * receives the current text when the keyboard's action key is pressed, and an empty string after a
 * clear.
 */
package com.cytalix.cloudclassroom.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear (×) icon at its right end, shown while it has focus and holds text. A tap
 * on the icon empties the field. The OnSearchClickListener gets the text when it is cleared ("")
 * and when the keyboard's action key is pressed.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;
    /**
     * Holds the last focus state, because onTextChanged only updates the icon while the field is
     * focused.
     */
    private boolean hasFocus;
    private OnSearchClickListener onSearchClickListener;

    public interface OnSearchClickListener {
        void callback(String string);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A drawableRight from the layout is used as the icon; otherwise the system's clear icon.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds,
        // unlike the intrinsic-size variants; 20 dp is 60 px at density 3.
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (onSearchClickListener != null) {
                    onSearchClickListener.callback(getText().toString());
                }
                // Returning false leaves the key's default handling to the system after the
                // listener has run.
                return false;
            }
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is the strip between the text's padded edge and the right padding,
            // where the icon is drawn. For width 300, right padding 10 and total right padding 30,
            // x must lie between 270 and 290.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
                if (onSearchClickListener != null) {
                    onSearchClickListener.callback("");
                }
                // Consuming the release keeps the base view from handling this tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && length() > 0);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            // Text changes while the field is unfocused, such as setText from code, leave the icon
            // as it is.
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
