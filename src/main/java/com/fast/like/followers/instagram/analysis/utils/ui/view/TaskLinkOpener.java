/*
 * Opens a post URL from a TaskDB task with a VIEW intent, first tied to the Instagram package,
 * then retried with no package set.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fast.like.followers.instagram.analysis.db.TaskDB;

/**
 * Opens a task's post link: in the Instagram app, or in any browser when that app is absent.
 */
public final class TaskLinkOpener {
    public final TaskDB task;
    public final Context context;

    public TaskLinkOpener(TaskDB task, Context context) {
        this.task = task;
        this.context = context;
    }

    public final void open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // With the package set, only that app may handle the intent; if it is not installed,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("com.instagram.android");
        // The context is the application's, so the activity starts in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
