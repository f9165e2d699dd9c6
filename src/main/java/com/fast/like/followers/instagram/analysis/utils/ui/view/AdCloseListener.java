/*
 * A one-method callback, so callers may pass a lambda; AdManager also accepts null.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Told when an interstitial asked for by AdManager has closed, or at once when there was none to
 * show.
 */
public interface AdCloseListener {
    void onClosed();
}
