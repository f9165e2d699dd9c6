/*
 * Relays the result of InstaApi.checkOrder back into the purchase flow. It forwards the success
 * flag, together with the purchase details held by the BuyHeartCoroutine it was built with, to
 * MainActivity.startBuyHeart.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi;

public final class BuyHeartCallback implements InstaApi.DataListener {
    public final BuyHeartCoroutine coroutine;

    public BuyHeartCallback(BuyHeartCoroutine coroutine) {
        this.coroutine = coroutine;
    }

    @Override
    public void onResult(boolean success, Object data) {
        // A null data argument fails this check, although data itself is never forwarded.
        Intrinsics.checkNotNullParameter(data, "data");
        BuyHeartCoroutine buyCoroutine = coroutine;
        MainActivity.startBuyHeart(buyCoroutine.activity, success, buyCoroutine.showDialog, buyCoroutine.duration,
                buyCoroutine.token, buyCoroutine.productId, buyCoroutine.orderNo);
    }
}
