package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs the handler at most once when the wrapped job is cancelling. Any later calls are ignored.
 */
public final class CancelInvokeHandler extends AbstractTypedWrapper<Job> {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelInvokeHandler.class, "_invoked");
    public final Function1<Throwable, Unit> handler;
    public volatile int _invoked;

    @Override
    public String toString() {
        StringBuilder sb = TextBuilder.start("InvokeOnCancelling[");
        String simpleName = CancelInvokeHandler.class.getSimpleName();
        return sb.append(simpleName).append('@').append(AppUtils.identityHash(this)).append(']').toString();
    }

    public CancelInvokeHandler(Job job, Function1<? super Throwable, Unit> function1) {
        super(job);
        this.handler = (Function1<Throwable, Unit>) function1;
        this._invoked = 0;
    }

    @Override
    public Object invoke(Object o) {
        cancel((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void cancel(Throwable cause) {
        // A compareAndSet from 0 to 1 lets only the first caller through, even when several
        // threads race.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }
}
