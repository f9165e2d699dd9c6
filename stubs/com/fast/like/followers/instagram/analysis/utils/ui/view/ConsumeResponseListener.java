/*
 * Stand-in for Play Billing's ConsumeResponseListener (the app's PurchaseConsumeListener is one).
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
