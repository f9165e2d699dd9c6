/*
 * Stand-in for Play Billing's request for a buy intent. The stand-in takes no payment: every
 * request is answered "user canceled" (1), so no purchase screen opens and nothing is bought.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zza;

import java.util.concurrent.Callable;

public class BuyCallable implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final SkuDetails sku;
    public final String skuType;

    public BuyCallable(BillingClientImpl client, SkuDetails sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        zza.zza("BillingClient", "Buy intent for " + sku.getSku() + " (" + skuType + ") answered unpaid.");
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        bundle.putString("DEBUG_MESSAGE", "Nothing was paid.");
        return bundle;
    }
}
