/*
 * Stand-in for hongyangAndroid FlowLayout (not served by any registry): TagAdapter.
 * Only what the app's db/MyTagAdapter uses: its super constructor, the two methods it must write, and the count and
 * items that a FlowLayout reads, which MyTagAdapter overrides. Nothing in the app makes a MyTagAdapter or shows a
 * FlowLayout.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract void setData(List<T> datas);

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
