/*
 * Builds a loading animation of twelve circles, each scaling from 0 up to full size and back over
 * 1200 ms. The circles start 100 ms apart, so each is at a different phase of the pulse.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.animation.ValueAnimator;
import android.os.Build;

public class DelayedCircleAnimation extends SpokeDrawable {

    @Override
    public AnimatedDrawable[] createAnimators() {
        CircleKeyframeAnimator[] animators = new CircleKeyframeAnimator[12];
        for (int i = 0; i < 12; i++) {
            animators[i] = new CircleKeyframeAnimator();

            // Below API 24 the delay is shifted back by one full 1200 ms cycle
            if (Build.VERSION.SDK_INT >= 24) {
                // For example, circle 5 starts 500 ms in, and circle 11 starts 1100 ms in.
                animators[i].animationDelay =i * 100;
            }else {
                animators[i].animationDelay =i * 100 - 1200;
            }



        }
        return animators;
    }


    public class CircleKeyframeAnimator extends CircleDrawable {

        public CircleKeyframeAnimator() {
            // Starting at scale 0 matches the first keyframe, so a circle stays invisible until
            // its delay ends.
            setScale(0f);
        }


        @Override
        public ValueAnimator buildAnimator() {
            float fractions[] = new float[]{0f, 0.5f, 1f};
            KeyframeAnimatorBuilder animation = new KeyframeAnimatorBuilder(this);
            // Scale keyframes at fractions 0, 0.5 and 1: the circle is full size at 600 ms and
            // gone again at 1200 ms.
            animation.addFloatFrames(fractions, SCALE, new Float[]{0f, 1f, 0f});
            animation.duration = 1200;
            animation.applyFractions(fractions);
            return animation.build();
        }
    }

}
