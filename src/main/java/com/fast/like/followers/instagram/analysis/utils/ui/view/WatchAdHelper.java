/*
 * Loads a rewarded ad with the Google Mobile Ads SDK and shows it from the load callback. One
 * listener method reports an earned reward.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads a rewarded ad and shows it as soon as it is ready; the listener hears when the user has
 * earned the reward.
 */
public final class WatchAdHelper {
    public static final String REWARDED_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000031";

    public interface WatchAdListener {
        void onRewarded();
    }

    /** The context must be the activity the ad shows on. */
    public static void showRewarded(final Context context, final WatchAdListener listener) {
        // A new RewardedAd is made on every call, so each call loads and shows its own ad.
        final RewardedAd rewardedAd = new RewardedAd(context, REWARDED_AD_UNIT_ID);
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // The context is cast to Activity here, so a non-Activity context throws
                // ClassCastException.
                rewardedAd.show((Activity) context, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem reward) {
                        // Only an earned reward reaches the listener; closing the ad early calls
                        // nothing.
                        listener.onRewarded();
                    }
                });
            }
        });
    }
}
