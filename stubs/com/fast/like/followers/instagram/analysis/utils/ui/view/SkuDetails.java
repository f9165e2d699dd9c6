/*
 * Stand-in for Play Billing's SkuDetails: one product as the store describes it in JSON.
 * c() is the SKU and a() the price, as the app's code calls them.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    private final JSONObject jsonObject;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.jsonObject = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public String getSku() {
        return jsonObject.optString("productId");
    }

    public String c() {
        return getSku();
    }

    public String getType() {
        return jsonObject.optString("type");
    }

    public String getPrice() {
        return jsonObject.optString("price");
    }

    public String a() {
        return getPrice();
    }

    public long getPriceAmountMicros() {
        return jsonObject.optLong("price_amount_micros");
    }

    public String getPackageName() {
        return jsonObject.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
