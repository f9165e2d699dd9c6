package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.ui.view.CustomEditText;

/**
 * Binding for the exchange screen: amount input, exchange button, two images and a list.
 */
public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText inputAmount;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * ivLeft and ivRight share a type, so swapping them still compiles; all arguments must be
   * non-null.
   */
  public FragmentExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText inputAmount, @NonNull Button btnExchange, @NonNull View divider,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.inputAmount = inputAmount;
    this.btnExchange = btnExchange;
    this.divider = divider;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
