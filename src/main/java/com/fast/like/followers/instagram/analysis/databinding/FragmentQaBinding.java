package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only its root layout, so no child view can be reached through this binding.
 */
public final class FragmentQaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public FragmentQaBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

}
