/*
 * Contract for objects that hand out their coroutine context.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface CoroutineScopeHolder {
    CoroutineContext getCoroutineContext();
}
