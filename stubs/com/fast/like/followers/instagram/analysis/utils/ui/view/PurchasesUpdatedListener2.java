/*
 * Stand-in for Play Billing's SkuDetailsResponseListener, under the name the app's code uses.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.List;

public interface PurchasesUpdatedListener2 {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails);
}
