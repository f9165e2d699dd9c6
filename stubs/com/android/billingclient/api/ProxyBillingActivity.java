/*
 * Stand-in for Play Billing's ProxyBillingActivity, which shows the store's purchase screen. The
 * stand-in has no purchase screen and takes no payment: it reports the purchase as canceled to the
 * app's purchases-updated receiver and closes.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whatever the launching intent holds, the result sent here is always code 1.
        Intent result = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        result.setPackage(getPackageName());
        result.putExtra("RESPONSE_CODE", 1);
        sendBroadcast(result);
        finish();
    }
}
