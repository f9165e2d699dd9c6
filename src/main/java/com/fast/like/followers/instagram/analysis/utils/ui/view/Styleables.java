/*
 * Gathers R.styleable arrays for the custom views to pass to obtainStyledAttributes;
 * CircleProgress is the same array object as the R field.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.R;

/**
 * The attribute arrays that custom views read with obtainStyledAttributes.
 */
public final class Styleables {
    /** CircleProgress's attributes, in the index order CircleProgress reads them. */
    public static final int[] CircleProgress = R.styleable.CircleProgress;

    private Styleables() {
    }
}
