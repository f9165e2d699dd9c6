package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * An exception that indicates that a {@code null} value appeared where it should not be.
 */
public class NullValueException extends NullPointerException {
    /**
     * Only a no-argument constructor exists, so the exception never carries a message.
     */
    public NullValueException() {
    }
}
