/*
 * RecyclerView decoration that gives every item the same margin on all four sides. It takes the
 * sizes in dp and converts them to pixels with the screen density each time offsets are requested.
 */
package com.cytalix.cloudclassroom.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap around every item: leftRight dp on both sides and topBottom dp above and below.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight;
    private final int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        // Rounds dp to the nearest pixel: leftRight 8 at density 2.75 gives 8*2.75+0.5 = 22.5,
        // cast to 22. Both sides get the value, so adjacent items end up twice that far apart.
        outRect.left = outRect.right = (int) (leftRight * density + 0.5f);
        outRect.top = outRect.bottom = (int) (topBottom * density + 0.5f);
    }
}
