/*
 * resumeWith takes an Object so that one call can carry either outcome.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Receives the outcome of a coroutine: its value, or an {@link AppUtils.Failure}.
 */
public interface Continuation<T> {
    void resumeWith(Object result);
}
