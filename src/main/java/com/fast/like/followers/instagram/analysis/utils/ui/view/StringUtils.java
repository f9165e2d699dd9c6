/*
 * Java-facing wrapper for Kotlin's StringsKt.replace: each match of oldValue becomes newValue,
 * matched without regard to case when ignoreCase is true.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    // Replaces every occurrence of oldValue; mask is the default-arguments mask, not used.
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
