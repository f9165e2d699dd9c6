/*
 * Coroutine body with a single step, written in the SuspendLambda shape: create binds a new copy
 * to a scope and a completion, invoke starts that copy, and invokeSuspend sends the analytics
 * event.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

/**
 * Started by BuyHeartOrderTask, off the main thread, when the server has confirmed a bought heart
 * pack: records the purchase with the analytics SDK.
 */
public final class ShopSuccessTask extends SuspendLambda
        implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder coroutineScope;
    public final MainActivity activity;

    public ShopSuccessTask(MainActivity activity, Continuation completion) {
        // Arity 2: the lambda takes the scope and the continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ShopSuccessTask task = new ShopSuccessTask(activity, completion);
        // The scope is stored on the new copy; the body never reads it.
        task.coroutineScope = (CoroutineScopeHolder) value;
        return task;
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        // The body runs at once, on the calling thread, with Unit as its resume value.
        return ((ShopSuccessTask) this.create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        AppUtils.throwOnFailure(value);
        AnalyticsTracker.logEvent("shop_success");
        return Unit.INSTANCE;
    }
}
