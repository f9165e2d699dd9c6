/*
 * Stand-in for Play Billing's answer to a consume request that timed out.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public class ConsumeTimeoutTask implements Runnable {
    public final ConsumeResponseListener listener;
    public final ConsumeParams params;

    public ConsumeTimeoutTask(ConsumeResponseListener listener, ConsumeParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(BillingStatuses.timeout, params.a);
    }
}
