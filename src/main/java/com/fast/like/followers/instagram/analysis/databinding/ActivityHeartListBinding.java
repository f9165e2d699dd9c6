package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the heart list screen; keeps one final reference per view and uses the
 * ConstraintLayout as root.
 */
public final class ActivityHeartListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Space spaceBottom;

  /**
   * Every argument must be non-null; ivIcon and ivAction share a type, so swapping them still
   * compiles.
   */
  public ActivityHeartListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull RecyclerView recyclerList, @NonNull ImageView ivAction,
      @NonNull View dividerView, @NonNull Space spaceBottom) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.recyclerList = recyclerList;
    this.ivAction = ivAction;
    this.dividerView = dividerView;
    this.spaceBottom = spaceBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
