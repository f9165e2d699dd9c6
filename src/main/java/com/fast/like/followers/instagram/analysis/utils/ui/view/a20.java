package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class a20 implements Runnable {
    public final zzn a;
    public final p10 b;

    @Override
    public final void run() {

        p10 client = this.b;
        hx service = client.d;
        // With no service connection the call is logged and dropped, and nothing here retries it.
        if (service == null) {
            client.zzq().f.a("Failed to send measurementEnabled to service");
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            service.t(this.a);
            // Runs only after service.t returns normally. A RemoteException skips it and is logged
            // instead.
            this.b.B();
        } catch (RemoteException e) {
            this.b.zzq().f.b("Failed to send measurementEnabled to the service", e);
        }
    }

    public a20(p10 client, zzn zzn) {
        this.b = client;
        this.a = zzn;
    }
}
