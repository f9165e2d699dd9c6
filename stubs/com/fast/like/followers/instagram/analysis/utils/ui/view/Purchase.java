/*
 * Stand-in for Play Billing's Purchase: the store's signed JSON (a), its signature (b) and the
 * parsed JSON (c); a() is the order id, b() the purchase token, c() the SKU. Purchase.a stands in
 * for PurchasesResult (field a: the purchases found).
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    public String a() {
        return c.optString("orderId");
    }

    public String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public String c() {
        return c.optString("productId");
    }

    public static class a {
        /**
         * Unlike the library's PurchasesResult, no response code comes with this list.
         */
        public final List<Purchase> a;

        public a(List<Purchase> purchases) {
            this.a = purchases;
        }
    }
}
