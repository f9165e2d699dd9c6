/*
 * AdManager keys its slots by these instances, and since equals isn't overridden here, two sets
 * with identical ids still get separate slots and separate ads. state moves from NONE to LOADING
 * to LOADED, then back to NONE when the ad is shown, fails, or expires.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * One set of ad unit ids, and the load state of the interstitial cached for it.
 */
public class AdIds {
    /** Nothing cached: never loaded, shown, failed, or marked -1 when expired. */
    public static final int STATE_NONE = -1;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    /** A cached interstitial is served for at most an hour, as the ads SDK allows. */
    public static final long EXPIRY_MILLIS = 60 * 60 * 1000L;

    public String nativeAdUnitId;
    public String bannerAdUnitId;
    public String interstitialAdUnitId;
    public int state = STATE_NONE;
    public long loadedAt;

    /** True when the cached interstitial is older than EXPIRY_MILLIS. */
    public boolean isExpired() {
        // Example: loaded 3,601,000 ms ago is more than 3,600,000, so the ad counts as expired; a
        // state other than LOADED never counts as expired.
        return state == STATE_LOADED && System.currentTimeMillis() - loadedAt > EXPIRY_MILLIS;
    }
}
