/*
 * Abstract only to force a subclass; both methods are empty defaults, so a subclass overrides just
 * the one it needs.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The app's callback for a native ad request made through NativeAds: onAdLoaded once per
 * ad, onAdFailed when the request fails. Both do nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdFailed() {
    }

    public void onAdLoaded(UnifiedNativeAd ad) {
    }
}
