/*
 * Shows one native ad in either of two rows, task or earn, each with its own ad view and
 * placeholder loading views. applyLoadingState picks the visible row and swaps between animated
 * placeholders and the ad view. finishLoading defers that swap until both row containers have run
 * a posted runnable, sharing the taskReady and earnReady flags. bindNativeAd records the ad,
 * queues the switch to the loaded state, then copies the assets into both rows, so either row can
 * be shown without rebinding.
 */
package com.fast.like.followers.instagram.analysis.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ViewPlaceholderManager;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ColorAnimationConfig;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ViewDecor;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainNativeADView extends ConstraintLayout {
    public ImageView taskIconBg;
    public ConstraintLayout taskAdContainer;
    public UnifiedNativeAdView taskAdView;
    public ImageView taskIconView;
    public TextView taskHeadlineView;
    public TextView taskCallToActionView;
    public RatingBar taskRatingBar;
    public TextView taskRatingNumView;
    public ConstraintLayout taskLoadingContainer;
    public View taskLoadingView0;
    public View taskLoadingView1;
    public View taskLoadingView2;
    public View taskLoadingView3;
    public View taskLoadingView4;
    public ImageView earnIconBg;
    public ConstraintLayout earnAdContainer;
    public UnifiedNativeAdView earnAdView;
    public ImageView earnIconView;
    public TextView earnHeadlineView;
    public TextView earnCallToActionView;
    public RatingBar earnRatingBar;
    public TextView earnRatingNumView;
    public ConstraintLayout earnLoadingContainer;
    public View earnLoadingView0;
    public View earnLoadingView1;
    public View earnLoadingView2;
    public View earnLoadingView3;

    /**
     * Last ad passed to bindNativeAd; null until the first bind.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Started through applyPlaceholders in applyLoadingState and restored in finishLoading;
     * created with the view, so it exists before any row is bound.
     */
    public ViewPlaceholderManager loadingAnimator = new ViewPlaceholderManager();
    /**
     * These are #AARRGGBB strings parsed by Color.parseColor on every animateLoadingView call, so
     * an invalid value here makes that call throw IllegalArgumentException.
     */
    public String loadingColorStart = "#33FFFFFF";
    public String loadingColorEnd = "#73FFFFFF";
    /**
     * Set by the posted runnables in finishLoading; a runnable applies the state only if the other
     * row's flag is already true.
     */
    public boolean taskReady;
    public boolean earnReady;

    public MainNativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_main_native_ad, this);

        taskIconBg = findViewById(R.id.task_icon_bg);
        taskAdContainer = findViewById(R.id.task_native_ad);
        taskAdView = findViewById(R.id.task_ad_view);
        taskIconView = findViewById(R.id.task_iv_icon);
        taskHeadlineView = findViewById(R.id.task_tv_headline);
        taskCallToActionView = findViewById(R.id.task_tv_download);
        taskRatingBar = findViewById(R.id.task_rating_bar);
        taskRatingNumView = findViewById(R.id.task_rating_num);
        taskLoadingContainer = findViewById(R.id.task_loading);
        taskLoadingView0 = findViewById(R.id.task_loading_0);
        taskLoadingView1 = findViewById(R.id.task_loading_1);
        taskLoadingView2 = findViewById(R.id.task_loading_2);
        taskLoadingView3 = findViewById(R.id.task_loading_3);
        taskLoadingView4 = findViewById(R.id.task_loading_4);

        earnIconBg = findViewById(R.id.earn_icon_bg);
        earnAdContainer = findViewById(R.id.earn_native_ad);
        earnAdView = findViewById(R.id.earn_ad_view);
        earnIconView = findViewById(R.id.earn_iv_icon);
        earnHeadlineView = findViewById(R.id.earn_tv_headline);
        earnCallToActionView = findViewById(R.id.earn_tv_download);
        earnRatingBar = findViewById(R.id.earn_rating_bar);
        earnRatingNumView = findViewById(R.id.earn_rating_num);
        earnLoadingContainer = findViewById(R.id.earn_loading);
        earnLoadingView0 = findViewById(R.id.earn_loading_0);
        earnLoadingView1 = findViewById(R.id.earn_loading_1);
        earnLoadingView2 = findViewById(R.id.earn_loading_2);
        earnLoadingView3 = findViewById(R.id.earn_loading_3);
    }

    /**
     * Every call builds a fresh ViewDecor for the given view. It always goes to the single shared
     * loadingAnimator, and that same instance is returned, so callers never get a separate
     * animator.
     */
    public final ViewPlaceholderManager animateLoadingView(View loadingView) {
        ViewPlaceholderManager animator = loadingAnimator;
        ViewDecor target = new ViewDecor(null);
        target.view = loadingView;
        // Colors are parsed anew on each call, so changing loadingColorStart or loadingColorEnd
        // affects only placeholders added afterwards.
        target.drawable = new ColorAnimationConfig(Color.parseColor(loadingColorStart),
                Color.parseColor(loadingColorEnd), 0.0f, 1000, new LinearInterpolator());
        animator.addTarget(target);
        return animator;
    }

    /**
     * First shows only the chosen row's container. When loading, it then hides that row's ad view,
     * shows its loading container and registers its placeholders with the shared animator before
     * starting it; when loaded, it shows the ad view and hides the loading container. Example:
     * earnRow true and isLoading true hides taskAdContainer and earnAdView, shows
     * earnLoadingContainer and animates earnLoadingView1 and earnLoadingView2.
     */
    public static void applyLoadingState(MainNativeADView nativeADView, boolean earnRow, boolean isLoading) {
        if (!earnRow) {
            nativeADView.taskAdContainer.setVisibility(View.VISIBLE);
            nativeADView.earnAdContainer.setVisibility(View.GONE);
        } else {
            nativeADView.taskAdContainer.setVisibility(View.GONE);
            nativeADView.earnAdContainer.setVisibility(View.VISIBLE);
        }
        if (isLoading) {
            View lastLoadingView;
            if (!earnRow) {
                nativeADView.taskAdView.setVisibility(View.GONE);
                nativeADView.taskLoadingContainer.setVisibility(View.VISIBLE);
                nativeADView.animateLoadingView(nativeADView.taskLoadingView1);
                nativeADView.animateLoadingView(nativeADView.taskLoadingView2);
                // The task row animates placeholders 1 to 3, the earn row only 1 and 2; the last
                // one is held here so one call below serves both branches.
                lastLoadingView = nativeADView.taskLoadingView3;
            } else {
                nativeADView.earnAdView.setVisibility(View.GONE);
                nativeADView.earnLoadingContainer.setVisibility(View.VISIBLE);
                nativeADView.animateLoadingView(nativeADView.earnLoadingView1);
                lastLoadingView = nativeADView.earnLoadingView2;
            }
            nativeADView.animateLoadingView(lastLoadingView);
            nativeADView.loadingAnimator.applyPlaceholders();
        } else {
            ConstraintLayout loadingContainer;
            if (!earnRow) {
                nativeADView.taskAdView.setVisibility(View.VISIBLE);
                loadingContainer = nativeADView.taskLoadingContainer;
            } else {
                nativeADView.earnAdView.setVisibility(View.VISIBLE);
                loadingContainer = nativeADView.earnLoadingContainer;
            }
            // Only the chosen row's loading container is hidden; the other row's whole container
            // was already set GONE above.
            loadingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * restoreViews() runs at once, but the state change waits for both posted runnables. Both
     * posts go to the same UI thread queue, so whichever runs second sees the other flag set and
     * applies the state.
     */
    public void finishLoading(boolean earnRow, boolean isLoading) {
        // Because the restore happens before the posted runnables, a true isLoading later re-adds
        // placeholders to this same animator through applyLoadingState.
        loadingAnimator.restoreViews();
        // Apply the state only once both containers have been laid out
        earnAdContainer.post(new Runnable() {
            @Override
            public void run() {
                earnReady = true;
                if (taskReady) {
                    // earnRow and isLoading are captured from this call, so each posted runnable
                    // applies the values of the call that posted it.
                    applyLoadingState(MainNativeADView.this, earnRow, isLoading);
                }
            }
        });
        taskAdContainer.post(new Runnable() {
            @Override
            public void run() {
                taskReady = true;
                if (earnReady) {
                    applyLoadingState(MainNativeADView.this, earnRow, isLoading);
                }
            }
        });
    }

    /**
     * Fills both rows from one ad, and earnRow only picks which row finishLoading reveals. It
     * touches views directly, so it belongs on the UI thread.
     */
    public void bindNativeAd(final boolean earnRow, UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;

        // Only queues the switch to the loaded state; when called on the UI thread, the views
        // below are filled before those posted runnables run.
        finishLoading(earnRow, false);

        // Returns early when the ad has no media content: no assets are copied and neither ad view
        // gets the ad, but the queued state change still runs.
        if (nativeAd.getMediaContent() == null) {
            return;
        }

        NativeAd.Image icon = nativeAd.getIcon();
        // The icon and its background image are shown or hidden together in both rows.
        if (icon != null) {
            taskIconBg.setVisibility(View.VISIBLE);
            earnIconBg.setVisibility(View.VISIBLE);
            taskIconView.setVisibility(View.VISIBLE);
            earnIconView.setVisibility(View.VISIBLE);

            taskAdView.setIconView(taskIconView);
            taskIconView.setImageDrawable(icon.getDrawable());

            earnAdView.setIconView(earnIconView);
            earnIconView.setImageDrawable(icon.getDrawable());
        } else {
            taskIconView.setVisibility(View.GONE);
            earnIconView.setVisibility(View.GONE);

            taskIconBg.setVisibility(View.GONE);
            earnIconBg.setVisibility(View.GONE);
        }

        String headline = nativeAd.getHeadline();
        // There is no null check on the headline; a null headline leaves both text views empty.
        taskAdView.setHeadlineView(taskHeadlineView);
        taskHeadlineView.setText(headline);

        earnAdView.setHeadlineView(earnHeadlineView);
        earnHeadlineView.setText(headline);

        Double rating = nativeAd.getStarRating();
        if (rating != null) {
            taskRatingBar.setVisibility(View.VISIBLE);
            earnRatingBar.setVisibility(View.VISIBLE);
            taskRatingNumView.setVisibility(View.VISIBLE);
            earnRatingNumView.setVisibility(View.VISIBLE);

            taskRatingBar.setRating(rating.floatValue());
            earnRatingBar.setRating(rating.floatValue());
            // String.valueOf on the Double keeps its decimal form, so 4.5 shows "4.5" and 4.0
            // shows "4.0".
            taskRatingNumView.setText(String.valueOf(rating));
            earnRatingNumView.setText(String.valueOf(rating));
        } else {
            taskRatingBar.setVisibility(View.GONE);
            earnRatingBar.setVisibility(View.GONE);
            taskRatingNumView.setVisibility(View.GONE);
            earnRatingNumView.setVisibility(View.GONE);
        }

        String callToAction = nativeAd.getCallToAction();
        // Without a call to action, the text views keep their previous text and are not registered
        // with the ad views.
        if (callToAction != null) {
            taskAdView.setCallToActionView(taskCallToActionView);
            taskCallToActionView.setText(callToAction);
            earnAdView.setCallToActionView(earnCallToActionView);
            earnCallToActionView.setText(callToAction);
        }

        // Set after the asset views are registered, so each ad view has its assets in place when
        // it receives the ad.
        taskAdView.setNativeAd(nativeAd);
        earnAdView.setNativeAd(nativeAd);
    }
}
