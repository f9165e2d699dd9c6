/*
 * Stand-in for Play Billing's connection to the store's billing service. Where no store is
 * installed nothing binds it, so neither method runs.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zza;

public class BillingConnection implements ServiceConnection {
    public final BillingClientImpl client;
    public final BillingClientStateListener listener;

    public BillingConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        zza.zza("BillingClient", "Billing service connected.");
        // The library checks the service's supported features before reporting OK; here nothing is
        // checked, and the support flags on the client stay false.
        client.a = 2;
        listener.onBillingSetupFinished(BillingResults.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        zza.zzb("BillingClient", "Billing service disconnected.");
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}
