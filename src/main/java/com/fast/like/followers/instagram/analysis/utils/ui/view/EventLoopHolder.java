package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Event loop.
 * Event loop is per-thread and is created on demand.
 */
public final class EventLoopHolder {
    public static final EventLoopHolder instance = null;

    public static final ThreadLocal<ThreadEventLoop> eventLoopLocal = new ThreadLocal<>();

    public static final ThreadEventLoop currentEventLoop() {
        ThreadEventLoop loop = eventLoopLocal.get();
        if (loop == null) {
            loop = new BlockingThreadEventLoop(Thread.currentThread());
            eventLoopLocal.set(loop);
        }
        return loop;
    }
}
