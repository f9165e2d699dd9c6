/*
 * Loads a single native ad into TaskFragment's ad view. run first switches the view into its
 * loading state. It then requests an ad for the adUnitsTenth id group with video starting muted,
 * and the callback binds the loaded ad into the same view.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.ui.fragment.TaskFragment;
import com.fast.like.followers.instagram.analysis.ui.view.MainNativeADView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdLoader implements Runnable {

    public NativeAdLoader(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override
    public final void run() {
        MainNativeADView.applyLoadingState(TaskFragment.requireBinding(this.fragment).adView, false, true);
        Context context = MyApp.getAppContext();
        AdIds ids = AdUnitIds.adUnitsTenth;
        NativeAdCallback callback = new NativeAdCallback() {
            @Override
            public void onNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
                // The binding is fetched again when the ad arrives rather than captured in run, so
                // the callback uses whatever binding the fragment holds at that moment.
                TaskFragment.requireBinding(NativeAdLoader.this.fragment).adView
                        .bindNativeAd(false, unifiedNativeAd);
            }
        };
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(1)
                .build();
        NativeAds.load(context, ids, adOptions, 1, callback);
    }

    public final TaskFragment fragment;
}
