/*
 * Satisfies the ViewBinding interface without holding any views; getRoot hands back null, so it
 * gives callers no layout.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutWebErrorBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
