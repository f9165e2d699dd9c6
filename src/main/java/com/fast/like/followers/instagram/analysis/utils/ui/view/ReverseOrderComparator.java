package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.Comparator;

/**
 * Orders Comparable values from largest to smallest by comparing the second argument against the
 * first. Both arguments must be non-null.
 */
public final class ReverseOrderComparator implements Comparator {

    public static final ReverseOrderComparator REVERSE_ORDER = new ReverseOrderComparator();

    @Override
    public int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing a descending order gives ascending, so this returns the shared natural-order
        // instance instead of wrapping this one.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.NATURAL_ORDER;
    }
}
