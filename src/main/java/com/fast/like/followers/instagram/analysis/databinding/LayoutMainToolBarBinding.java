package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class LayoutMainToolBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView menuIcon;

    /**
     * A ConstraintLayout Group overrides the visibility of every view it references. Change
     * visibility through the group, not through its members one by one.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView badgeText;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * firstIcon and secondIcon share the ImageView type with menuIcon and searchIcon. Argument
     * order alone decides which field holds which icon.
     */
    public LayoutMainToolBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView menuIcon,
            @NonNull Group group, @NonNull ImageView searchIcon, @NonNull TextView titleText,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull TextView badgeText) {
        this.rootLayout = rootLayout;
        this.menuIcon = menuIcon;
        this.group = group;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.badgeText = badgeText;
    }

}
