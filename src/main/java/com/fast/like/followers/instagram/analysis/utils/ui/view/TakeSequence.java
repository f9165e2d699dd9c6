package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.Iterator;

/**
 * A sequence that skips the first [count] values of the underlying [sequence].
 */
public final class TakeSequence<T> implements ItemSequence<T>, SkippableSequence<T> {

    public final ItemSequence<T> source;
    public final int count;

    public TakeSequence(ItemSequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.source = (ItemSequence<T>) sequence;
        this.count = count;

        // Zero skips nothing; a negative count throws after the fields are set.
        if (!(count >= 0)) {
            String message = new StringBuilder().append("count must be non-negative, but was ").append(count).append('.').toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public ItemSequence<T> drop(int n) {
        // If the sum overflows int it wraps negative, so this sequence is wrapped again instead of
        // merged. For example, count Integer.MAX_VALUE plus n 1 wraps to MIN_VALUE.
        int count = this.count + n;
        return count < 0
                ? new TakeSequence<>(this, n)
                : new TakeSequence<>(source, count);
    }

    @Override
    public Iterator<T> iterator() {
        final class SkippingIterator implements Iterator<T>, ReadOnlyMarker {
            private final Iterator<T> delegate = source.iterator();
            private int remaining = count;

            /**
             * Skipping is lazy, on the first hasNext or next. A source shorter than count yields
             * nothing.
             */
            private void skipDropped() {
                while (remaining > 0 && delegate.hasNext()) {
                    delegate.next();
                    remaining--;
                }
            }

            @Override
            public boolean hasNext() {
                skipDropped();
                return delegate.hasNext();
            }

            @Override
            public T next() {
                skipDropped();
                return delegate.next();
            }

            @Override
            public void remove() {
                // Removal through this iterator is not allowed.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

        }
        return new SkippingIterator();
    }
}
