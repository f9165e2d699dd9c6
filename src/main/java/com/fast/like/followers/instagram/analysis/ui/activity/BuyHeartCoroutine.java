/*
 * Carries one purchase through its server-side check. buyHeartSuccess launches it on the IO
 * dispatcher. Its body first stores the purchase locally through MainActivity.savePurchase and
 * then asks InstaApi to check the order. The outcome does not come back here: it arrives in a
 * BuyHeartCallback built around this instance, which reads the same fields to continue in
 * MainActivity.startBuyHeart.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CoroutineScopeHolder;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Continuation;
import com.fast.like.followers.instagram.analysis.utils.ui.view.DebugMetadata;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Function2;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.SuspendLambda;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Unit;

@DebugMetadata(
        c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$buyHeartSuccess$1",
        f = "MainActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BuyHeartCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    // Set by create to the scope the coroutine runs in; the body does not read it.
    public CoroutineScopeHolder scope;
    public final MainActivity activity;
    public final String token;
    public final String productId;
    public final String orderNo;
    public final long duration;
    public final boolean showDialog;

    // The argument order differs from buyHeartSuccess: token, productId and orderNo come first,
    // then duration and showDialog, then the completion, which is handed to SuspendLambda with
    // arity 2.
    public BuyHeartCoroutine(MainActivity var1, String var2, String var3, String var4, long var5, boolean var7, Continuation var8) {
        super(2, var8);
        this.activity = var1;
        this.token = var2;
        this.productId = var3;
        this.orderNo = var4;
        this.duration = var5;
        this.showDialog = var7;
    }

    // Builds a fresh instance carrying the same purchase fields and binds it to the given scope,
    // so each launch runs on its own copy.
    @Override
    public final Continuation<Unit> create(Object var1, Continuation<?> var2) {
        Intrinsics.checkNotNullParameter(var2, "completion");
        BuyHeartCoroutine var3 = new BuyHeartCoroutine(this.activity, this.token, this.productId, this.orderNo, this.duration, this.showDialog, var2);
        var3.scope = (CoroutineScopeHolder) var1;
        return (Continuation<Unit>) (Continuation<?>) var3;
    }

    // Runs create and then invokeSuspend with Unit; this is the path a launch takes to execute the
    // body.
    @Override
    public final Object invoke(Object var1, Object var2) {
        return ((BuyHeartCoroutine) (Object) create(var1, (Continuation<?>) var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {

        AppUtils.throwOnFailure(o);
        // The purchase is stored before the server check, so the local record exists whatever
        // checkOrder later reports; savePurchase skips an order number it already holds.
        MainActivity.savePurchase(token, productId, orderNo);

        String packageName = activity.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "this@MainActivity.packageName");
        // Returns as soon as the request is handed off; BuyHeartCallback receives the answer
        // later, so this method's result says nothing about the check.
        InstaApi.instance.checkOrder(duration, token, productId, orderNo,
                packageName, new BuyHeartCallback(this));

        return Unit.INSTANCE;
    }
}
