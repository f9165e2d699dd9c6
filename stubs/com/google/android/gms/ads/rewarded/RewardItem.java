/*
 * Stand-in for Google Mobile Ads 19.x rewarded.RewardItem: the reward a rewarded ad reports.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    String getType();

    int getAmount();
}
