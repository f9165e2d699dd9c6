/*
 * Builds an exit bottom sheet that embeds a native ad and reports the user's exit through
 * ExitCallback. The constructor inflates the layout, enlarges the sheet and binds the ad views. It
 * then starts a native ad load with a NativeAdListener built over this dialog, so the listener can
 * reach the public view fields and the adLoaded flag. show() checks adLoaded: until it is true the
 * sheet is never displayed, and the exit callback fires at once instead.
 */
package com.fast.like.followers.instagram.analysis.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdIds;
import com.fast.like.followers.instagram.analysis.utils.ui.view.DialogDismissListener;
import com.fast.like.followers.instagram.analysis.utils.ui.view.NativeAdListener;
import com.fast.like.followers.instagram.analysis.utils.ui.view.NativeAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ExitNativeAdDialog extends BottomSheetDialog {

    public UnifiedNativeAd nativeAd;
    public boolean adLoaded;

    public Activity activity;

    public UnifiedNativeAdView adView;
    public TextView headlineView;
    public TextView downloadView;
    public TextView bodyView;
    public TextView exitView;
    public ImageView iconView;
    public MediaView mediaView;
    public AdIds ids;

    /**
     * Invoked when the user presses back on the sheet, or when show() finds no loaded ad.
     */
    public interface ExitCallback {
        void onExit();
    }
    public ExitCallback callback;

    public ExitNativeAdDialog(Activity activity, ExitCallback callback, AdIds ids) {
        super(activity);
        setContentView(R.layout.dialog_exit_native_ad);
        this.activity = activity;
        this.ids = ids;

        if (getWindow() != null) {
            View v = getWindow().findViewById(R.id.design_bottom_sheet);
            if (v != null) {
                // Peek height is 80% of the screen height, so a 2000 px tall display opens the
                // sheet 1600 px high rather than at its default collapsed height.
                int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8f);
                BottomSheetBehavior.from(v).setPeekHeight(height);
            }
        }

        adView = findViewById(R.id.ad_view);
        mediaView =  findViewById(R.id.media_view);
        iconView = findViewById(R.id.earn_iv_icon);
        headlineView = findViewById(R.id.earn_tv_headline);
        bodyView = findViewById(R.id.tv_body);
        downloadView = findViewById(R.id.earn_tv_download);
        exitView = findViewById(R.id.tvExit);
        // Starts false, so a show() call made before anything sets it true skips the sheet and
        // exits directly.
        adLoaded = false;

        NativeAdListener onNativeAdCallBack = new NativeAdListener(this);

        // Video creatives in the ad start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(1)
                .build();
        NativeAds.load(activity, ids, adOptions, 1, onNativeAdCallBack);

        // onBackPressed and show both call onExit on this field, so it must be non-null.
        this.callback = callback;
        exitView.setOnClickListener(new DialogDismissListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back closes the sheet and also counts as the exit, so the caller's exit path runs.
        dismiss();
        callback.onExit();
    }

    @Override
    public void show() {
        // Without a loaded ad the sheet is skipped and the exit path runs immediately.
        if(!adLoaded){
            callback.onExit();
        }else{
            super.show();
        }
    }

}
