/*
 * Stand-in for Play Billing's table of fixed results, under the names GooglePlayBillingManager
 * and PurchaseVerifyTask use.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult SERVICE_DISCONNECTED =
            new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult BILLING_UNAVAILABLE =
            new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult ALREADY_CONNECTING =
            new BillingResult(5, "Client is already in the process of connecting to billing service.");

    private BillingResults() {
    }
}
