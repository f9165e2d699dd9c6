/*
 * Stand-in for Play Billing's BillingFlowParams, with the fields ShopFragment.kt sets and reads.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.ArrayList;

public class PurchaseFlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public String oldSku;
    public String oldSkuToken;
    public int prorationMode;
    public ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
    public boolean vrPurchaseFlow;
}
