package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface Serializer<S> extends Stream.Factory {
    /**
     * Pairs with saveState; both take the same stream context.
     */
    void restoreState(Stream context, S state);

    S saveState(Stream context);
}
