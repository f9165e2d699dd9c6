/*
 * A non-instantiable holder of one shared Charset constant, the same object as
 * StandardCharsets.UTF_8.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset a = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
