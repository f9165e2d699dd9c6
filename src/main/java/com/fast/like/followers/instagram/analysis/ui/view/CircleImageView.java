/*
 * A drop-in subclass of a third-party circular image view, so layouts can refer to it by this
 * package. The three constructors pass straight through, which lets XML inflation use the
 * attribute form with or without a style.
 */
package com.fast.like.followers.instagram.analysis.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round cover and avatar view of the layouts: hdodenhof's CircleImageView under the app's
 * own name.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
