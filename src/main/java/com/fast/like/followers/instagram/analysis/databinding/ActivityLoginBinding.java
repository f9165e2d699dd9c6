/*
 * Holds a login screen's root ConstraintLayout and one FrameLayout, stored under two names.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout webRoot;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
    // webRoot and container are the same FrameLayout, so changes through either name act on one
    // view.
    this.webRoot = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
