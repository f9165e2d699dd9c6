package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * What a coroutine runs in; the dispatchers and jobs are contexts.
 */
public interface CoroutineContext {
}
