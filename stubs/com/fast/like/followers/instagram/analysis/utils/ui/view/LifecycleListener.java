/*
 * Stand-in for NewbieGuide's com.app.hubert.guide.lifecycle.FragmentLifecycle (the library is
 * not served here): what V4ListenerFragment tells its listener about the host fragment.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
