/*
 * Stand-in for Google Mobile Ads 19.x AdLoader and its Builder (native ads). Every load succeeds:
 * the listener gets the asked number of placeholder ads (a headline, a body, a call to action, a
 * plain square icon and a plain wide main image), on the main looper, as with the real SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;

    AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
    }

    /**
     * Always delivers exactly count placeholder ads in one posted task and never fails, whereas
     * the real SDK fetches ads over the network, may deliver fewer than asked, and reports
     * failures to the AdListener.
     */
    public void loadAds(AdRequest request, final int count) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < count; i++) {
                    if (nativeAdListener != null) {
                        nativeAdListener.onUnifiedNativeAdLoaded(new PlaceholderNativeAd());
                    }
                }
            }
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;

        /**
         * The context and ad unit id are ignored here, where the real builder uses them to reach
         * the ad unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /** The stand-in's loads never fail, so this listener is never called. */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        /**
         * The options are dropped here, where the real builder applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** A plain shape drawable of one colour and a fixed size, for the placeholder images. */
    static Drawable plainImage(int color, int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setSize(width, height);
        return drawable;
    }

    static final class PlaceholderNativeAd extends UnifiedNativeAd {
        private Drawable icon = plainImage(Color.parseColor("#4285F4"), 96, 96);
        private Drawable mainImage = plainImage(Color.parseColor("#B0BEC5"), 1200, 628);

        @Override
        public String getHeadline() {
            return "Test ad";
        }

        @Override
        public String getBody() {
            return "A placeholder ad from the ads stand-in.";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        /** Null once the ad is destroyed. */
        @Override
        public NativeAd.Image getIcon() {
            if (icon == null) {
                return null;
            }
            return new NativeAd.Image() {
                @Override
                public Drawable getDrawable() {
                    return icon;
                }
            };
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        /** Null once the ad is destroyed. */
        @Override
        public MediaContent getMediaContent() {
            if (mainImage == null) {
                return null;
            }
            return new MediaContent() {
                @Override
                public float getAspectRatio() {
                    return 1200f / 628f;
                }

                @Override
                public Drawable getMainImage() {
                    return mainImage;
                }
            };
        }

        /** Releases the images. */
        @Override
        public void destroy() {
            icon = null;
            mainImage = null;
        }
    }
}
