/*
 * ViewStub inflate hook that wraps the splash's inflated valid-cookie layout in
 * LayoutValidCookieBinding and keeps the binding on SplashActivity.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.View;
import android.view.ViewStub;

import com.fast.like.followers.instagram.analysis.databinding.LayoutValidCookieBinding;
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

/** Binds the splash's valid-cookie page when its ViewStub inflates. */
public final class ValidCookieInflateListener implements ViewStub.OnInflateListener {
    public final SplashActivity activity;

    public ValidCookieInflateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // Runs once the stub inflates; validCookieBinding holds this layout's binding only from
        // that point on.
        activity.validCookieBinding = LayoutValidCookieBinding.bind(inflated);
    }
}
