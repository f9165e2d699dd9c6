/*
 * Static helpers for collections; toSet copies any iterable into a new, mutable set.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    // A set of the elements in their first-seen order.
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // LinkedHashSet keeps each duplicate at its first position, and add drops the later
        // copies.
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }
}
