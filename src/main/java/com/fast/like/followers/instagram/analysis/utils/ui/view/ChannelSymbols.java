package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class ChannelSymbols {
    public static final CoroutineSymbol removedTaskSymbol = new CoroutineSymbol("REMOVED_TASK");
    public static final CoroutineSymbol closedEmptySymbol = new CoroutineSymbol("CLOSED_EMPTY");

}
