/*
 * Holds a completed-list screen's root, an empty-state text and a RecyclerView, each under two
 * names.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCompletedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView completedEmptyLogo;

  @NonNull
  public final RecyclerView completedRv;

  /**
   * completedEmptyLogo is the same TextView as tvEmpty, and completedRv the same RecyclerView as
   * recyclerList.
   */
  public FragmentCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEmpty,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.recyclerList = recyclerList;
    this.completedEmptyLogo = tvEmpty;
    this.completedRv = recyclerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
