package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * Makes a new job, as Job() does: the parent, the default mask and its marker are not used.
 */
public final class JobFactory {
    private JobFactory() {
    }

    public static CompletableJobHandle newJob(Object parent, int mask, Object marker) {
        return new CompletableJobHandle();
    }
}
