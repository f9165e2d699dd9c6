/*
 * A standalone job handle that is its own coroutine context, so it can be passed wherever a
 * context is needed.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * A job made on its own (by {@link JobFactory}), not by a launch; its context is itself.
 */
public final class CompletableJobHandle extends JobHandle implements JobBase {
    public CompletableJobHandle() {
        super(null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this;
    }
}
