/*
 * Stand-in for Google Mobile Ads 19.x formats.UnifiedNativeAdView: the FrameLayout that holds a
 * native ad's asset views. The app fills the asset views itself; setNativeAd puts the ad's media
 * into the registered MediaView, as the real view does. The real SDK registers the other asset
 * views for click and impression reports, which the stand-in does not make.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private MediaView mediaView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    /**
     * Empty, like the three setters below: the view is dropped, so there is no getter for it as
     * the real class has.
     */
    public void setIconView(View view) {
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        if (mediaView != null) {
            mediaView.setMediaContent(ad.getMediaContent());
        }
    }
}
