/*
 * Base for interstitial ad listeners: subclasses must handle load success, load failure and show
 * failure, while open, close, impression and click default to doing nothing.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.google.android.gms.ads.InterstitialAd;

public abstract class InterstitialCallback {
    public abstract void onAdLoaded(InterstitialAd interstitialAd);
    public void onAdOpened() {}
    public void onAdClosed() {}
    public abstract void onAdFailedToLoad();
    public void onAdImpression() {}
    public void onAdClicked() {}
    public abstract void onAdFailedToShow();
}
