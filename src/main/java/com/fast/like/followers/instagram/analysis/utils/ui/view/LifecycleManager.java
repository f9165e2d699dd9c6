/*
 * Holds lifecycle listeners weakly and fans out start, stop and destroy events to them, keeping
 * two flags for the current state. A listener added late is told the current state immediately, so
 * it never waits for the next transition.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleManager implements LifecycleSource {
    /**
     * Backed by a WeakHashMap, so a listener nobody else references can drop out without
     * removeListener being called.
     */
    public final Set<LifecycleListener> entries = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean started;
    public boolean destroyed;

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        entries.add(listener);
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        entries.remove(listener);
    }

    public void destroy() {
        // The flag is set before notifying, so a listener added during or after these callbacks
        // also gets onDestroy.
        destroyed = true;
        for (LifecycleListener lifecycleListener : ImageUtil.getSnapshot(entries)) {
            lifecycleListener.onDestroy();
        }
    }

    public void start() {
        // The started flag is updated before the loop, so listeners added from inside a callback
        // see the new state.
        started = true;
        for (LifecycleListener lifecycleListener : ImageUtil.getSnapshot(entries)) {
            lifecycleListener.onStart();
        }
    }

    public void stop() {
        started = false;
        for (LifecycleListener lifecycleListener : ImageUtil.getSnapshot(entries)) {
            lifecycleListener.onStop();
        }
    }
}
