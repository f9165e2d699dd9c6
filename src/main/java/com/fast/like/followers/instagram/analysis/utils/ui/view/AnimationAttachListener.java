/*
 * Tying start and stop to attach and detach keeps a removed or scrolled-away placeholder from
 * animating off screen. A view that is attached again calls startAnimation again.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.View;

/**
 * Runs a placeholder's colour animation only while its view is attached to a window.
 */
public class AnimationAttachListener implements View.OnAttachStateChangeListener {
    public final ColorAnimationConfig animation;

    public AnimationAttachListener(ColorAnimationConfig animation) {
        this.animation = animation;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        animation.startAnimation();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        animation.stopAnimation();
    }
}
