/*
 * Runnable posted when a reply reports a dead session. It shows one sign-in dialog that cannot be
 * dismissed and keeps it in MainActivity.loginPrompt.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.AlertDialog;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

/**
 * The login prompt, on the main thread, when a reply showed the session dead: its only way out
 * is logging in again through MainActivity.resetLogin.
 */
public final class ShowLoginRunnable implements Runnable {
    public final MainActivity activity;

    public ShowLoginRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // One prompt at a time: each dead-session reply posts this again.
        if (activity.isFinishing() || activity.loginPrompt != null && activity.loginPrompt.isShowing()) {
            // A finishing activity gets no dialog, and an open prompt is left as it is; the
            // repeated post is simply dropped.
            return;
        }
        // The dialog is stored as it is shown, so the next post finds it showing.
        // setCancelable(false) means back presses and outside taps cannot close it; the button
        // calls resetLogin with true.
        activity.loginPrompt = new AlertDialog.Builder(activity)
                .setTitle(R.string.session_ended_title)
                .setMessage(R.string.session_ended_desc)
                .setCancelable(false)
                .setPositiveButton(R.string.log_in, (dialog, which) -> MainActivity.resetLogin(activity, true))
                .show();
    }
}
