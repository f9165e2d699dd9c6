/*
 * Builds a Glide ModelLoader that turns model type T into data type Y, using the given Options.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public interface ModelLoaderFactory<T, Y>
{

    @NonNull
    public abstract ModelLoader<T, Y> build(@NonNull Options options);
}
