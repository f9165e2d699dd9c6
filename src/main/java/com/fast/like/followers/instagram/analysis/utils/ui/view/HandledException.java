/*
 * Pairs a Throwable with a handled flag stored as a volatile int, 1 for handled and 0 otherwise,
 * so the shared AtomicIntegerFieldUpdater can change it atomically. toString shows the simple
 * class name with the exception in brackets.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledException {
    /**
     * The updater finds _handled by name through reflection, so renaming that field or dropping
     * its volatile modifier makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledException.class, "_handled");
    public final Throwable exception;
    public volatile int _handled;

    public HandledException(Throwable cause, boolean handled) {
        this.exception = cause;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public String toString() {
        String simpleName = getClass().getSimpleName();
        return simpleName + "[" + this.exception + "]";
    }

    // Bit 2 of defaultsMask means "handled" was not given and defaults to false.
    public HandledException(Throwable cause, boolean handled, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            handled = false;
        }
        this.exception = cause;
        this._handled = handled ? 1 : 0;
    }
}
