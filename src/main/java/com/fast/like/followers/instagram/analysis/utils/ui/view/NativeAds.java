package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Requests native ads for an id set's native unit and hands them to the app's AdListener.
 */
public final class NativeAds {

    /** Requests count ads; the listener gets onAdLoaded for each, or onAdFailed. */
    public static void load(Context context, AdIds ids, NativeAdOptions options, int count, final AdListener listener) {
        AdLoader adLoader = new AdLoader.Builder(context, ids.nativeAdUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        listener.onAdLoaded(ad);
                    }
                })
                .withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        listener.onAdFailed();
                    }
                })
                .withNativeAdOptions(options)
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(), count);
    }

    /** Requests one ad with the default options. */
    public static void load(Context context, AdIds ids, FragmentCallback callback) {
        load(context, ids, new NativeAdOptions.Builder().build(), 1, callback);
    }
}
