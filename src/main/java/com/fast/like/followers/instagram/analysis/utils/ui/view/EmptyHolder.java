/*
 * Final class with no fields, methods or behaviour of its own.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public final class EmptyHolder {
}
