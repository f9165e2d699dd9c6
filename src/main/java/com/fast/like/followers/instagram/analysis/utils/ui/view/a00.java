package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zznw;

import java.util.Iterator;
import java.util.TreeSet;

public final class a00 implements Runnable {
    public final Bundle b;
    public final b00 a;

    @Override
    public final void run() {
        b00 service = this.a;
        Bundle params = this.b;
        // throw null raises NullPointerException, so a missing service fails here rather than at
        // its first use.
        if (service == null) {
            throw null;
        }
        if (!zznw.zzb() || !service.a.g.j(ot.z0)) {
            return;
        }
        // A null bundle stores an empty Bundle in place of the current defaults, clearing them
        // all.
        if (params == null) {
            service.g().C.b(new Bundle());
            return;
        }
        Bundle defaults = service.g().C.a();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            // Only null, String, Long and Double values are accepted, and a null value removes the
            // key. Keys for which s30.m0 returns true are logged and skipped.
            if (value == null || (value instanceof String) || (value instanceof Long) || (value instanceof Double)) {
                if (s30.m0(key)) {
                    service.zzq().k.b("Invalid default event parameter name. Name", key);
                } else if (value == null) {
                    defaults.remove(key);
                } else if (service.f().W("param", key, 100, value)) {
                    service.f().D(defaults, key, value);
                }
            } else {
                service.f();
                if (s30.R(value)) {
                    service.f().M(service.p, 27, null, null, 0);
                }
                service.zzq().k.c("Invalid default event parameter type. Name, value", key, value);
            }
        }
        service.f();
        int n = service.a.g.n();
        // Computed before trimming, so the warning below still fires after keys are dropped.
        boolean tooMany = defaults.size() > n;
        if (tooMany) {
            // Keeps the first n keys in natural String order and drops the rest: with n = 2 and
            // keys c, a, b, key c is removed.
            TreeSet treeSet = new TreeSet(defaults.keySet());
            Iterator it = treeSet.iterator();
            int i = 0;
            while (it.hasNext()) {
                String extraKey = (String) it.next();
                i++;
                if (i > n) {
                    defaults.remove(extraKey);
                }
            }
        }
        if (tooMany) {
            service.f().M(service.p, 26, null, null, 0);
            service.zzq().k.a("Too many default event parameters set. Discarding beyond event parameter limit");
        }
        service.g().C.b(defaults);
        p10 client = service.k();
        client.c();
        client.o();
        client.v(new z10(client, defaults, client.E(false)));
    }

    public a00(b00 service, Bundle params) {
        this.a = service;
        this.b = params;
    }
}
