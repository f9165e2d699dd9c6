/*
 * Callback for the store's consume request on one Purchase; the purchase is kept only so the log
 * line can name it.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.util.Log;

/**
 * Receives the store's answer to consuming a verified purchase. PurchaseVerifyTask reports the
 * purchase to its listener whatever the answer, so a failed consume is only logged.
 */
public final class PurchaseConsumeListener implements ConsumeResponseListener {
    public final Purchase purchase;

    public PurchaseConsumeListener(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any non-zero billingResult.a counts as failure and is logged with the debug message;
        // zero passes silently, and nothing else is done either way.
        if (billingResult.a != 0) {
            Log.w("GooglePlayBillingManager", "Consume of order " + purchase.a() + " failed: "
                    + billingResult.a + " " + billingResult.getDebugMessage());
        }
    }
}
