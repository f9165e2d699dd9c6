/*
 * Stand-in for Google Mobile Ads 19.x formats.NativeAd, of which the app uses only the Image
 * type of a native ad's icon.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
