package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * This class is used to implement different elements of the context.
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {

    /**
     * Fixed at construction. getKey returns it, and the default helpers use it to match and remove
     * this element.
     */
    public final CoroutineContext.Key<?> key;

    public AbstractContextElement(CoroutineContext.Key<?> a) {
        Intrinsics.e(a, "key");
        this.key = a;
    }

    /**
     * Every context operation delegates to the shared Element defaults, so a subclass only has to
     * supply its key.
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.e(operation, "operation");
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);

    }
    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.e(key, "key");
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.e(key, "key");
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.e(context, "context");
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
