/*
 * Stand-in for Play Billing's BillingClient, with the members the app's code calls: a() is
 * isReady(), b(type) is queryPurchases(type), c(params, listener) is querySkuDetailsAsync.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public abstract class BillingClient {
    public abstract boolean a();

    public abstract Purchase.a b(String skuType);

    public abstract void c(SkuDetailsParams params, PurchasesUpdatedListener2 listener);

    public abstract void endConnection();
}
