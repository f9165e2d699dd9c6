package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.ui.view.MainNativeADView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Posted on the main screen's bottom ad view once it is laid out: shows the view's loading row,
 * then requests the native ad for it from the main screen's own id set. (The first-use guide
 * itself comes from InitViewCoroutine.)
 */
public final class LoadBottomAdRunnable implements Runnable {
    public final MainActivity activity;

    public LoadBottomAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final MainNativeADView bottomAd = activity.mBinding.bottomAd;
        MainNativeADView.applyLoadingState(bottomAd, true, true);
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(1)
                .build();
        NativeAds.load(activity, AdUnitIds.adUnitsSeventh, adOptions, 1, new NativeAdCallback() {
            @Override
            public void onNativeAdLoaded(UnifiedNativeAd ad) {
                bottomAd.bindNativeAd(true, ad);
            }
        });
    }
}
