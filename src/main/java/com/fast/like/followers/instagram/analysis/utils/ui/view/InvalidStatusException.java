/*
 * Checked exception whose int constructor argument is neither stored nor used.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class InvalidStatusException extends Exception {
    public InvalidStatusException(int i) {
    }
}
