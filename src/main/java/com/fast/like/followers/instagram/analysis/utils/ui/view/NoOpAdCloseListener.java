package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Passed with the tab-change interstitial. Nothing waits for that ad, so its close needs no
 * further step.
 */
public final class NoOpAdCloseListener implements AdCloseListener {
    @Override
    public void onClosed() {
    }
}
