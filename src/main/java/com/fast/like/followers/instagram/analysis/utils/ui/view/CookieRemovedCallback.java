/*
 * Waits for the cookie manager's report, then launches the intent from the held activity before
 * ActivityStack closes all tracked activities.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.webkit.ValueCallback;

/**
 * The end of MainActivity.resetLogin once the WebView cookies are gone: starts the splash screen
 * with the given intent, then finishes every stacked activity.
 */
public final class CookieRemovedCallback<T> implements ValueCallback<T> {
    public final Activity activity;
    public final Intent intent;

    public CookieRemovedCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onReceiveValue(T removed) {
        activity.startActivity(intent);
        ActivityStack.finishAll();
    }
}
