/*
 * Stand-in for Play Billing's table of fixed results, under the names ShopFragment.kt uses.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class BillingStatuses {
    public static final BillingResult serviceDisconnected = BillingResults.SERVICE_DISCONNECTED;
    public static final BillingResult subscriptionsNotSupported =
            new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult subscriptionUpdateNotSupported =
            new BillingResult(-2, "Client does not support subscriptions update.");
    public static final BillingResult extraParamsNotSupported =
            new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult offerIdTokenNotSupported =
            new BillingResult(-2, "Client does not support offer id tokens.");
    public static final BillingResult multiItemNotSupported =
            new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult timeout =
            new BillingResult(-3, "Timeout communicating with service.");

    private BillingStatuses() {
    }
}
