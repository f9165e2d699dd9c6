/*
 * One shared, immutable empty list; adding to it throws UnsupportedOperationException.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyListHolder() {
    }
}
