/*
 * Stand-in for hongyangAndroid FlowLayout (not served by any registry): FlowLayout.
 * Only the type of the parent that db/MyTagAdapter's getView inflates a tag for. No layout and no code of the app
 * makes a FlowLayout, so the stand-in lays nothing out.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
