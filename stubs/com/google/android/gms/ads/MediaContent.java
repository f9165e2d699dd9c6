/*
 * Stand-in for Google Mobile Ads 19.x MediaContent: the main media of a native ad, which for the
 * stand-in's placeholder ad is a plain image.
 */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {

    float getAspectRatio();

    Drawable getMainImage();
}
