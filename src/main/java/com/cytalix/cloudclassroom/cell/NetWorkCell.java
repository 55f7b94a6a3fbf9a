/*
 * Row view for a no-network state whose retry text forwards clicks to a listener set by the owner.
 * The tvLoad child is looked up in onFinishInflate, so the cell must be inflated from XML that
 * contains that id. The listener is read when the click happens, so it may be set before or after
 * inflation.
 */
package com.cytalix.cloudclassroom.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;

/**
 * 页面无网络时展示的cell
 */
public class NetWorkCell extends LinearLayout{

    public NetWorkCell(Context context) {
        super(context);
    }

    public NetWorkCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetWorkCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView tvLoad;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only once the XML children exist; if the layout has no tvLoad, initListener cannot
        // attach the click handler.
        tvLoad = findViewById(R.id.tvLoad);
        initListener();
    }

    private void initListener() {
        tvLoad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before setLoadClickListener is called are ignored.
                if (onLoadClickListener != null) {
                    onLoadClickListener.onClick(v);
                }
            }
        });
    }

    private OnLoadClickListener onLoadClickListener;

    public void setLoadClickListener(OnLoadClickListener listener) {
        this.onLoadClickListener = listener;
    }

    /**
     * Callback the owning screen implements to retry loading when the retry text is tapped.
     */
    public interface OnLoadClickListener {
        void onClick(View v);
    }
}
