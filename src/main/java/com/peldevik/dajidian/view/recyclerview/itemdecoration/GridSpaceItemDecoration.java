/*
 * Adds gaps between the cells of a list laid out by a GridLayoutManager. A cell gets a left gap
 * unless it is in the first column, and a top gap unless it is in the first row, so the outer
 * edges of the grid stay flush. Any other layout manager gets no offsets.
 */
package com.peldevik.dajidian.view.recyclerview.itemdecoration;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    protected int mSpanCount;
    protected int mRowSpacing;
    protected int mColumnSpacing;

    public GridSpaceItemDecoration(int rowSpacing, int columnSpacing) {
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() == null || !(parent.getLayoutManager() instanceof GridLayoutManager)) return;

        // The span count is read once and cached, so a later change to the manager's span count is
        // not picked up.
        if (mSpanCount == 0) {
            mSpanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }

        int position = parent.getChildAdapterPosition(view); //item position
        // With 3 spans, position 4 sits in column 1 of row 1 and gets both gaps, while position 3
        // gets only the top gap.
        if (position % mSpanCount != 0) { //不是第一列，设置左间距
            outRect.left = mColumnSpacing;
        }
        if (position >= mSpanCount) { //不是第一行，设置上间距
            outRect.top = mRowSpacing;
        }
    }
}
