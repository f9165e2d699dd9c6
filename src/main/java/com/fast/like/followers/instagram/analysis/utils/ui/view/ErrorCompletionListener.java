/*
 * A CompletionListener that is also told about failures.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public interface ErrorCompletionListener extends CompletionListener {
    boolean onError(Throwable exception);
}
