/*
 * Minimal base for coroutine lambdas. Subclasses override create to copy themselves with new
 * arguments, and invokeSuspend to hold the body. Launches go through invoke, and resumes go
 * through resumeWith.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Base of the coroutine lambdas: create binds a fresh instance to a scope and a completion,
 * invokeSuspend runs the body.
 */
public abstract class SuspendLambda implements Continuation<Unit> {
    public final int arity;
    public final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation<?> completion) {
        this.arity = arity;
        this.completion = (Continuation<Object>) completion;
    }

    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Any subclass launched through invoke must override this, or the launch throws here.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2) {
        // Casts the untyped Function2 arguments to the scope and continuation types.
        return invoke((CoroutineScopeHolder) p1, (Continuation<? super Unit>) p2);
    }

    public Object invoke(CoroutineScopeHolder p1, Continuation<? super Unit> p2) {
        // Launch path: a fresh copy from create runs its body directly, resumed with Unit.
        return ((SuspendLambda) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            // A resume runs the body with the given result; a throw becomes a failure value
            // instead of escaping.
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            outcome = AppUtils.createFailure(e);
        }
        // With a completion, the outcome is passed on to it; with none, it goes to
        // AppUtils.throwOnFailure.
        if (completion != null) {
            completion.resumeWith(outcome);
        } else {
            AppUtils.throwOnFailure(outcome);
        }
    }
}
