/*
 * Holds an order feedback screen's root, back image, list and divider, with backBtn and rvOrder as
 * second names for two of them.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityOrderFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Arguments are stored as given. backBtn is the same view as ivBack and rvOrder the same list as
   * recyclerFeedback, while divider has no alias.
   */
  public ActivityOrderFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerFeedback, @NonNull View divider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerFeedback = recyclerFeedback;
    this.divider = divider;
    this.backBtn = ivBack;
    this.rvOrder = recyclerFeedback;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
