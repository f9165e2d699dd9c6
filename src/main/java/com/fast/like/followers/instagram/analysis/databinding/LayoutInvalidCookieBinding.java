/*
 * Binds an invalid-cookie notice onto a view the caller already holds. bind requires eight
 * children: two texts, four spaces, a LottieAnimationView and a button text. It throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout and
 * passed with the found views to a positional constructor, and letGo is a second name for the
 * button text view.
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

public final class LayoutInvalidCookieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Receives cookie_title; messageText below receives cookie_desc.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * The four space fields receive cookie_space_1 through cookie_space_4, in order.
     */
    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final Space thirdSpace;

    @NonNull
    public final Space fourthSpace;

    /**
     * Receives animation_view.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView buttonText;

    /**
     * Same object as buttonText; both are filled from the let_go view.
     */
    @NonNull
    public final TextView letGo;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Stores arguments by position, so the call order in bind must match this parameter order.
     */
    public LayoutInvalidCookieBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView messageText, @NonNull Space firstSpace, @NonNull Space secondSpace,
            @NonNull Space thirdSpace, @NonNull Space fourthSpace, @NonNull LottieAnimationView animationView,
            @NonNull TextView buttonText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.thirdSpace = thirdSpace;
        this.fourthSpace = fourthSpace;
        this.animationView = animationView;
        this.buttonText = buttonText;
        this.letGo = buttonText;
    }

    /**
     * Nothing is inflated here. A root that is not a ConstraintLayout fails the cast at the return
     * with ClassCastException.
     */
    @NonNull
    public static LayoutInvalidCookieBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that after a break it holds the id that was not found.
        int id;
        // A break from any check skips the return and reaches the throw after the block.
        missingId: {
            id = R.id.cookie_title;
            // findChildViewById returns null when no descendant has the id. The assignment casts
            // to the declared type, so a view of another type fails here.
            TextView cookieTitle = ViewBindings.findChildViewById(rootView, id);
            if (cookieTitle == null) {
                break missingId;
            }

            id = R.id.cookie_desc;
            TextView cookieDesc = ViewBindings.findChildViewById(rootView, id);
            if (cookieDesc == null) {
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

            id = R.id.cookie_space_4;
            Space cookieSpace4 = ViewBindings.findChildViewById(rootView, id);
            if (cookieSpace4 == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.let_go;
            TextView letGo = ViewBindings.findChildViewById(rootView, id);
            if (letGo == null) {
                break missingId;
            }

            return new LayoutInvalidCookieBinding((ConstraintLayout) rootView, cookieTitle,
                    cookieDesc, cookieSpace1, cookieSpace2, cookieSpace3, cookieSpace4,
                    animationView, letGo);
        }
        // Builds the message from the resource name of the failing id, of the form
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
