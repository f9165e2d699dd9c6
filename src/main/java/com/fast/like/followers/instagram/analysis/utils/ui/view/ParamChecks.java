/*
 * Java-callable null check for a setter argument: checkNotNull hands the value and its parameter
 * name straight to Intrinsics.checkNotNullParameter.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * The null check of a Kotlin property setter's argument.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
