/*
 * Runnable that puts an already loaded Drawable into LikesActivity's centerView; as a Runnable it
 * can be posted from the loading code to the thread that owns the view.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.graphics.drawable.Drawable;

import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity;

/** Shows the loaded image of the post in the likes page's preview. */
public final class PreviewDrawableRunnable implements Runnable {
    public final LikesActivity activity;
    public final Drawable drawable;

    public PreviewDrawableRunnable(LikesActivity activity, Drawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // The binding is fetched through LikesActivity.getBinding when run, not at construction.
        LikesActivity.getBinding(activity).centerView.setImageDrawable(drawable);
    }
}
