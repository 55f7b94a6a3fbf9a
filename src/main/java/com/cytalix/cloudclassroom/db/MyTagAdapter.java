/*
 * Supplies a list of strings as tags to a FlowLayout. The layout asks getCount how many tags there
 * are, getItem for each string, and getView for a TextView that shows it. The constructor's list
 * is kept in mTagDatas, which setData can replace. The Context is kept only for inflating the tag
 * views.
 */
package com.cytalix.cloudclassroom.db;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytalix.cloudclassroom.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.HashSet;
import java.util.List;

public class MyTagAdapter extends TagAdapter<String> {
    /**
     * getCount and getItem read this field. It may be null, and then getCount reports zero tags.
     */
    private List<String> mTagDatas;
    private Context context;

    /**
     * The raw List goes to TagAdapter and is also kept here, so both start with the same list
     * object.
     */
    public MyTagAdapter(Context context, List datas) {
        super(datas);
        this.mTagDatas = datas;
        this.context = context;
    }

    /** The count and items come from this list, so a new one shows once the layout is refreshed. */
    @Override
    public void setData(List<String> data) {
        this.mTagDatas = data;
    }

    @Override
    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    @Override
    public String getItem(int position) {
        return mTagDatas.get(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // attachToRoot is false so that the FlowLayout adds the view itself. The root of tv_layout
        // must be a TextView, or the cast throws ClassCastException.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv_layout, parent, false);
        tv.setText(tag);
        return tv;
    }

    /**
     * 选中的标签
     */
    @Deprecated
    private HashSet<Integer> mCheckedPosList = new HashSet<Integer>();

}
