/*
 * Glide transformation that draws the source bitmap through a zero-saturation color filter onto a
 * pooled bitmap of the same size and config. The result is wrapped as a pooled BitmapResource.
 * Every instance is equal, hashes the same and writes the same class-name bytes into the disk
 * cache key, so Glide treats all grayscale requests as one transformation.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

/**
 * Transformation that draws a bitmap with zero saturation into a pooled bitmap of the same size.
 */
public class GrayscaleTransformation implements Transformation<Bitmap> {

    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                      int outWidth, int outHeight)
    {
        // Util.isValidDimensions accepts positive sizes or Target.SIZE_ORIGINAL. Anything else,
        // such as 0 or -5, throws here.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(
                "Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap preSource = resource.get();
        if (outWidth == Integer.MIN_VALUE) {
            preSource.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            preSource.getHeight();
        }
        context.getApplicationContext();
        // Falls back to ARGB_8888 when the source reports no config, so the pool request always
        // has one.
        Bitmap.Config config = (preSource.getConfig() != null) ? preSource.getConfig() : Bitmap.Config.ARGB_8888;

        //create grey image
        Bitmap bitmapWithTransparency = bitmapPool.get(preSource.getWidth(), preSource.getHeight(), config);

        // Copying the density keeps the grayscale bitmap at the same display size as the source.
        bitmapWithTransparency.setDensity(preSource.getDensity());
        Canvas canvas = new Canvas(bitmapWithTransparency);

        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 turns the matrix into a luminance-weighted gray mapping, while alpha
        // passes through unchanged.
        cm.setSaturation(0);

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(preSource, 0, 0, paint);

        // The original resource is reused only if the pool handed back the source bitmap itself.
        // Otherwise the new bitmap is wrapped so it can return to the pool.
        return preSource.equals(bitmapWithTransparency) ? resource : BitmapResource.obtain(bitmapWithTransparency, bitmapPool);
    }

    /** The cache key names the transformation; it has no settings. */
    private static final byte[] ID = GrayscaleTransformation.class.getName().getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the class name feeds the digest, which matches equals() treating every instance as
        // equal.
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GrayscaleTransformation;
    }

    @Override
    public int hashCode() {
        // The class-name hash gives every instance the same value, consistent with equals().
        return GrayscaleTransformation.class.getName().hashCode();
    }
}
