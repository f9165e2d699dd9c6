package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    List<Bundle> a(String first, String second);

    int b(String name);

    void c(String first, String second, Bundle bundle);

    String zza();

    /**
     * Several methods share the names zza and zzb and differ only in parameters, so check the
     * argument list when calling or implementing.
     */
    Map<String, Object> zza(String first, String second, boolean flag);

    void zza(Bundle bundle);

    void zza(String name);

    void zza(String first, String second, Bundle bundle);

    String zzb();

    void zzb(String name);

    String zzc();

    String zzd();

    long zze();
}
