package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Adds no members; final so it cannot be extended.
 */
public final class NoopCallback implements Callback {
}
