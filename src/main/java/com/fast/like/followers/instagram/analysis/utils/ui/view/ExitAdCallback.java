/*
 * Links the exit dialog to its activity: the dialog's single exit callback finishes the activity
 * it was built with.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;

import com.fast.like.followers.instagram.analysis.ui.dialog.ExitNativeAdDialog;

/**
 * The exit dialog's callback: leaving the dialog, by its exit button or by Back, closes the
 * activity.
 */
public final class ExitAdCallback implements ExitNativeAdDialog.ExitCallback {
    public final Activity activity;

    public ExitAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.finish();
    }
}
