/*
 * Stand-in for hongyangAndroid FlowLayout (not served by any registry): TagAdapter.
 * Holds the tags and makes a view for each one (getView). Only what the app's db/MyTagAdapter uses.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public void setData(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
