/*
 * One listener per post tile, tied to the adapter and the tile's position; it looks up that
 * position's shimmer when Glide reports the image ready.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fast.like.followers.instagram.analysis.adapter.PostRvAdapter;

/**
 * A post tile's image request: once the image is there, the tile's shimmer stops and the tile's
 * own views come back; Glide then puts the image in. A failed load keeps the shimmer.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final PostRvAdapter adapter;
    public final int position;

    public ImageLoadListener(PostRvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on as usual, so the target gets its normal failure
        // handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // A position with no shimmer entry is skipped, so a tile without one loads as normal.
        ViewPlaceholderManager shimmer = adapter.shimmers.get(position);
        if (shimmer != null) {
            shimmer.restoreViews();
        }
        // Returning false lets Glide set the image on the target; true would leave that job to
        // this listener.
        return false;
    }
}
