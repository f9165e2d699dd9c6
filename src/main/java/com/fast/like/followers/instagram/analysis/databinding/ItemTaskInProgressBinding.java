/*
 * Holds one in-progress task row: a root ConstraintLayout, a ProgressBar, a CircleImageView, two
 * TextViews and an ImageView. The constructor stores the views as passed and also assigns each
 * non-root view to a second field, so both names reach one object. getRoot returns the root.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.ui.view.CircleImageView;

public final class ItemTaskInProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView taskName;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    /**
     * inProgressBar, inProgressCover, inProgressGetLikesTv, inProgressHeartLogo and inProgressTv
     * are the same objects as progressBar, avatar, taskName, statusIcon and statusText, in that
     * order.
     */
    @NonNull
    public final ProgressBar inProgressBar;

    @NonNull
    public final CircleImageView inProgressCover;

    @NonNull
    public final TextView inProgressGetLikesTv;

    @NonNull
    public final ImageView inProgressHeartLogo;

    @NonNull
    public final TextView inProgressTv;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * No lookups happen here. Callers supply views in positional order, and because the fields are
     * final each alias pair stays equal for the object's life.
     */
    public ItemTaskInProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar,
            @NonNull CircleImageView avatar, @NonNull TextView taskName, @NonNull ImageView statusIcon,
            @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.avatar = avatar;
        this.taskName = taskName;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.inProgressBar = progressBar;
        this.inProgressCover = avatar;
        this.inProgressGetLikesTv = taskName;
        this.inProgressHeartLogo = statusIcon;
        this.inProgressTv = statusText;
    }

}
