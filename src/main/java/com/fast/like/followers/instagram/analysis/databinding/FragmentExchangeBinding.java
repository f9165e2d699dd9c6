/*
 * View binding for the fragment_exchange layout. bind finds six child views by id, throwing on the
 * first one absent, and the constructor stores them under names that differ from the ids, with no
 * second set of fields.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.ui.view.CustomEditText;

public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the edit_link view.
   */
  @NonNull
  public final CustomEditText inputAmount;

  /**
   * Holds the get_btn button.
   */
  @NonNull
  public final Button btnExchange;

  /**
   * Holds the line_view view.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the paste_btn image.
   */
  @NonNull
  public final ImageView ivLeft;

  /**
   * Holds the paste_clear image.
   */
  @NonNull
  public final ImageView ivRight;

  /**
   * Holds the post_rv list.
   */
  @NonNull
  public final RecyclerView recyclerList;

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

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the message after the block names the view that was
    // missing.
    missingId: {
      id = R.id.edit_link;
      CustomEditText editLink = ViewBindings.findChildViewById(rootView, id);
      if (editLink == null) {
        break missingId;
      }

      id = R.id.get_btn;
      Button getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.paste_btn;
      ImageView pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      id = R.id.paste_clear;
      ImageView pasteClear = ViewBindings.findChildViewById(rootView, id);
      if (pasteClear == null) {
        break missingId;
      }

      id = R.id.post_rv;
      RecyclerView postRv = ViewBindings.findChildViewById(rootView, id);
      if (postRv == null) {
        break missingId;
      }

      // paste_btn and paste_clear are both ImageViews, so swapping them here would still compile
      // but would swap ivLeft and ivRight.
      return new FragmentExchangeBinding((ConstraintLayout) rootView, editLink, getBtn, lineView,
          pasteBtn, pasteClear, postRv);
    }
    // For example, a layout without post_rv gives a message ending in id/post_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
