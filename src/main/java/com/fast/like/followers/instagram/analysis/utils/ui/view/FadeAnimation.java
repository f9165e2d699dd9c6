/*
 * Animates a sprite from scale 0 to 1 while its alpha falls from 255 to 0, all over 1000 ms.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.animation.ValueAnimator;

/**
 * 渐隐动画
 */
public class FadeAnimation extends ShapeSprite {

    @Override
    public ValueAnimator createAnimator() {
        final float[] fractions = new float[]{0f, 1f};

        final SpriteAnimatorBuilder builder = new SpriteAnimatorBuilder(this);
        // Both tracks share keyframes at 0 and 1, so growth and fading run in step.
        builder.ofFloat(fractions, SpriteDrawable.SCALE, new Float[]{0f, 1f});
        builder.ofInt(fractions, SpriteDrawable.ALPHA, new Integer[]{255, 0});
        builder.duration = 1000L;
        builder.easing(fractions);

        return builder.build();
    }

    public FadeAnimation() {
        super();
        // Starts at scale 0 so the sprite matches the first keyframe before it animates.
        setScale(0);
    }
}
