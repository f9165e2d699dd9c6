/*
 * Holds a drawable, a ButtonDrawables listener and a view; neither constructor sets them, so all
 * three start null.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewDecor
{
    public ViewDecor(DecorBuilder builder) {

    }

    public ViewDecor() {

    }

    public Drawable drawable;

    public ButtonDrawables listener;

    public View view;

}
