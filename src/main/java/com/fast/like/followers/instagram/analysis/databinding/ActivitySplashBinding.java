/*
 * Holds the splash screen's root, a logo card, a spinner and five ViewStubs, each stub also
 * reachable by a descriptive second name.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ViewStub is replaced in the hierarchy once inflated, so this field keeps the stub itself,
   * not the inflated layout.
   */
  @NonNull
  public final ViewStub stubAd;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ViewStub stubA;

  @NonNull
  public final ViewStub stubB;

  @NonNull
  public final ViewStub stubC;

  /**
   * The only view here without a second name.
   */
  @NonNull
  public final SpinKitView spinner;

  @NonNull
  public final ViewStub stubD;

  @NonNull
  public final ViewStub aboutLikeViewstub;

  @NonNull
  public final CardView cvLoading;

  @NonNull
  public final ViewStub invalidCookieViewstub;

  @NonNull
  public final ViewStub loadingViewstub;

  @NonNull
  public final ViewStub loginInsViewstub;

  @NonNull
  public final ViewStub validCookieViewstub;

  /**
   * Aliases: stubAd is aboutLikeViewstub, stubA is invalidCookieViewstub, stubB is
   * loadingViewstub, stubC is loginInsViewstub, stubD is validCookieViewstub, and cardLogo is
   * cvLoading.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub stubAd,
      @NonNull CardView cardLogo, @NonNull ViewStub stubA, @NonNull ViewStub stubB,
      @NonNull ViewStub stubC, @NonNull SpinKitView spinner, @NonNull ViewStub stubD) {
    this.rootView = rootView;
    this.stubAd = stubAd;
    this.cardLogo = cardLogo;
    this.stubA = stubA;
    this.stubB = stubB;
    this.stubC = stubC;
    this.spinner = spinner;
    this.stubD = stubD;
    this.aboutLikeViewstub = stubAd;
    this.cvLoading = cardLogo;
    this.invalidCookieViewstub = stubA;
    this.loadingViewstub = stubB;
    this.loginInsViewstub = stubC;
    this.validCookieViewstub = stubD;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
