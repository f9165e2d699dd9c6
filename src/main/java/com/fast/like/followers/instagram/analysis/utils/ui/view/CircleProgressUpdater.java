package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.animation.ValueAnimator;

import com.fast.like.followers.instagram.analysis.ui.view.CircleProgress;

/**
 * Moves CircleProgress's arc along its animator: each frame sets the fraction drawn and redraws.
 */
public final class CircleProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CircleProgress progress;

    public CircleProgressUpdater(CircleProgress progress) {
        this.progress = progress;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        progress.animatedFraction = (Float) animation.getAnimatedValue();
        progress.invalidate();
    }
}
