/*
 * Stand-in for Play Billing's BillingResult, under the name the app's billing code gives it
 * (ShopFragment.kt calls it BillingStatus, see BillingNames.kt). Field a is the response code.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public class BillingResult {
    public int a;
    private String debugMessage = "";

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public void setResponseCode(int responseCode) {
        a = responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public void setDebugMessage(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
