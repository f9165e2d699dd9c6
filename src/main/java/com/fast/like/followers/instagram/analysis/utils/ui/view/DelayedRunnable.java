/*
 * Because it reposts itself with the time still left, an early run still waits out the full delay
 * measured from startTime.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.os.Handler;

/**
 * Runs the start-up task once delay ms have passed since startTime; until then it posts itself
 * again on the handler for the time that is left.
 */
public final class DelayedRunnable implements Runnable {
    public final StartupTaskBase task;
    public final long startTime;
    public final int delay;
    public final Handler handler;

    public DelayedRunnable(StartupTaskBase task, long startTime, int delay, Handler handler) {
        this.task = task;
        this.startTime = startTime;
        this.delay = delay;
        this.handler = handler;
    }

    @Override
    public void run() {
        // With startTime 1000 and delay 3000, a run at 2500 reposts for 1500 ms; a run at 4000
        // finds left at 0, so the task runs.
        long left = startTime + delay - System.currentTimeMillis();
        if (left > 0) {
            handler.postDelayed(this, left);
        } else {
            task.execute();
        }
    }
}
