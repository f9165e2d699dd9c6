/*
 * Binds the valid-cookie layout. bind looks up six child views under a ConstraintLayout root by
 * resource id and hands them to the constructor, which keeps them in public final fields for
 * callers to use directly, and getRoot returns the root passed in. If any child is absent, bind
 * stops at the first missing one and throws with that view's resource name, so a binding is never
 * built with some views missing.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.like.followers.instagram.analysis.R;

public final class LayoutValidCookieBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView validText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Space spacerBottom;
    @NonNull
    public final Space spacerMiddle;
    @NonNull
    public final Space spacerTop;

    /**
     * Parameter order matters because bind passes views by position: valid_tv becomes validText,
     * the three cookie_space ids become spacerTop, spacerMiddle and spacerBottom in that order,
     * and cookie_hint becomes messageText.
     */
    public LayoutValidCookieBinding(@NonNull ConstraintLayout rootView, @NonNull TextView validText,
                                    @NonNull Space spacerTop, @NonNull Space spacerMiddle, @NonNull Space spacerBottom,
                                    @NonNull LottieAnimationView animationView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.validText = validText;
        this.spacerTop = spacerTop;
        this.spacerMiddle = spacerMiddle;
        this.spacerBottom = spacerBottom;
        this.animationView = animationView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutValidCookieBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, after a break out of the labelled block, it
        // still holds the id that failed. For example, if cookie_space_2 is missing, the message
        // names cookie_space_2 rather than an earlier id.
        int id;
        missingId: {
            id = R.id.valid_tv;
            TextView validTv = ViewBindings.findChildViewById(rootView, id);
            if (validTv == null) {
                break missingId;
            }

            id = R.id.cookie_space_1;
            Space cookieSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (cookieSpace1 == null) {
                break missingId;
            }

            id = R.id.cookie_space_2;
            Space cookieSpace2 = ViewBindings.findChildViewById(rootView, id);
            if (cookieSpace2 == null) {
                break missingId;
            }

            id = R.id.cookie_space_3;
            Space cookieSpace3 = ViewBindings.findChildViewById(rootView, id);
            if (cookieSpace3 == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.cookie_hint;
            TextView cookieHint = ViewBindings.findChildViewById(rootView, id);
            if (cookieHint == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all six lookups have succeeded.
            return new LayoutValidCookieBinding((ConstraintLayout) rootView, validTv, cookieSpace1,
                    cookieSpace2, cookieSpace3, animationView, cookieHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
