/*
 * Holds one order row: a root ConstraintLayout, a divider View and three TextViews for title,
 * status and time. The constructor stores the supplied views unchanged, without lookups or checks,
 * and getRoot returns the root layout.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRvOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView orderTitle;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView orderTime;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Arguments are positional, so swapping two TextViews at the call site swaps the fields.
     */
    public ItemRvOrderBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
            @NonNull TextView orderTitle, @NonNull TextView orderStatus, @NonNull TextView orderTime) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.orderTitle = orderTitle;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
    }

}
