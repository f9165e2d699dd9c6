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
 * Binding for item_rv_hearts_record, one row of the hearts history.
 */
public final class ItemRvHeartsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heartIcon;

  @NonNull
  public final TextView heartNum;

  @NonNull
  public final TextView operateTime;

  @NonNull
  public final TextView operateType;

  public ItemRvHeartsRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heartIcon,
      @NonNull TextView heartNum, @NonNull TextView operateTime, @NonNull TextView operateType) {
    this.rootView = rootView;
    this.heartIcon = heartIcon;
    this.heartNum = heartNum;
    this.operateTime = operateTime;
    this.operateType = operateType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHeartsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_hearts_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHeartsRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heart_icon;
      TextView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.heart_num;
      TextView heartNum = ViewBindings.findChildViewById(rootView, id);
      if (heartNum == null) {
        break missingId;
      }

      id = R.id.operate_time;
      TextView operateTime = ViewBindings.findChildViewById(rootView, id);
      if (operateTime == null) {
        break missingId;
      }

      id = R.id.operate_type;
      TextView operateType = ViewBindings.findChildViewById(rootView, id);
      if (operateType == null) {
        break missingId;
      }

      return new ItemRvHeartsRecordBinding((ConstraintLayout) rootView, heartIcon, heartNum,
          operateTime, operateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
