/*
 * Fills an exit dialog's native ad views when an ad arrives and records on the dialog whether
 * loading succeeded. It keeps at most one ad on the dialog, destroying the previous one before
 * storing the new one.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.dialog.ExitNativeAdDialog;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdListener extends AdListener {
    public final ExitNativeAdDialog dialog;

    @Override
    public void onAdFailed() {
        // Only the flag changes; views and any earlier ad stay as they were.
        this.dialog.adLoaded = false;
    }

    @Override
    public void onAdLoaded(UnifiedNativeAd ad) {
        // Without an ad view, the incoming ad is neither stored nor destroyed, and adLoaded keeps
        // its old value.
        if (this.dialog.adView == null) {
            return;
        }
        if (this.dialog.nativeAd != null) {
            this.dialog.nativeAd.destroy();
        }
        this.dialog.nativeAd = ad;
        // When the ad is null or has no media content, nothing is bound, yet adLoaded still
        // becomes true below.
        if (ad != null && this.dialog.nativeAd.getMediaContent() != null) {
            this.dialog.adView.setMediaView(this.dialog.mediaView);
            float aspectRatio = this.dialog.nativeAd.getMediaContent().getAspectRatio();
            float screenWidth = AppUtils.getScreenWidth(this.dialog.activity) - AppUtils.dp(this.dialog.activity, 50.0f);
            // With an available width of 930, an aspect ratio of 2.5 gives a height of 372. A
            // ratio of 1.5 is at or below the limit, so it falls back to 930 / 2 = 465.
            if (aspectRatio > 1.7777778f) {
                this.dialog.mediaView.getLayoutParams().height = (int) (screenWidth / aspectRatio);
            } else {
                this.dialog.mediaView.getLayoutParams().height = ((int) screenWidth) / 2;
            }
            NativeAd.Image icon = this.dialog.nativeAd.getIcon();
            if (icon != null) {
                this.dialog.adView.setIconView(this.dialog.iconView);
                this.dialog.iconView.setImageDrawable(icon.getDrawable());
            } else {
                // Icon, body and call-to-action are each bound only when present. A missing icon
                // or body hides its view, but a missing call-to-action leaves its button
                // untouched.
                this.dialog.iconView.setVisibility(8);
            }
            String headline = this.dialog.nativeAd.getHeadline();
            String body = this.dialog.nativeAd.getBody();
            this.dialog.nativeAd.getStarRating();
            this.dialog.headlineView.setVisibility(0);
            this.dialog.bodyView.setVisibility(0);
            this.dialog.adView.setHeadlineView(this.dialog.headlineView);
            this.dialog.headlineView.setText(headline);
            if (body != null) {
                this.dialog.adView.setBodyView(this.dialog.bodyView);
                this.dialog.bodyView.setText(body);
            } else {
                this.dialog.bodyView.setVisibility(8);
            }
            String callToAction = this.dialog.nativeAd.getCallToAction();
            if (callToAction != null) {
                this.dialog.adView.setCallToActionView(this.dialog.downloadView);
                this.dialog.downloadView.setText(callToAction);
            }
            this.dialog.adView.setNativeAd(this.dialog.nativeAd);
        }
        this.dialog.adLoaded = true;
    }

    public NativeAdListener(ExitNativeAdDialog exitNativeAdDialog) {
        this.dialog = exitNativeAdDialog;
    }
}
