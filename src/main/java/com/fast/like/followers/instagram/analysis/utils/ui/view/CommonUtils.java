package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class CommonUtils {
    /** The interstitial the main screen loads and shows when it opens. */
    public static AdIds adConfigIds = AdUnitIds.adUnitsSeventh;
}
