/*
 * Holds the map from registered views to their ViewDecor, and hands out each decor's saved state,
 * which is created lazily and kept on the decor itself.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.View;

import java.util.Map;

/**
 * The views registered with one ViewPlaceholderManager, each with its ViewDecor. The map is made
 * on the first addTarget.
 */
public class PlaceholderStore {
    /**
     * Null until the first addTarget, so code that reads it earlier must allow for null.
     */
    public Map<View, ViewDecor> targets;

    /**
     * The saved state of a decor's view, made on first use and kept on the decor, where
     * restoreViews reads it.
     */
    public ButtonDrawables stateOf(ViewDecor decor) {
        // The first call for a decor creates the ButtonDrawables; later calls return that same
        // object from decor.listener.
        if (decor.listener == null) {
            decor.listener = new ButtonDrawables();
        }
        return decor.listener;
    }
}
