/*
 * Stand-in for Play Billing's broadcast manager: the context and the receiver of the store's
 * purchases-updated broadcast (GooglePlayBillingManager registers it).
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;

public class PurchaseUpdateBroadcastManager {
    public final Context context;
    public final PurchaseUpdateReceiver receiver;

    public PurchaseUpdateBroadcastManager(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.receiver = new PurchaseUpdateReceiver(this, listener);
    }
}
