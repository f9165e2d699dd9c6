/*
 * Process-wide wrapper around Context.bindService and unbindService that records tracked
 * connections in a concurrent map. A connection is tracked only when enabledFlag yields true and
 * it does not implement MarkerInterface2; a tracked connection is stored as a key mapped to itself
 * for the life of the binding. bind skips binding when the target package is stopped, and unbind
 * releases the map entry it finds. getInstance creates the single instance lazily under lock.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.common.zzn;
import com.google.android.gms.internal.common.zzo;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceConnectionTracker {

    public static volatile ServiceConnectionTracker instance;
    public static final Object lock = new Object();
    public static zzo<Boolean> enabledFlag = zzn.zza(AlwaysFalseSupplier.INSTANCE);
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> bindings = new ConcurrentHashMap<>();

    @SuppressLint("UntrackedBindService")
    public void unbind(Context context, ServiceConnection connection) {
        // Both conditions are needed: a connection bound while tracking was off, or one already
        // released, goes to the plain unbind below.
        if (isTracked(connection) && this.bindings.containsKey(connection)) {

            try {

                ServiceConnection serviceConnection = this.bindings.get(connection);
                try {
                    context.unbindService(serviceConnection );
                } catch (IllegalArgumentException | IllegalStateException error) {
                }
            }finally {

                // Removal sits in finally, so the entry is dropped even if unbinding throws
                // something other than the two caught types.
                this.bindings.remove(connection);
            }
            return;
        }
        // Unbinding a connection the system does not know makes unbindService throw
        // IllegalArgumentException; such errors are swallowed, so unbind does not fail on them.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException error) {
        }
    }

    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null)
                    instance = new ServiceConnectionTracker();
            }
        }
        return instance;
    }

    public static final boolean isLegacyBinding() {
        return false;
    }

    public static boolean isTracked(ServiceConnection connection) {

        return enabledFlag.zza().booleanValue()
                && !(connection instanceof MarkerInterface2);
    }

    public boolean bind(Context context, Intent intent,
                        ServiceConnection connection, int flags) {

        return bindInternal(context, context.getClass().getName(), intent, connection, flags);
    }

    public final boolean bindInternal(Context context, String stub, Intent intent,
                                      ServiceConnection connection, int flags) {

        boolean isStopped = false;
        boolean result = false;
        ComponentName componentName = intent.getComponent();
        // An intent without an explicit component skips the stopped check and is bound normally.
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000: ApplicationInfo.FLAG_STOPPED
                isStopped = (ContextProvider.get(context).context.getPackageManager().
                        getApplicationInfo(packageName, 0).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException exception) {
                isStopped = false;
            }
        }

        if (!isStopped) {
            if (isTracked(connection)) {

                // putIfAbsent keeps an earlier entry, so a second bind with the same connection
                // leaves the map unchanged.
                ServiceConnection serviceWrapper = bindings.putIfAbsent(connection, connection);

                if (serviceWrapper != null && connection != serviceWrapper) {
                    String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                            connection, stub, intent.getAction());
                }

                try {
                    result = context.bindService(intent, connection, flags);
                } catch (Throwable error) {
                    // The two-argument remove drops the entry only while it still maps to this
                    // connection; the error is then rethrown unchanged.
                    bindings.remove(connection, connection);
                    throw error;
                }
                if (!result) {
                    bindings.remove(connection, connection);
                }
            } else {
                result = context.bindService(intent, connection, flags);
            }

        }

        return result;
    }
}
