/*
 * Sets the spacing of grid items in a RecyclerView by each item's adapter position within a row of
 * spanCount items.
 */
package com.fast.like.followers.instagram.analysis.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PostListItemDecoration extends RecyclerView.ItemDecoration {
    public float leftSpacing;
    public float rightSpacing;
    public float bottomSpacing;
    public int spanCount;

    public PostListItemDecoration(float space, int spanCount) {
        this.leftSpacing = space;
        this.rightSpacing = space;
        this.bottomSpacing = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with spanCount 3 and space 4: position 0 gets right 8, position 2 gets left 8,
        // and position 1 gets left and right 4; each gets bottom 12. The cast applies before the
        // multiplication, so a space of 4.7 gives 8. A spanCount of 1 sends every item to the
        // second branch, and 0 throws ArithmeticException.
        if ((parent.getChildAdapterPosition(view) + 1) % spanCount == 1) {
            outRect.right = (int) rightSpacing * 2;
        } else if ((parent.getChildAdapterPosition(view) + 1) % spanCount == 0) {
            outRect.left = (int) leftSpacing * 2;
        } else {
            outRect.left = (int) leftSpacing;
            outRect.right = (int) rightSpacing;
        }
        outRect.bottom = (int) bottomSpacing * 3;
    }
}
