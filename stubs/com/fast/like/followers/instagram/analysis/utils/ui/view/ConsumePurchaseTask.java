/*
 * Stand-in for Play Billing's consume request. The stand-in's store sold nothing, so it owns no
 * purchase to consume: the answer is "item not owned" (8).
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.concurrent.Callable;

public class ConsumePurchaseTask implements Callable<Void> {
    public final BillingClientImpl client;
    public final ConsumeParams params;
    public final ConsumeResponseListener listener;

    public ConsumePurchaseTask(BillingClientImpl client, ConsumeParams params, ConsumeResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.onConsumeResponse(new BillingResult(8, "Item not owned."), params.a);
        return null;
    }
}
