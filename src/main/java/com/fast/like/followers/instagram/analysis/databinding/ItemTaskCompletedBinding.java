/*
 * Holds one completed-task row: a root ConstraintLayout, TextViews, a CircleImageView, an
 * ImageView and a CardView. The public constructor stores the views as given, then points six
 * second-name fields at the same objects. getRoot returns the root layout.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.ui.view.CircleImageView;

public final class ItemTaskCompletedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView taskTitle;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView taskName;

    @NonNull
    public final TextView taskReward;

    @NonNull
    public final ImageView statusIcon;

    /**
     * card has no second name, unlike the views around it.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final TextView statusText;

    /**
     * The completed fields and tvLable reuse constructor arguments. completedConsumeNum is
     * taskTitle, completedCover is avatar, completedDateTv is taskName, completedGetNum is
     * taskReward, completedHeart is statusIcon, and tvLable is statusText.
     */
    @NonNull
    public final TextView completedConsumeNum;

    @NonNull
    public final CircleImageView completedCover;

    @NonNull
    public final TextView completedDateTv;

    @NonNull
    public final TextView completedGetNum;

    @NonNull
    public final ImageView completedHeart;

    @NonNull
    public final TextView tvLable;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Takes seven child views by position; nothing is looked up or checked here, and the final
     * fields keep each alias pair equal.
     */
    public ItemTaskCompletedBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView taskTitle,
            @NonNull CircleImageView avatar, @NonNull TextView taskName, @NonNull TextView taskReward,
            @NonNull ImageView statusIcon, @NonNull CardView card, @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.taskTitle = taskTitle;
        this.avatar = avatar;
        this.taskName = taskName;
        this.taskReward = taskReward;
        this.statusIcon = statusIcon;
        this.card = card;
        this.statusText = statusText;
        this.completedConsumeNum = taskTitle;
        this.completedCover = avatar;
        this.completedDateTv = taskName;
        this.completedGetNum = taskReward;
        this.completedHeart = statusIcon;
        this.tvLable = statusText;
    }

}
