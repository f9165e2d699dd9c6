/*
 * Inflates the drawer's native ad layout into this ConstraintLayout. Its ad container and asset
 * views are exposed as public fields, so outside code can fill them and register them with the ad
 * view.
 */
package com.fast.like.followers.instagram.analysis.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fast.like.followers.instagram.analysis.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class DrawerNativeADView extends ConstraintLayout {
    public UnifiedNativeAdView adView;
    /** The same view as adView, under the name MainActivity binds the drawer's ad with. */
    public UnifiedNativeAdView nativeAdView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public TextView callToActionView;

    public DrawerNativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the layout's views as children, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_drawer_native_ad, this);

        // Each lookup returns null if the inflated layout lacks that id.
        adView = findViewById(R.id.ad_view);
        nativeAdView = adView;
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body);
        callToActionView = findViewById(R.id.tv_download);
    }
}
