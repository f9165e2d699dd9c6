/*
 * Keeps what a Lottie drawable needs in order to supply images: the asset folder, an optional
 * delegate, the assets keyed by id, and the Context of the view hosting the drawable. The
 * constructor normalises the folder and takes the Context from the callback. a(id, bitmap) stores
 * a bitmap on the matching asset under one lock shared by every instance.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager {
    public static final Object e = new Object();
    public final Context a;
    public String b;
    @Nullable
    public ImageAssetDelegate c;
    public final Map<String, LottieImageAsset> d;

    public ImageAssetManager(Drawable.Callback callback, String imageAssetsFolder, ImageAssetDelegate delegate, Map<String, LottieImageAsset> imageAssets) {
        this.b = imageAssetsFolder;

        // Makes the folder end with '/', so "images" becomes "images/". A null or empty folder is
        // left as is.
        if (!TextUtils.isEmpty(imageAssetsFolder) && this.b.charAt(this.b.length() - 1) != '/') {
            this.b = this.b + "/";
        }

        // A callback that is not a View gives no Context. Then a is null, c stays null and d is an
        // empty map, so a() fails for any id.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.d = new HashMap<>();
            a = null;
            return;
        }

        this.a = ((View) callback).getContext();
        // The caller's map itself is kept, not a copy, so a() changes the very assets the caller
        // holds.
        this.d = imageAssets;
        this.c = delegate;
    }

    public final Bitmap a(String id, @Nullable Bitmap bitmap) {
        // The lock is static, so writes are serialised across all instances. An id missing from d
        // throws NullPointerException.
        synchronized (ImageAssetManager.e) {
            d.get(id).setBitmap(bitmap);
            return bitmap;
        }
    }
}
