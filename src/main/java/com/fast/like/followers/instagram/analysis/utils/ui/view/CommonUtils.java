/*
 * Shared app settings: which interstitial ad ids the main screen uses, and a helper that loads a
 * page into the privacy dialog's web view.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class CommonUtils {
    /** The interstitial the main screen loads and shows when it opens. */
    public static AdIds adConfigIds = AdUnitIds.adUnitsSeventh;

    /** Opens the policy page in the privacy dialog's web view; the dialog shows it. */
    public static void loadPolicyUrl(PrivacyPolicyDialog view, String url, MaterialDialog dialog) {
        view.loadUrl(url);
    }
}
