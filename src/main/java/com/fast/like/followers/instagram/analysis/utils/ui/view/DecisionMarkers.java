package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class DecisionMarkers {
    /**
     * A unique object, so it can be told apart from null and from any real result.
     */
    public static final Object NO_DECISION = new SymbolValue("NO_DECISION");
}
