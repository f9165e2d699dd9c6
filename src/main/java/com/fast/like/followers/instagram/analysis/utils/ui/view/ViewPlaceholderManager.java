/*
 * Swaps registered views to a placeholder look and later puts back their content. addTarget stores
 * each ViewDecor keyed by its view in a map that is created on first use. applyPlaceholders saves
 * each view's background, and its image or its compound drawables and text colors, into the
 * ButtonDrawables that stateOf returns. It then blanks that content and paints the decor's
 * drawable, or a light gray. restoreViews writes back the ButtonDrawables held in each decor's
 * listener field, then empties the map. Views must be added again before the next cycle.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;

public  class ViewPlaceholderManager {
    public static final int PLACEHOLDER_COLOR = Color.parseColor("#dddddd");
    public PlaceholderStore targetStore = new PlaceholderStore();

    public ViewPlaceholderManager addTarget(final ViewDecor viewAction) {
        // A decor with no view is ignored. Adding a second decor for the same view replaces the
        // first.
        if (viewAction.view != null) {
            PlaceholderStore viewStore = targetStore;
            if (viewStore.targets == null) {
                // A synchronized map is created lazily, so a manager that never gets targets never
                // allocates one.
                viewStore.targets = Collections.synchronizedMap(new HashMap());
            }
            viewStore.targets.put(viewAction.view, viewAction);
        }
        return this;
    }

    public void restoreViews() {

        PlaceholderStore viewStore = targetStore;
        if (viewStore.targets == null || viewStore.targets.isEmpty()) {
            return;
        }
        for (View view : viewStore.targets.keySet()) {
            ViewDecor viewAction = (ViewDecor) viewStore.targets.get(view);
            if (view != null && viewAction != null) {

                // Any view animation is stopped before the content comes back.
                view.clearAnimation();

                // A placeholder background that is a ColorAnimationConfig has its animation
                // stopped before the background is replaced below.
                if (!(view.getBackground() == null || !(view.getBackground() instanceof ColorAnimationConfig))) {
                    ((ColorAnimationConfig) view.getBackground()).stopAnimation();
                }

                if (view instanceof TextView) {
                    ButtonDrawables drawState = viewAction.listener;
                    if (drawState != null) {
                        ((TextView) view).setTextColor(drawState.tintList);
                        ((TextView) view).setCompoundDrawables(drawState.normalDrawable, drawState.pressedDrawable, drawState.selectedDrawable, drawState.disabledDrawable);
                    }
                } else if (view instanceof ImageView) {
                    ButtonDrawables imageState = viewAction.listener;
                    if (imageState != null) {
                        ((ImageView) view).setImageDrawable(imageState.focusedDrawable);
                        view.setBackground(imageState.checkedDrawable);
                    }
                }

                // This runs for every view type, so views that are neither TextView nor ImageView
                // also get their saved background back.
                ButtonDrawables generic = viewAction.listener;
                if (generic != null) {
                    view.setBackground(generic.checkedDrawable);
                }
            }
        }
        // Clearing the map makes a second restoreViews call return early. A later
        // applyPlaceholders also finds nothing to swap.
        viewStore.targets.clear();
    }

    /**
     * 立刻显示占位图(实际上是替换)
     */
    public void applyPlaceholders() {
        PlaceholderStore viewStore = targetStore;
        if (viewStore.targets == null || viewStore.targets.isEmpty()) {
            return;
        }
        for (ViewDecor viewAction : viewStore.targets.values()) {
            if (viewAction.view != null) {
                // The background is saved first for every view type, before the image and text
                // branches below change it.
                viewStore.stateOf(viewAction).checkedDrawable = viewAction.view.getBackground();
                //前景图
                if (viewAction.view instanceof ImageView) {
                    ImageView drawView = (ImageView) viewAction.view;
                    //保存参数
                    viewStore.stateOf(viewAction).focusedDrawable = drawView.getDrawable();
                    drawView.setImageDrawable(null);
                    // The background is cleared here too, so only the placeholder set below shows.
                    drawView.setBackground(null);
                } else if (viewAction.view instanceof TextView) {
                    TextView textView = (TextView) viewAction.view;
                    ButtonDrawables viewProperties = viewStore.stateOf(viewAction);
                    Drawable[] drawables = textView.getCompoundDrawables();
                    // Android returns compound drawables in the order left, top, right, bottom,
                    // and they are stored in that order.
                    viewProperties.normalDrawable = drawables[0];
                    viewProperties.pressedDrawable = drawables[1];
                    viewProperties.selectedDrawable = drawables[2];
                    viewProperties.disabledDrawable = drawables[3];
                    viewProperties.tintList = textView.getTextColors();
                    viewProperties.checkedDrawable = textView.getBackground();
                    textView.setCompoundDrawables(null, null, null, null);
                    // Transparent text hides the words but keeps the text, so the view keeps its
                    // measured size behind the placeholder.
                    textView.setTextColor(Color.TRANSPARENT);
                }
                //背景
                if (viewAction.drawable != null) {
                    viewAction.view.setBackground(viewAction.drawable);
                } else {
                    // Without a decor drawable the view falls back to solid #dddddd.
                    viewAction.view.setBackgroundColor(PLACEHOLDER_COLOR);
                }
            }
            //动画View
            if (!(viewAction.view == null || viewAction.view.getBackground() == null || !(viewAction.view.getBackground() instanceof ColorAnimationConfig))) {
                ColorAnimationConfig animation = (ColorAnimationConfig) viewAction.view.getBackground();
                View animatedView = viewAction.view;
                // A WeakReference lets the drawable point to its view without keeping the view
                // alive.
                animation.viewRef = new WeakReference<>(animatedView);
                // The listener receives the animation object, tying it to the view's attach and
                // detach events.
                animatedView.addOnAttachStateChangeListener(new AnimationAttachListener(animation));
            }
        }
    }
}
