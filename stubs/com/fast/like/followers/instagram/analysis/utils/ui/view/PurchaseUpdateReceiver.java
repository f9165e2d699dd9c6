/*
 * Stand-in for Play Billing's receiver of the store's purchases-updated broadcast. It passes the
 * result code on to the listener; the stand-in's store sells nothing, so no purchase comes with it.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zza;

public class PurchaseUpdateReceiver extends BroadcastReceiver {
    public final PurchaseUpdateBroadcastManager manager;
    public final PurchasesUpdatedListener listener;
    public boolean registered;

    public PurchaseUpdateReceiver(PurchaseUpdateBroadcastManager manager, PurchasesUpdatedListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        BillingResult result = new BillingResult(zza.zzd(extras, "BillingBroadcastManager"),
                zza.zze(extras, "BillingBroadcastManager"));
        // The library would read purchases from the broadcast's extras; here the list is always
        // null, even when the code is OK.
        listener.onPurchasesUpdated(result, null);
    }
}
