package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.io.Serializable;

/**
 * A {@code Long} wrapper class (long holder).
 */
public final class LongHolder implements Serializable {
    /** Long value that is held. */
    public long value;

    /**
     * Prints only the number, e.g. 42 for a value of 42.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
