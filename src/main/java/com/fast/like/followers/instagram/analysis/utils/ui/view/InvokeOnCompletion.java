package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Job node that hands the completion cause to handler. The cause can be null.
 */
public final class InvokeOnCompletion extends AbstractJobNode<Job> {
    public final Function1<Throwable, Unit> handler;

    @Override
    public Object invoke(Object obj) {
        Throwable th;
        th = (Throwable) obj;
        handler.invoke(th);
        return Unit.a;
    }

    @Override
    public String toString() {
        // Produces text of the form InvokeOnCompletion[InvokeOnCompletion@<hex address>].
        StringBuilder o = TextBuilder.of("InvokeOnCompletion[");
        o.append(InvokeOnCompletion.class.getSimpleName());
        o.append('@');
        o.append(AppUtils.getHexAddress(this));
        o.append(']');
        return o.toString();
    }

    public InvokeOnCompletion(Job job, Function1<? super Throwable, Unit> handler) {
        super(job);
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public void onCompletion(Throwable cause) {
        handler.invoke(cause);
    }
}
