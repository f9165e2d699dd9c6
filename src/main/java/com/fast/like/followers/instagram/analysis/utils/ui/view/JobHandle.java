package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * A launched block's job. It is the scope and the completion the block is invoked with, and the
 * block's result ends it.
 */
public class JobHandle implements CoroutineScopeHolder, Continuation<Object> {
    private final CoroutineContext context;

    public JobHandle(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        AppUtils.throwOnFailure(result);
    }
}
