/*
 * Stand-in for Google Mobile Ads 19.x AdListener: the callbacks of an InterstitialAd and of an
 * AdLoader. Each one does nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
