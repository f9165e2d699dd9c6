/*
 * Static string helpers for generated toString methods. A builder is created, extended and
 * finished across separate calls.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * The StringBuilder steps of the toString methods.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends value, separator and next in that order; for example, (b, 5, ", ", "name=") adds "5,
     * name=".
     */
    public static void appendParts(StringBuilder builder, Object value, String separator, String next) {
        builder.append(value).append(separator).append(next);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * Plain concatenation: concat("size=", 3, ")") gives "size=3)".
     */
    public static String concat(String start, int value, String end) {
        return start + value + end;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
