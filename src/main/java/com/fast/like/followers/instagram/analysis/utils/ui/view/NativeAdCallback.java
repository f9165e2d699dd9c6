package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A native ad callback that only needs the loaded ad: onNativeAdLoaded gets each one. Made with a
 * MainActivity, it keeps the ad for the drawer in the activity's nativeAd.
 */
public class NativeAdCallback extends AdListener {
    public final MainActivity activity;

    public NativeAdCallback() {
        this.activity = null;
    }

    public NativeAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(UnifiedNativeAd ad) {
        onNativeAdLoaded(ad);
    }

    /** With an activity, the new ad replaces its nativeAd, and the one before is destroyed. */
    public void onNativeAdLoaded(UnifiedNativeAd ad) {
        if (activity == null) {
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
    }
}
