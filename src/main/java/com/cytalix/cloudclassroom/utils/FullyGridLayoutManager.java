package com.cytalix.cloudclassroom.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager for a RecyclerView that sits inside a scrolling page: the RecyclerView
 * measures to the full height of its rows (the auto-measure of GridLayoutManager), so every row
 * shows without scrolling the grid itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
