/*
 * Keeps a binding for a view that exists only after inflation. ViewStub calls onInflate once, when
 * the stub replaces itself with the layout, and the binding goes into the activity's public field
 * so later splash code can reach the page's views.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.View;
import android.view.ViewStub;

import com.fast.like.followers.instagram.analysis.databinding.LayoutAboutLikeBinding;
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

/** Binds the splash's about-likes page when its ViewStub inflates. */
public final class AboutLikeInflateListener implements ViewStub.OnInflateListener {
    public final SplashActivity activity;

    public AboutLikeInflateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // bind wraps the view that is already inflated and does not inflate it again.
        activity.aboutLikeBinding = LayoutAboutLikeBinding.bind(inflated);
    }
}
