/*
 * Static one-line wrappers, each sending a fixed event id through AnalyticsTracker, so every id
 * lives in one place. Several method names don't match the id they send, so read the string before
 * reusing a method. Two methods take a value, which goes out as the event's label. tabEvents is
 * indexed by tab position, so a position outside 0 to 3 throws IndexOutOfBoundsException.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.Arrays;
import java.util.List;

/**
 * The ids of the app's analytics events, and one call per event; each goes out through
 * AnalyticsTracker.
 */
public final class AboutNavigator {
    /** One event per main-screen tab, by position: exchange, earn, task, shop. */
    public static final List<String> tabEvents = Arrays.asList("tab_exchange", "tab_earn", "tab_task", "tab_shop");

    public static void trackDrawerOpen() {
        AnalyticsTracker.logEvent("drawer_open");
    }

    public static void trackHeartClick() {
        AnalyticsTracker.logEvent("heart_click");
    }

    public static void trackInsClick() {
        AnalyticsTracker.logEvent("ins_click");
    }

    public static void trackHelpClick() {
        AnalyticsTracker.logEvent("help_click");
    }

    /** The first-launch "about likes" page was left for the login instructions. */
    public static void navigate() {
        AnalyticsTracker.logEvent("about_next");
    }

    public static void onLoginViewShown() {
        AnalyticsTracker.logEvent("login_view_show");
    }

    /** A new user's hearts earned, as a share of all hearts. */
    public static void trackEarnings(float ratio) {
        // String.valueOf gives the float's shortest decimal form, so 0.25f is sent as "0.25"; NaN
        // or Infinity would be sent as those words.
        AnalyticsTracker.logEventWithValue("new_earn_ratio", String.valueOf(ratio));
    }

    public static void onLikesOpen() {
        AnalyticsTracker.logEvent("likes_open");
    }

    public static void onExchangeSuccess() {
        AnalyticsTracker.logEvent("exchange_success");
    }

    public static void onExchangeFailure() {
        AnalyticsTracker.logEvent("exchange_failure");
    }

    /** A new user was rewarded for watching an ad. */
    public static void showGuide() {
        AnalyticsTracker.logEvent("new_watch_ad");
    }

    /** A new user opened the shop. */
    public static void showGuideOnResume() {
        AnalyticsTracker.logEvent("new_shop");
    }

    /** How long a task took to complete, as "N d", "N h" or "N m". */
    public static void logEvent(String duration) {
        // The duration goes out exactly as given, so the caller does the formatting.
        AnalyticsTracker.logEventWithValue("task_duration", duration);
    }
}
