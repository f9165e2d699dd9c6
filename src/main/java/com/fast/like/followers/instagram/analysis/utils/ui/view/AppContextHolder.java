/*
 * Both fields point to the same instance from onCreate on, so they are null only in code that runs
 * earlier, such as a ContentProvider's onCreate.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Application;
import android.content.Context;

/**
 * The Application base: keeps the application context in static fields, so code without a
 * context of its own can reach the preferences, resources and services.
 */
public class AppContextHolder extends Application {
    public static Context context;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = this;
    }
}
