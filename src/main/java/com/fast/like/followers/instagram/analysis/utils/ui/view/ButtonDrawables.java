/*
 * A plain holder with public fields and no behaviour; every field starts null until the saving
 * code fills it.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * What ViewPlaceholderManager saves of a view before it shows the placeholder, and puts back in
 * restoreViews: a TextView's four compound drawables (left, top, right, bottom) and text
 * colours, an ImageView's image, and the background of any view.
 */
public class ButtonDrawables {
    public Drawable normalDrawable;
    public Drawable pressedDrawable;
    public Drawable selectedDrawable;
    public Drawable disabledDrawable;
    /**
     * The one slot that holds a colour state list rather than a drawable.
     */
    public ColorStateList tintList;
    public Drawable focusedDrawable;
    public Drawable checkedDrawable;
}
