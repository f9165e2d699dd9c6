/*
 * Stand-in for Google Mobile Ads 19.x MobileAds (ads are a service that is not rebuilt here).
 * There is no ad server to set up: every load of the stand-in answers with a placeholder ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here; the real call starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
