/*
 * Holds one mutable value and prints it inside its class name.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class CompletedIdempotentResult {

    public Object value;

    @Override
    public String toString() {
        return "CompletedIdempotentResult[" + value + "]";
    }
}
