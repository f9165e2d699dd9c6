package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for the valid-cookie layout. Every view must be passed in non-null, and each one
 * sits inside rootView.
 */
public final class LayoutValidCookieBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView validText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Space spacerBottom;
    @NonNull
    public final Space spacerMiddle;
    @NonNull
    public final Space spacerTop;

    /**
     * Parameters come in a different order from the field declarations. validText and messageText
     * share a type, so swapping them still compiles.
     */
    public LayoutValidCookieBinding(@NonNull ConstraintLayout rootView, @NonNull TextView validText,
                                    @NonNull Space spacerTop, @NonNull Space spacerMiddle, @NonNull Space spacerBottom,
                                    @NonNull LottieAnimationView animationView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.validText = validText;
        this.spacerTop = spacerTop;
        this.spacerMiddle = spacerMiddle;
        this.spacerBottom = spacerBottom;
        this.animationView = animationView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
