/*
 * Extends LinearLayoutManager so that a layout pass ignores an IndexOutOfBoundsException from
 * RecyclerView. It adds a constructor that zeroes style arguments by flag bits.
 */
package com.fast.like.followers.instagram.analysis.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearLayoutManagerFix extends LinearLayoutManager {
    public LinearLayoutManagerFix(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LinearLayoutManagerFix(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int less) {
        // Bit 4 of less zeroes defStyleAttr and bit 8 zeroes defStyleRes, and attrs is always
        // passed as null; for example, less 12 gives both 0.
        this(context, null, (less & 4) != 0 ? 0 : defStyleAttr, (less & 8) != 0 ? 0 : defStyleRes);
        int attrsMask = less & 2;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // When the exception is caught, this layout pass ends early and no error is reported.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Swallow index errors raised by RecyclerView during layout
        }
    }
}
