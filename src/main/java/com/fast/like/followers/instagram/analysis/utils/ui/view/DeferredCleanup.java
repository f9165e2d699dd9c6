/*
 * Runnable that prepares a service and then branches on the thread it runs on. On the main thread
 * it re-posts itself to the service's scheduler; elsewhere it clears the tracker's pending time
 * and flushes if one was set.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class DeferredCleanup implements Runnable {

    @Override
    public final void run() {
        this.service.prepare();

        if (ThreadUtils.isMainThread()) {
            this.service.getScheduler().post(this);
        } else {

            // The old value is read before clearing, so the flush decision uses it: pendingTime
            // 500 gives a flush, 0 gives none.
            boolean isPending = tracker.pendingTime != 0L;

            tracker.pendingTime = 0L;

            if (isPending) {
                tracker.flush();
            }
        }
    }

    public DeferredCleanup(Tracker tracker, ServiceHandle serviceHandle) {
        this.tracker = tracker;
        this.service = serviceHandle;
    }

    public final ServiceHandle service;
    public final Tracker tracker;
}
