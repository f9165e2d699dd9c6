package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.View;
import android.view.ViewStub;

import com.fast.like.followers.instagram.analysis.databinding.LayoutInvalidCookieBinding;
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

/** Binds the splash's invalid-cookie page when its ViewStub inflates. */
public final class InvalidCookieInflateListener implements ViewStub.OnInflateListener {
    public final SplashActivity activity;

    public InvalidCookieInflateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        activity.invalidCookieBinding = LayoutInvalidCookieBinding.bind(inflated);
    }
}
