/*
 * Exception recording that a continuation was cancelled. With no cause, it builds a
 * CancellationException that names the continuation, and _resumed is an int flag changed
 * atomically through RESUMED_UPDATER.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends HandledException {

    // Looks up the _resumed field by its name
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
    /**
     * Must stay a volatile int, or creating the updater fails when the class loads.
     */
    public volatile int _resumed = 0;

    public CancelledContinuation(Continuation<?> continuation, Throwable cause, boolean handled) {
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }
}
