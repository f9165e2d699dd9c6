package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

/** Plays the returning user's animation again while the splash's cookie check is still showing. */
public final class LottieProgressListener extends AnimatorListenerAdapter {
    public final SplashActivity activity;

    public LottieProgressListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View validCookieView = activity.validCookieView;
        if (!activity.isFinishing() && validCookieView != null && validCookieView.getVisibility() == View.VISIBLE) {
            activity.validCookieBinding.animationView.playAnimation();
        }
    }
}
