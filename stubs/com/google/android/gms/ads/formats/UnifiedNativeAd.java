/*
 * Stand-in for Google Mobile Ads 19.x formats.UnifiedNativeAd: the assets of a native ad, and the
 * listener an AdLoader hands each loaded ad to.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

/**
 * Declares fewer assets than the real class, which also has advertiser, price and store, among
 * others.
 */
public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract Double getStarRating();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
