/*
 * Stand-in for Play Billing's BillingClientStateListener.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
