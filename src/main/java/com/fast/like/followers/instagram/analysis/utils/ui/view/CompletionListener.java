/*
 * Callback with a single no-argument method, called once some work has finished.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface CompletionListener {
    void onComplete();
}
