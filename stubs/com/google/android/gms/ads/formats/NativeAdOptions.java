/*
 * Stand-in for Google Mobile Ads 19.x NativeAdOptions and its Builder. The placeholder native ad
 * has no video and no AdChoices icon, so the options change nothing.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    NativeAdOptions() {
    }

    public static final class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        /**
         * Ignored here; the real option places the AdChoices icon.
         */
        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
