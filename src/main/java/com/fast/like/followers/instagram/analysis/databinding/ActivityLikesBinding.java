/*
 * View binding for the activity_likes layout. bind finds twelve child views by id in a fixed order
 * and throws on the first one absent. The constructor stores them under positional field names
 * whose meaning differs from the ids, and seven id-named fields alias some of them. Use the
 * id-named fields, or the mapping noted on each field, to reach the right view.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.ui.view.CircleImageView;

public final class ActivityLikesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Holds the exchange_btn view, the same object as exchangeBtn.
   */
  @NonNull
  public final TextView tvUsername;

  /**
   * Holds the exchange_desc view, which has no id-named field.
   */
  @NonNull
  public final TextView tvLikes;

  /**
   * Holds the exchange_likes_tv view, which has no id-named field.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView recyclerLikes;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the like_heart_sum_tv view, the same object as likeHeartSumTv.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Holds the space_bottom view, not the status bar space.
   */
  @NonNull
  public final Space spaceTop;

  /**
   * Holds the split_line view.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the split_title view.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the status_bar view, the same object as statusBar; the space_bottom view is in spaceTop.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CircleImageView centerView;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final RecyclerView exchangeRv;

  @NonNull
  public final ImageView likeHeartIv;

  @NonNull
  public final TextView likeHeartSumTv;

  @NonNull
  public final Space statusBar;

  /**
   * Parameters match bind's argument order, which follows the alphabetical id lookups rather than
   * the parameter names.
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
    this.backBtn = ivBack;
    this.centerView = avatarImage;
    this.exchangeBtn = tvUsername;
    this.exchangeRv = recyclerLikes;
    this.likeHeartIv = ivIcon;
    this.likeHeartSumTv = tvEmpty;
    this.statusBar = spaceBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent by hand when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so the exception after the block can name the missing
    // view.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.center_view;
      CircleImageView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      TextView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      // Required by bind even though the only field holding it is tvLikes.
      id = R.id.exchange_desc;
      TextView exchangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDesc == null) {
        break missingId;
      }

      id = R.id.exchange_likes_tv;
      TextView exchangeLikesTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLikesTv == null) {
        break missingId;
      }

      id = R.id.exchange_rv;
      RecyclerView exchangeRv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRv == null) {
        break missingId;
      }

      id = R.id.like_heart_iv;
      ImageView likeHeartIv = ViewBindings.findChildViewById(rootView, id);
      if (likeHeartIv == null) {
        break missingId;
      }

      id = R.id.like_heart_sum_tv;
      TextView likeHeartSumTv = ViewBindings.findChildViewById(rootView, id);
      if (likeHeartSumTv == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.split_title;
      TextView splitTitle = ViewBindings.findChildViewById(rootView, id);
      if (splitTitle == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Positional mapping: exchangeBtn goes to tvUsername, exchangeDesc to tvLikes,
      // exchangeLikesTv to tvCount, spaceBottom to spaceTop, and statusBar to spaceBottom.
      return new ActivityLikesBinding((ConstraintLayout) rootView, backBtn, centerView, exchangeBtn,
          exchangeDesc, exchangeLikesTv, exchangeRv, likeHeartIv, likeHeartSumTv, spaceBottom,
          splitLine, splitTitle, statusBar);
    }
    // Builds the message from the resource name of the last id tried, for example one ending in
    // id/center_view when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
