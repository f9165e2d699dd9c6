/*
 * Stand-in for Google Mobile Ads 19.x VideoOptions and its Builder. The placeholder ads have no
 * video, so the options change nothing.
 */
package com.google.android.gms.ads;

public final class VideoOptions {

    VideoOptions() {
    }

    public static final class Builder {

        /**
         * Ignored here; the real option mutes video at start.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
