package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

/** A collection of nanosecond utilities. */
public final class NanoClock {
    /** A constant for the conversion of nanoseconds to milliseconds. */
    public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);
    /** Returns the time elapsed in milliseconds since the start time provided. */
    public static double elapsedMillis(long nanosStart) {
        // nanosStart must come from elapsedRealtimeNanos. A difference of 2,500,000 ns gives 2.5
        // ms.
        return (SystemClock.elapsedRealtimeNanos() - nanosStart) * NANOS_TO_MILLIS;
    }
    /**
     * This clock call needs API level 17 or later.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long elapsedRealtimeNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
