/*
 * Callback contract for Glide image loads, extending LifecycleListener for start, stop and destroy
 * events. A request reports when loading starts, fails, is cleared, or has a resource ready. It
 * asks the target for its size through SizeReadyCallback, and is stored and read back through
 * setRequest and getRequest.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

public interface ImageTarget<R> extends LifecycleListener {
    @Nullable
    Request getRequest();

    void getSize(@NonNull SizeReadyCallback cb);

    void onLoadCleared(@Nullable Drawable drawable);

    void onLoadFailed(@Nullable Drawable drawable);

    void onLoadStarted(@Nullable Drawable drawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    void removeCallback(@NonNull SizeReadyCallback cb);

    void setRequest(@Nullable Request request);
}
