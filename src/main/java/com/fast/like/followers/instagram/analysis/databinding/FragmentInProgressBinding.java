/*
 * Holds the views of an in-progress screen: a root ConstraintLayout, a TextView and a
 * RecyclerView. Each child view is reachable under two field names. Instances come from the public
 * constructor, which takes the views ready-made, and getRoot returns the root layout.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentInProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * inProgressEmptyLogo is the same TextView object as emptyText, because both fields are set
     * from one constructor argument.
     */
    @NonNull
    public final TextView inProgressEmptyLogo;

    /**
     * inProgressRv is the same object as recyclerView.
     */
    @NonNull
    public final RecyclerView inProgressRv;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public FragmentInProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView emptyText,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.inProgressEmptyLogo = emptyText;
        this.inProgressRv = recyclerView;
    }

}
