package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Always reports enabled and ignores initialization unless a subclass overrides either method.
 */
public abstract class DefaultCallback extends AbstractHandler implements ContextInitializer {
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull InitConfig initConfig) {
    }
}
