package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Invalid-cookie notice: title, message, button text and a Lottie animation, plus four Space views
 * for spacing.
 */
public final class LayoutInvalidCookieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final Space thirdSpace;

    @NonNull
    public final Space fourthSpace;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView buttonText;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The four Space parameters sit next to each other, and titleText and messageText share one
     * type. Order alone decides which field gets which view.
     */
    public LayoutInvalidCookieBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView messageText, @NonNull Space firstSpace, @NonNull Space secondSpace,
            @NonNull Space thirdSpace, @NonNull Space fourthSpace, @NonNull LottieAnimationView animationView,
            @NonNull TextView buttonText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.thirdSpace = thirdSpace;
        this.fourthSpace = fourthSpace;
        this.animationView = animationView;
        this.buttonText = buttonText;
    }

}
