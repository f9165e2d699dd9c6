/*
 * Four visibility levels; ordinal() follows declaration order, with PUBLIC at 0.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}
