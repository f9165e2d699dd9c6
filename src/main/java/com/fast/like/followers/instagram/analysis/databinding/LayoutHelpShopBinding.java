/*
 * Implements ViewBinding with no view fields, and its getRoot returns null on every call.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHelpShopBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

}
