/*
 * Registered on a float animator, so getAnimatedValue returns a Float; any other animator type
 * would make the cast throw. It writes CircleProgress's fields directly, and invalidate schedules
 * the redraw that reads them.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.animation.ValueAnimator;

import com.fast.like.followers.instagram.analysis.ui.view.CircleProgress;

/**
 * Each frame of CircleProgress.setValue's animation: the arc's fraction and the value drawn in
 * the middle move together, then the view redraws.
 */
public final class CircleProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CircleProgress progress;

    public CircleProgressUpdater(CircleProgress progress) {
        this.progress = progress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress.animatedFraction = (Float) animation.getAnimatedValue();
        // Example: a fraction of 0.5 with maxValue 200 gives a value of 100.
        progress.value = progress.animatedFraction * progress.maxValue;
        progress.invalidate();
    }
}
