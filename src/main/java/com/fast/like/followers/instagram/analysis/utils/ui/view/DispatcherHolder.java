package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Holds the same dispatcher as DispatcherProvider.dispatcher, read once at class load.
 */
public final class DispatcherHolder {
  public static final CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
}
