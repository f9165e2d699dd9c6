/*
 * Stand-in for Play Billing's helper (com.google.android.gms.internal.play_billing.zza): logging
 * (zza verbose, zzb warning), reading the response code (zzd) and debug message (zze) of a
 * billing response bundle, and the bundle of extra parameters for a buy request (zzg).
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import com.fast.like.followers.instagram.analysis.utils.ui.view.PurchaseFlowParams;

public final class zza {
    private zza() {
    }

    public static void zza(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzb(String tag, String message) {
        Log.w(tag, message);
    }

    /** The response code of a billing response; 6 (error) when there is no bundle. */
    public static int zzd(Bundle bundle, String tag) {
        if (bundle == null) {
            zzb(tag, "No response bundle.");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String zze(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static Bundle zzg(PurchaseFlowParams params, boolean iabV9Supported, boolean pendingPurchasesEnabled,
            String libraryVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", libraryVersion);
        if (pendingPurchasesEnabled) {
            bundle.putBoolean("enablePendingPurchases", true);
        }
        if (params.prorationMode != 0) {
            bundle.putInt("prorationMode", params.prorationMode);
        }
        if (params.accountId != null) {
            bundle.putString("accountId", params.accountId);
        }
        if (params.profileId != null) {
            bundle.putString("profileId", params.profileId);
        }
        if (params.oldSkuToken != null) {
            bundle.putString("oldSkuPurchaseToken", params.oldSkuToken);
        }
        if (params.vrPurchaseFlow) {
            bundle.putBoolean("vr", true);
        }
        return bundle;
    }
}
