/*
 * Holds the views of a help center screen: a back image, a tab layout, a spacer and a
 * CanBanScrollViewPager, each set once by the constructor.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.ui.view.CanBanScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final CanBanScrollViewPager viewPager;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TabLayout tabHelp;

  @NonNull
  public final CanBanScrollViewPager vpHelp;

  /**
   * Every argument is stored as given; no lookup or null check happens here.
   */
  public ActivityHelpCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabLayout, @NonNull Space spacer,
      @NonNull CanBanScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.spacer = spacer;
    this.viewPager = viewPager;
    // backBtn, tabHelp and vpHelp alias ivBack, tabLayout and viewPager, so each pair is one view;
    // spacer has no alias.
    this.backBtn = ivBack;
    this.tabHelp = tabLayout;
    this.vpHelp = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
