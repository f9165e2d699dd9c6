/*
 * Holds a 16-slot object array plus two int indexes, head and tail.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public class ObjectRingBuffer<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
