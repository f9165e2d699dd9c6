/*
 * Binds a layout whose only referenced view is its ConstraintLayout root. inflate builds
 * R.layout.fragment_qa, and bind wraps the given root without looking up any children.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.R;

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

    /**
     * Inflates unattached, then adds to parent only when attachToParent is true, which requires a
     * non-null parent in that case.
     */
    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQaBinding bind(@NonNull View rootView) {
        // The explicit check produces a NullPointerException carrying the parameter name. A root
        // that is not a ConstraintLayout then fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentQaBinding((ConstraintLayout) rootView);
    }
}
