/*
 * A joining helper: plus drops the job and returns the given context unchanged, so code launched
 * with job plus dispatcher runs exactly where that dispatcher sends it.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Joins coroutine contexts: job + dispatcher.
 */
public final class CoroutineContextBase {
    private CoroutineContextBase() {
    }

    public interface Element {
        final class Defaults {
            private Defaults() {
            }

            // A job is never waited on or cancelled, so the dispatcher alone decides where the
            // blocks of the joined context run.
            public static CoroutineContext plus(JobBase job, CoroutineContext context) {
                return context;
            }
        }
    }
}
