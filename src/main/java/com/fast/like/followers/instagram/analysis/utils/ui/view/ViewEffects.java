/*
 * Static helpers that set the theme's selectable-item ripple as a view's foreground, one view or
 * many.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.res.TypedArray;
import android.view.View;

/** Touch feedback for tappable views. */
public final class ViewEffects {

    private ViewEffects() {
    }

    /** Draws the theme's ripple over the view when it is touched. */
    public static void addRipple(View view) {
        // Resolves one theme attribute, so index 0 of the TypedArray is that attribute.
        TypedArray attrs = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        view.setForeground(attrs.getDrawable(0));
        // Recycled once the drawable is read; the drawable stays in use, but the array must not be
        // touched again.
        attrs.recycle();
    }

    /** The ripple on each of the views (the shop's buttons). */
    public static void applyRipple(View... views) {
        for (View view : views) {
            addRipple(view);
        }
    }
}
