package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * A coroutine that starts lazily when run() is called.
 */
public final class LaunchedCoroutine extends CoroutineBase {
    @Override
    public void run() {
        Continuation<Unit> coroutine = this.coroutine;
        try {
            // Anything thrown while starting is sent to resumeWith as a failure instead of
            // escaping run().
            ContinuationHelper.resume(AppUtils.intercepted(coroutine), Unit.INSTANCE);
        } catch (Throwable throwable) {
            this.resumeWith(AppUtils.createFailure(throwable));
        }

    }

    public LaunchedCoroutine(CoroutineContext parentContext,
                             Function2<? super CoroutineScopeHolder, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, false);
        // The continuation uses this object as both receiver and completion.
        this.coroutine = AppUtils.startCoroutine(block, this, this);

    }

    public final Continuation<Unit> coroutine;
}
