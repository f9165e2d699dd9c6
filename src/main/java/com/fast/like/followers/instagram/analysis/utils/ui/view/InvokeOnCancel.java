package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Adapter that forwards the cancellation throwable to handler from both invoke and a.
 */
public final class InvokeOnCancel extends fj0 {
    public final Function1<Throwable, Unit> handler;

    public InvokeOnCancel(Function1<? super Throwable, Unit> function1) {
        this.handler = (Function1<Throwable, Unit>) function1;
    }

    @Override
    public Object invoke(Object o) {
        this.handler.invoke((Throwable) o);
        return Unit.a;
    }

    @Override
    public void a(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public String toString() {
        // Output has the form InvokeOnCancel[<handler text>@<own text>].
        StringBuilder builder = TextBuilder.newBuilder("InvokeOnCancel[");
        builder.append(AppUtils.a0(this.handler));
        builder.append('@');
        builder.append(AppUtils.d0(this));
        builder.append(']');
        return builder.toString();
    }
}
