/*
 * Two static wrappers over MobclickAgent.onEvent that take the context from MyApp.getAppContext,
 * so callers pass only an event id and an optional label.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.umeng.analytics.MobclickAgent;

/**
 * Sends the app's events to Umeng analytics, with the application context.
 */
public final class AnalyticsTracker {

    public static void logEvent(String eventId) {
        MobclickAgent.onEvent(MyApp.getAppContext(), eventId);
    }

    /** The value goes with the event as its label. */
    public static void logEventWithValue(String eventId, String value) {
        MobclickAgent.onEvent(MyApp.getAppContext(), eventId, value);
    }
}
