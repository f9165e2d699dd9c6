/*
 * Animation group of three fades whose start delays grow in steps of 200.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public class StaggeredAnimation extends AnimationGroup {

    @Override
    public void setStagger(AnimationNode... anims) {
        for (int i = 0; i < anims.length; ) {
            AnimationNode anim = anims[i];

            // i is incremented before the multiply, so the delays are 200, 400 and 600, none
            // starting at 0.
            anim.startDelay = 200 * ++i;
        }
    }

    @Override
    public AnimationNode[] createChildren() {
        return new AnimationNode[]{new FadeAnimation(), new FadeAnimation(),
                new FadeAnimation()};
    }
}
