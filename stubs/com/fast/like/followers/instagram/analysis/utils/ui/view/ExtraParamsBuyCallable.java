/*
 * Stand-in for Play Billing's request for a buy intent with extra parameters; answered unpaid
 * like every request (see BuyCallable).
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.os.Bundle;

public class ExtraParamsBuyCallable extends BuyCallable {
    public final int apiVersion;
    public final PurchaseFlowParams params;
    public final Bundle extraParams;

    public ExtraParamsBuyCallable(BillingClientImpl client, int apiVersion, SkuDetails sku, String skuType,
            PurchaseFlowParams params, Bundle extraParams) {
        super(client, sku, skuType);
        this.apiVersion = apiVersion;
        this.params = params;
        this.extraParams = extraParams;
    }
}
