/*
 * Holds one post row's root ConstraintLayout and its ImageView. The constructor stores both
 * exactly as passed, and getRoot returns the root layout.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRvPostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView postImage;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * No null check is made here; the NonNull marks are annotations only.
     */
    public ItemRvPostBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView postImage) {
        this.rootLayout = rootLayout;
        this.postImage = postImage;
    }

}
