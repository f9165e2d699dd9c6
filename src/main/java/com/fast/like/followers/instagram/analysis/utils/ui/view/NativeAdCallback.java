package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A native ad callback that only needs the loaded ad: onNativeAdLoaded gets each one.
 */
public class NativeAdCallback extends AdListener {

    @Override
    public void onAdLoaded(UnifiedNativeAd ad) {
        onNativeAdLoaded(ad);
    }

    public void onNativeAdLoaded(UnifiedNativeAd ad) {
    }
}
