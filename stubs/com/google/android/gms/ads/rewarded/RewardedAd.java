/*
 * Stand-in for Google Mobile Ads 19.x rewarded.RewardedAd. A load always succeeds; show() "shows"
 * the placeholder ad, which reports its reward (one "Reward") and then that it was closed.
 * Callbacks arrive on the main looper, as with the real SDK.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    /** Every ad unit gets the same placeholder ad. */
    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * Always calls onRewardedAdLoaded, where the real SDK can call onRewardedAdFailedToLoad
     * instead.
     */
    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                callback.onRewardedAdLoaded();
            }
        });
    }

    /** Does nothing unless an ad is loaded; a shown ad is used up. */
    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onUserEarnedReward(new RewardItem() {
                    @Override
                    public String getType() {
                        return "Reward";
                    }

                    @Override
                    public int getAmount() {
                        return 1;
                    }
                });
                callback.onRewardedAdClosed();
            }
        });
    }
}
