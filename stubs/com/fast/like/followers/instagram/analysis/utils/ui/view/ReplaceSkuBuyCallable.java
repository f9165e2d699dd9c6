/*
 * Stand-in for Play Billing's request for a buy intent that replaces an old SKU; answered unpaid
 * like every request (see BuyCallable).
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public class ReplaceSkuBuyCallable extends BuyCallable {
    public final PurchaseFlowParams params;

    public ReplaceSkuBuyCallable(BillingClientImpl client, PurchaseFlowParams params, SkuDetails sku) {
        super(client, sku, sku.getType());
        this.params = params;
    }
}
