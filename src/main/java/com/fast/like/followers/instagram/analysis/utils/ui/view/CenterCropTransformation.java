package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Transformation that center-crops a bitmap to the requested size.
 */
public class CenterCropTransformation extends BitmapTransformation {
    /**
     * Identifies this transformation in disk cache keys; changing these bytes changes every cached
     * key it produces.
     */
    public static final byte[] ID =
            "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    /**
     * Adds this transformation's id to the given digest.
     *
     * @param messageDigest The {@link java.security.MessageDigest} to update.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    /**
     * Returns the center-cropped bitmap.
     *
     * @param pool A {@link BitmapPool} passed on to the crop.
     * @param toTransform The {@link Bitmap} to transform.
     * @param outWidth The requested width.
     * @param outHeight The requested height.
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int
            outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Equality by type alone matches the fixed id and hash code, since instances hold no state.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    // All instances are equal, so they share one hash code.
    @Override
    public int hashCode() {
        return -599754482;
    }
}
