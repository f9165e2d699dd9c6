/*
 * TimerTask that calls SplashActivity.resetCookie when the splash timer fires.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

import java.util.TimerTask;

/** When the returning user's splash time is up, checks the stored cookie (CookieLoginCoroutine). */
public final class SplashTimerTask extends TimerTask {
    public final SplashActivity activity;

    public SplashTimerTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on the Timer's background thread, not the main thread.
        SplashActivity.resetCookie(activity);
    }
}
