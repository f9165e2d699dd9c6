package com.fast.like.followers.instagram.analysis.utils.ui.view;

public class CancellableContinuation<T> extends CoroutineJob<T> implements CallStackFrame {
    public final Continuation<T> continuation;

    public CancellableContinuation(ExecutionContext context, Continuation<? super T> continuation) {
        super(context, true);
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    public void resumeInternal(Object completedState) {
        // Resumes the wrapped continuation directly with the recovered result.
        this.continuation.resumeWith(AppUtils.recoverResult(completedState, this.continuation));
    }

    @Override
    public void dispatchResume(Object completedState) {
        // Goes through the intercepted continuation, so the resume runs on its dispatcher.
        ResumeDispatcher.resumeCancellable(AppUtils.intercepted(continuation), AppUtils.recoverResult(completedState, continuation));
    }

    @Override
    public final boolean isReusable() {
        return true;
    }
}
