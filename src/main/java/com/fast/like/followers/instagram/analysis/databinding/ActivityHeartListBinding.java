/*
 * View binding for the activity_heart_list layout. inflate builds the view tree and hands it to
 * bind, which looks up six child views by id. bind stops at the first missing view and throws with
 * its resource name; otherwise it passes the views to the constructor. Each view is then reachable
 * through two fields: one named by position in the constructor and one named after its id.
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

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView heartsListTitle;

  @NonNull
  public final RecyclerView heartsRv;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final View refreshBtn;

  @NonNull
  public final Space statusBar;

  /**
   * Arguments arrive from bind in id order: ivIcon is back_btn, tvTitle is hearts_list_title,
   * recyclerList is hearts_rv, ivAction is loading_icon, dividerView is refresh_btn and
   * spaceBottom is status_bar.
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
    // The id-named fields alias the positional ones, so each pair refers to the same view object.
    this.backBtn = ivIcon;
    this.heartsListTitle = tvTitle;
    this.heartsRv = recyclerList;
    this.loadingIcon = ivAction;
    this.refreshBtn = dividerView;
    this.statusBar = spaceBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand. When attachToParent is true,
    // parent must not be null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_heart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.hearts_list_title;
      TextView heartsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartsListTitle == null) {
        break missingId;
      }

      id = R.id.hearts_rv;
      RecyclerView heartsRv = ViewBindings.findChildViewById(rootView, id);
      if (heartsRv == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      View refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityHeartListBinding((ConstraintLayout) rootView, backBtn, heartsListTitle,
          heartsRv, loadingIcon, refreshBtn, statusBar);
    }
    // getResourceName gives the full package:type/name form, for example a message ending in
    // id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
