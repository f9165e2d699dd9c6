/*
 * Implements ViewBinding with getRoot as its only member; the class holds no view fields.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEarnLimitBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
