/*
 * Draws a rounded rectangle with a single Paint whose colour a ValueAnimator sweeps between two
 * colours. The animator is built lazily, either by startAnimation or by the first draw once the
 * view in viewRef is attached, and at most one exists at a time. Each animation frame sets the
 * paint colour and invalidates the drawable, which calls draw again. Once the view has been
 * collected, the next frame stops the animator and drops it. viewRef must be set by the caller,
 * because the constructor leaves it null.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

/**
 * The loading placeholder drawn as a view's background: a rectangle (corners rounded by
 * cornerRadius px) whose colour moves from startColor to endColor and back, one way per
 * durationMs, with the given interpolator. It runs while viewRef's view is attached.
 */
public class ColorAnimationConfig extends Drawable {
    public final int startColor;
    public final int endColor;
    public final float cornerRadius;
    public final int durationMs;
    public final Interpolator interpolator;
    public WeakReference<View> viewRef;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;

    public ColorAnimationConfig(int startColor, int endColor, float cornerRadius, int durationMs, Interpolator interpolator) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.cornerRadius = cornerRadius;
        this.durationMs = durationMs;
        this.interpolator = interpolator;
        paint.setColor(startColor);
    }

    public void startAnimation() {
        // A second call while an animator runs returns at once, so two animators never fight over
        // the paint.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.setDuration(durationMs);
        animator.setInterpolator(interpolator);
        // INFINITE with REVERSE goes from start to end in durationMs, then from end back to start,
        // and never finishes: 1000 ms gives a full cycle every 2000 ms.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(a -> {
            View view = viewRef != null ? viewRef.get() : null;
            if (view == null) {
                // Stopping nulls the animator, so a later draw with a live, attached view would
                // start a new one.
                stopAnimation();
                return;
            }
            // ArgbEvaluator yields the blended colour as an Integer, which is why the value is
            // cast.
            paint.setColor((Integer) a.getAnimatedValue());
            invalidateSelf();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A view that was already attached when the placeholder went on gets no attach call.
        View view = viewRef != null ? viewRef.get() : null;
        if (animator == null && view != null && view.isAttachedToWindow()) {
            startAnimation();
        }
        rect.set(getBounds());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
