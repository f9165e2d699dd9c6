package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzeg;

/**
 * Passes touches on to the target's handler without consuming them.
 */
public final class TouchForwarder implements View.OnTouchListener {
    public final zzj target;

    public TouchForwarder(zzj target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        zzeg touchHandler = this.target.h;
        // With no handler set, the event is not forwarded.
        if (touchHandler == null) {
            return false;
        }
        touchHandler.zza(motionEvent);
        // Always false, so the view still handles the touch itself.
        return false;
    }
}
