/*
 * Stand-in for hongyangAndroid FlowLayout (not served by any registry): TagAdapter.
 * Only what the app's db/MyTagAdapter uses: its super constructor and the two methods it overrides. Nothing in the
 * app makes a MyTagAdapter or shows a FlowLayout, so the stand-in keeps no tags.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    public TagAdapter(List<T> datas) {
    }

    public abstract void setData(List<T> datas);

    public abstract View getView(FlowLayout parent, int position, T t);
}
