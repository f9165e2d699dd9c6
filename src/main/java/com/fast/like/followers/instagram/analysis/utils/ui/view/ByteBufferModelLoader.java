/*
 * Decodes a model by casting it to a FrameDecoder, taking its next frame and wrapping that bitmap
 * in a BitmapResource backed by the pool given at construction. Because handles accepts every
 * model, any model that is not a FrameDecoder fails at the cast.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import androidx.annotation.NonNull;

public final class ByteBufferModelLoader implements ResourceDecoder {
    public final BitmapPool pool;

    public ByteBufferModelLoader(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public Resource buildLoadData(@NonNull Object model, int width,
                                                        int height, @NonNull LoadOptions options) {
        return BitmapResource.obtain(((FrameDecoder) model).nextFrame(), pool);
    }

    @Override
    public boolean handles(@NonNull Object model, @NonNull LoadOptions options) {
        return true;
    }
}
