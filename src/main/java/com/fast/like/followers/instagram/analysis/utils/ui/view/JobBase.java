package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * A job seen as a coroutine context, to be added to a dispatcher.
 */
public interface JobBase extends CoroutineContext {
}
