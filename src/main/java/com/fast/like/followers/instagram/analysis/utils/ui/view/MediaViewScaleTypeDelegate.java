package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.os.RemoteException;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.zzadr;
import com.google.android.gms.internal.ads.zzbbq;

public final class MediaViewScaleTypeDelegate implements zzadr {
    public final UnifiedNativeAdView adView;

    public MediaViewScaleTypeDelegate(UnifiedNativeAdView unifiedNativeAdView) {
        this.adView = unifiedNativeAdView;
    }

    @Override // com.google.android.gms.internal.ads.zzadr
    public final void setImageScaleType(ImageView.ScaleType scaleType) {
        UnifiedNativeAdView unifiedNativeAdView = this.adView;
        // A missing ad view throws a NullPointerException. A null scale type is silently ignored.
        if (unifiedNativeAdView == null) {
            throw null;
        } else if (scaleType != null) {
            try {
                unifiedNativeAdView.b.zzg(new ms<>(scaleType));
            } catch (RemoteException e) {
                zzbbq.zzc("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }
}
