/*
 * Runnable that calls target.onTimestamp with the timestamp fixed at construction, so a later run
 * still passes that earlier value.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class TimedCallback implements Runnable {
    public final ScheduleTarget target;
    public final long timestamp;

    public TimedCallback(ScheduleTarget scheduleTarget, long j) {
        this.target = scheduleTarget;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        this.target.onTimestamp(this.timestamp);
    }
}
