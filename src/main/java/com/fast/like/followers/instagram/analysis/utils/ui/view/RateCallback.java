/*
 * Handles the rating prompt's OK: records that the user rated, then opens the app's own store
 * listing, built from the package name.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The user agreed to rate the app: the app's store page opens (the Play app, else the web page),
 * and "social_rated" is kept so the prompt is not offered again.
 */
public final class RateCallback {
    public final Activity activity;

    public RateCallback(Activity activity) {
        this.activity = activity;
    }

    public void onRate() {
        // Stored before either start, so the flag is set even if opening the store page fails.
        AppUtils.putSpBoolean(activity, "social_rated", true);
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
