package com.fast.like.followers.instagram.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.like.followers.instagram.analysis.R;

/**
 * Binding for layout_about_like, the splash page that explains hearts and likes.
 */
public final class LayoutAboutLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutBackBtn;

  @NonNull
  public final TextView aboutNextBtn;

  public LayoutAboutLikeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutBackBtn,
      @NonNull TextView aboutNextBtn) {
    this.rootView = rootView;
    this.aboutBackBtn = aboutBackBtn;
    this.aboutNextBtn = aboutNextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_about_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_back_btn;
      TextView aboutBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutBackBtn == null) {
        break missingId;
      }

      id = R.id.about_next_btn;
      TextView aboutNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutNextBtn == null) {
        break missingId;
      }

      return new LayoutAboutLikeBinding((ConstraintLayout) rootView, aboutBackBtn, aboutNextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
