/*
 * Stand-in for Android-SpinKit's SpinKitView (the library is not served here): a plain
 * indeterminate ProgressBar, which is all that the app's layouts and code use of it.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    /**
     * Ignores the SpinKit_Style and SpinKit_Color attributes and draws the platform's default
     * spinner.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
