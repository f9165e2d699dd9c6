package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.ui.fragment.ShopFragment;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class ShopFragmentHelper extends FragmentCallback {
    public ShopFragmentHelper(ShopFragment fragment) {
        super();
        this.fragment = fragment;
    }
        /**
         * Final field, assigned once in the constructor.
         */
        public final ShopFragment fragment;

    /** The hearts a watched rewarded ad earns. */
    public static final double WATCH_AD_HEARTS = 10;

    @Override
    public void onAdLoaded(UnifiedNativeAd ad) {
        onWatchAdDone();
    }

    @Override
    public void onAdFailed() {
        onWatchAdDone();
    }

    /**
     * The end of a watched rewarded ad, whether or not the ad after it loaded: today's count goes
     * up, the reward is credited and recorded as a watch-ad row (type 1), and the shop shows the
     * new count.
     */
    private void onWatchAdDone() {
        fragment.recordWatchAd();
        MainActivity.updateEarnings(WATCH_AD_HEARTS, 1);
        fragment.loadWatchAdCount();
        if (fragment.mLoadingDialog != null) {
            fragment.mLoadingDialog.dismiss();
        }
    }
    }
