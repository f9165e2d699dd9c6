/*
 * Stand-in for Google Mobile Ads 19.x rewarded.RewardedAdLoadCallback. The stand-in's loads never
 * fail, so only the loaded callback exists.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }
}
