/*
 * Holds a login loading overlay: a root ConstraintLayout, a CardView and a SpinKitView. The
 * constructor stores the three views exactly as passed, with no lookup or check, and getRoot
 * returns the root layout.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public final class LayoutLoginLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView card;

    @NonNull
    public final SpinKitView loadingView;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Arguments are positional, so card and loadingView must be passed in this order.
     */
    public LayoutLoginLoadingBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView card,
            @NonNull SpinKitView loadingView) {
        this.rootLayout = rootLayout;
        this.card = card;
        this.loadingView = loadingView;
    }

}
