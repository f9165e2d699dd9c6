package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.zzazp;

public final class AdContainerLayout extends RelativeLayout {

  public zzazp adView;

  public boolean suppressTouchForwarding;

  public AdContainerLayout(Context context, String adUnitId,
      String adSlotId) {
    super(context);

    this.adView = new zzazp(context, adUnitId);
    this.adView.zzae(adSlotId);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    // Touches go to the ad view only while suppressTouchForwarding is false.
    if (!suppressTouchForwarding) {
      adView.zzd(motionEvent);
    }

    // Always false, so the event still reaches the children as usual.
    return false;
  }
}
