package com.fast.like.followers.instagram.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.like.followers.instagram.analysis.R;

/**
 * Binding for item_exchange_rv, one size of likes in the exchange grid.
 */
public final class ItemExchangeRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group chooseView;

  @NonNull
  public final TextView itemBg;

  @NonNull
  public final ImageView itemBtn;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDesc;

  public ItemExchangeRvBinding(@NonNull ConstraintLayout rootView, @NonNull Group chooseView,
      @NonNull TextView itemBg, @NonNull ImageView itemBtn, @NonNull TextView itemContent,
      @NonNull TextView itemDesc) {
    this.rootView = rootView;
    this.chooseView = chooseView;
    this.itemBg = itemBg;
    this.itemBtn = itemBtn;
    this.itemContent = itemContent;
    this.itemDesc = itemDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_view;
      Group chooseView = ViewBindings.findChildViewById(rootView, id);
      if (chooseView == null) {
        break missingId;
      }

      id = R.id.item_bg;
      TextView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_btn;
      ImageView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      return new ItemExchangeRvBinding((ConstraintLayout) rootView, chooseView, itemBg, itemBtn,
          itemContent, itemDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
