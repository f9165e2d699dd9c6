package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Deprecated hook. It receives a Context and a LoaderBuilder, and both are non-null.
 */
@Deprecated
public interface ContextInitializer {
    void initialize(@NonNull Context context, @NonNull LoaderBuilder logger);
}
