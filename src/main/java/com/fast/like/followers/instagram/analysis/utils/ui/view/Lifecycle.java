package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Three callbacks that implementers receive for start, stop and destroy events.
 */
public interface Lifecycle {
    void onDestroy();

    void onStart();

    void onStop();
}
