/*
 * Each timer tick posts one step to the fragment's main handler, where the ring and the countdown
 * fields are touched.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.fragment.EarnFragment;

import java.util.TimerTask;

/**
 * One second of the earn page's countdown, run by its timer: on the main thread the ring shows
 * the seconds left, and when none are left the post is left for the next one.
 */
public final class CountdownTask extends TimerTask {
    public final EarnFragment fragment;

    public CountdownTask(EarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // A tick that was already queued when the view went away or the timer was cleared
                // does nothing.
                if (fragment.getView() == null || fragment.countdownTimer == null) {
                    return;
                }
                fragment.binding.timerProgress.setValue(fragment.remainingTime);
                // The decrement comes after the check: at 0 the ring shows 0, the count becomes -1
                // and dispenseTask runs; at 3 the ring shows 3 and the count drops to 2.
                if (fragment.remainingTime-- <= 0) {
                    fragment.dispenseTask();
                }
            }
        });
    }
}
