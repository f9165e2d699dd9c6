/*
 * Contract for something that reports an int count and can be reset.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface ResettableCounter {
    int getCount();

    void reset();
}
