/*
 * Stand-in for Play Billing's PurchasesUpdatedListener.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
