package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * A key and its value, as AppUtils.mapOf takes them.
 */
public final class KeyValue<A, B> {
    public final A first;
    public final B second;

    public KeyValue(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
