/*
 * Stand-in for Google Mobile Ads 19.x rewarded.RewardedAdCallback: the reward, then the close of a
 * shown rewarded ad.
 */
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the real onRewardedAdOpened and onRewardedAdFailedToShow.
 */
public abstract class RewardedAdCallback {

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdClosed() {
    }
}
