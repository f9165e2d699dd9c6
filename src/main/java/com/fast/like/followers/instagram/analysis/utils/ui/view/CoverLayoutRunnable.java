/*
 * Sizes the earn screen's post cover to fit a drawable inside a box of 69% of screen width by 45%
 * of screen height, keeping the drawable's aspect ratio. It then restarts that screen's countdown
 * on the fragment's main handler. The posted block applies the new size, refreshes the like state,
 * resets the remaining time and progress ring to the full countdown, and replaces any running
 * timer with a new one that fires a CountdownTask every second. The fragment's binding must
 * already exist when run() is called, or it throws.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.databinding.FragmentEarnBinding;
import com.fast.like.followers.instagram.analysis.ui.fragment.EarnFragment;
import com.fast.like.followers.instagram.analysis.ui.view.CircleProgress;

import java.util.Date;
import java.util.Timer;

/**
 * Built with the fragment to update and the loaded cover; both are kept only for use in run().
 */
public final class CoverLayoutRunnable implements Runnable {
    public final EarnFragment fragment;
    public final Drawable drawable;

    // 调整加载的cover图bitmap宽高
    public CoverLayoutRunnable(EarnFragment earnFragment, Drawable drawable) {
        this.fragment = earnFragment;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        int windowHeight;
        int windowWidth;
        ViewGroup.LayoutParams layoutParams;
        // Width comes from AppUtils while height comes straight from the display metrics, both
        // read through the application context.
        windowWidth = AppUtils.getScreenWidth(MyApp.getAppContext());
        windowHeight = MyApp.getAppContext().getResources().getDisplayMetrics().heightPixels;
        EarnFragment earnFragment = fragment;
        FragmentEarnBinding fragmentEarnBinding = earnFragment.binding;
        // A null binding skips all layout work and reaches the uninitialized-property exception at
        // the end of the method.
        if (fragmentEarnBinding != null) {
            ImageView imageView = fragmentEarnBinding.postCover;
            Intrinsics.checkNotNullExpressionValue(imageView, "mViewBinding.postCover");
            layoutParams = imageView.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "mViewBinding.postCover.layoutParams");
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            float maxHeight = windowHeight * 0.45F;
            float maxWidth = windowWidth * 0.69F;
            float scaledWidth = maxWidth * 1.0F;
            float imageWidth = intrinsicWidth;
            float imageHeight = intrinsicHeight;
            // Fit the cover inside the available box while keeping its aspect ratio
            if (scaledWidth / maxHeight >= imageWidth * 1.0F / imageHeight) {
                layoutParams.height = (int) maxHeight;
                layoutParams.width = (int) (maxHeight * 1.0F / imageHeight * imageWidth);
            } else {
                layoutParams.width = (int) maxWidth;
                layoutParams.height = (int) (scaledWidth / imageWidth * imageHeight);
            }
            // Applying the params, the like update and the timer reset all happen on the handler's
            // thread rather than the caller's thread.
            earnFragment.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    ImageView imageView = EarnFragment.getBinding(fragment).postCover;
                    Intrinsics.checkNotNullExpressionValue(imageView, "mViewBinding.postCover");
                    imageView.setLayoutParams(layoutParams);
                    EarnFragment earnFragment = fragment;
                    earnFragment.postLikeUpdate(true, earnFragment.stateColorful);
                    // Each new cover starts a fresh countdown from countdownSeconds, not from
                    // where the previous one stopped.
                    earnFragment.remainingTime = earnFragment.countdownSeconds;
                    FragmentEarnBinding fragmentEarnBinding = earnFragment.binding;
                    if (fragmentEarnBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    CircleProgress circleProgress = fragmentEarnBinding.timerProgress;
                    Intrinsics.checkNotNullExpressionValue(circleProgress, "mViewBinding.timerProgress");
                    circleProgress.setValue(earnFragment.countdownSeconds);
                    // The previously stored timer is cancelled before it is replaced, so running
                    // this again does not leave an older countdown ticking.
                    Timer timer = earnFragment.countdownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    Date time = new Date();
                    // The timer thread is not a daemon thread. The first tick is scheduled for the
                    // current moment, and later ticks follow every 1000 ms at a fixed rate.
                    Timer countdown = new Timer("CountdownTimer", false);
                    countdown.scheduleAtFixedRate(new CountdownTask(earnFragment), time, 1000L);
                    earnFragment.countdownTimer = countdown;
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }
}
