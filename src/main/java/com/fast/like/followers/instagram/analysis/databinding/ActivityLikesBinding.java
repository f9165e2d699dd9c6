package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.ui.view.CircleImageView;

/**
 * Binding for the likes screen; each view is held in a final field and the ConstraintLayout is the
 * root.
 */
public final class ActivityLikesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView recyclerLikes;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Space spaceBottom;

  /**
   * Thirteen positional views, five of them TextView and two Space, so swapped arguments of equal
   * type compile without error.
   */
  public ActivityLikesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView avatarImage, @NonNull TextView tvUsername, @NonNull TextView tvLikes,
      @NonNull TextView tvCount, @NonNull RecyclerView recyclerLikes, @NonNull ImageView ivIcon,
      @NonNull TextView tvEmpty, @NonNull Space spaceTop, @NonNull View divider,
      @NonNull TextView tvTitle, @NonNull Space spaceBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.avatarImage = avatarImage;
    this.tvUsername = tvUsername;
    this.tvLikes = tvLikes;
    this.tvCount = tvCount;
    this.recyclerLikes = recyclerLikes;
    this.ivIcon = ivIcon;
    this.tvEmpty = tvEmpty;
    this.spaceTop = spaceTop;
    this.divider = divider;
    this.tvTitle = tvTitle;
    this.spaceBottom = spaceBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed first to the constructor.
    return rootView;
  }
}
