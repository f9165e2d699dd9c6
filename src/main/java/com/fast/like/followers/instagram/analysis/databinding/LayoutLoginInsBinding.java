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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.like.followers.instagram.analysis.R;

/**
 * Binding for layout_login_ins, the splash page that asks the user to log in.
 */
public final class LayoutLoginInsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGroup;

  @NonNull
  public final TextView dueTo;

  @NonNull
  public final Group firstLoginGroup;

  @NonNull
  public final TextView gotoBtnBig;

  @NonNull
  public final TextView gotoBtnSmall;

  @NonNull
  public final TextView loginBackBtn;

  @NonNull
  public final ImageView loginIcon1;

  @NonNull
  public final ImageView loginIcon2;

  @NonNull
  public final ImageView loginIcon3;

  @NonNull
  public final Space loginSpace1;

  @NonNull
  public final Space loginSpace2;

  @NonNull
  public final Space loginSpace4;

  @NonNull
  public final Space loginSpace5;

  @NonNull
  public final Space loginSpace6;

  @NonNull
  public final Space loginSpace7;

  @NonNull
  public final Space loginSpace8;

  @NonNull
  public final TextView loginTv1;

  @NonNull
  public final TextView loginTv2;

  @NonNull
  public final TextView weCan;

  @NonNull
  public final TextView weWill;

  public LayoutLoginInsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGroup, @NonNull TextView dueTo, @NonNull Group firstLoginGroup,
      @NonNull TextView gotoBtnBig, @NonNull TextView gotoBtnSmall, @NonNull TextView loginBackBtn,
      @NonNull ImageView loginIcon1, @NonNull ImageView loginIcon2, @NonNull ImageView loginIcon3,
      @NonNull Space loginSpace1, @NonNull Space loginSpace2, @NonNull Space loginSpace4,
      @NonNull Space loginSpace5, @NonNull Space loginSpace6, @NonNull Space loginSpace7,
      @NonNull Space loginSpace8, @NonNull TextView loginTv1, @NonNull TextView loginTv2,
      @NonNull TextView weCan, @NonNull TextView weWill) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.dueTo = dueTo;
    this.firstLoginGroup = firstLoginGroup;
    this.gotoBtnBig = gotoBtnBig;
    this.gotoBtnSmall = gotoBtnSmall;
    this.loginBackBtn = loginBackBtn;
    this.loginIcon1 = loginIcon1;
    this.loginIcon2 = loginIcon2;
    this.loginIcon3 = loginIcon3;
    this.loginSpace1 = loginSpace1;
    this.loginSpace2 = loginSpace2;
    this.loginSpace4 = loginSpace4;
    this.loginSpace5 = loginSpace5;
    this.loginSpace6 = loginSpace6;
    this.loginSpace7 = loginSpace7;
    this.loginSpace8 = loginSpace8;
    this.loginTv1 = loginTv1;
    this.loginTv2 = loginTv2;
    this.weCan = weCan;
    this.weWill = weWill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_ins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginInsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_group;
      ConstraintLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.due_to;
      TextView dueTo = ViewBindings.findChildViewById(rootView, id);
      if (dueTo == null) {
        break missingId;
      }

      id = R.id.first_login_group;
      Group firstLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstLoginGroup == null) {
        break missingId;
      }

      id = R.id.goto_btn_big;
      TextView gotoBtnBig = ViewBindings.findChildViewById(rootView, id);
      if (gotoBtnBig == null) {
        break missingId;
      }

      id = R.id.goto_btn_small;
      TextView gotoBtnSmall = ViewBindings.findChildViewById(rootView, id);
      if (gotoBtnSmall == null) {
        break missingId;
      }

      id = R.id.login_back_btn;
      TextView loginBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBackBtn == null) {
        break missingId;
      }

      id = R.id.login_icon_1;
      ImageView loginIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon1 == null) {
        break missingId;
      }

      id = R.id.login_icon_2;
      ImageView loginIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon2 == null) {
        break missingId;
      }

      id = R.id.login_icon_3;
      ImageView loginIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon3 == null) {
        break missingId;
      }

      id = R.id.login_space_1;
      Space loginSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (loginSpace1 == null) {
        break missingId;
      }

      id = R.id.login_space_2;
      Space loginSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (loginSpace2 == null) {
        break missingId;
      }

      id = R.id.login_space_4;
      Space loginSpace4 = ViewBindings.findChildViewById(rootView, id);
      if (loginSpace4 == null) {
        break missingId;
      }

      id = R.id.login_space_5;
      Space loginSpace5 = ViewBindings.findChildViewById(rootView, id);
      if (loginSpace5 == null) {
        break missingId;
      }

      id = R.id.login_space_6;
      Space loginSpace6 = ViewBindings.findChildViewById(rootView, id);
      if (loginSpace6 == null) {
        break missingId;
      }

      id = R.id.login_space_7;
      Space loginSpace7 = ViewBindings.findChildViewById(rootView, id);
      if (loginSpace7 == null) {
        break missingId;
      }

      id = R.id.login_space_8;
      Space loginSpace8 = ViewBindings.findChildViewById(rootView, id);
      if (loginSpace8 == null) {
        break missingId;
      }

      id = R.id.login_tv_1;
      TextView loginTv1 = ViewBindings.findChildViewById(rootView, id);
      if (loginTv1 == null) {
        break missingId;
      }

      id = R.id.login_tv_2;
      TextView loginTv2 = ViewBindings.findChildViewById(rootView, id);
      if (loginTv2 == null) {
        break missingId;
      }

      id = R.id.we_can;
      TextView weCan = ViewBindings.findChildViewById(rootView, id);
      if (weCan == null) {
        break missingId;
      }

      id = R.id.we_will;
      TextView weWill = ViewBindings.findChildViewById(rootView, id);
      if (weWill == null) {
        break missingId;
      }

      return new LayoutLoginInsBinding((ConstraintLayout) rootView, btnGroup, dueTo,
          firstLoginGroup, gotoBtnBig, gotoBtnSmall, loginBackBtn, loginIcon1, loginIcon2,
          loginIcon3, loginSpace1, loginSpace2, loginSpace4, loginSpace5, loginSpace6, loginSpace7,
          loginSpace8, loginTv1, loginTv2, weCan, weWill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
