/*
 * Binds the drawer's start panel onto a view the caller already holds. bind looks up fourteen
 * required children by id, in a fixed order, and stops with a NullPointerException naming the
 * first one that is absent. The root is kept as a plain View without a cast, and getRoot returns
 * it. Found views go to a positional constructor whose field names differ from the ids. Eight
 * alias fields point again at the views behind ids such as share_view or user_name.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.ui.view.CircleImageView;
import com.fast.like.followers.instagram.analysis.ui.view.DrawerNativeADView;

public final class LayoutDrawerStartBinding implements ViewBinding {
    /**
     * The root as passed to bind. No cast is applied, so any View type is accepted.
     */
    @NonNull
    public final View headerView;

    @NonNull
    public final DrawerNativeADView nativeAdView;

    /**
     * Receives drawer_space.
     */
    @NonNull
    public final Space firstSpace;

    /**
     * Receives feedback_view; feedbackView aliases it.
     */
    @NonNull
    public final View divider;

    /**
     * Receives help_space.
     */
    @NonNull
    public final Space secondSpace;

    /**
     * Receives help_view; helpView aliases it.
     */
    @NonNull
    public final View separator;

    /**
     * Receives log_out_tv, also reachable as logOutTv.
     */
    @NonNull
    public final TextView titleText;

    /**
     * thirdSpace and fourthSpace receive policy_space_1 and policy_space_2.
     */
    @NonNull
    public final Space thirdSpace;

    @NonNull
    public final Space fourthSpace;

    /**
     * Receives privacy_policy_view; privacyPolicyView is the same object.
     */
    @NonNull
    public final View itemDivider;

    /**
     * Receives privacy_space.
     */
    @NonNull
    public final Space fifthSpace;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Receives share_view, aliased by shareView.
     */
    @NonNull
    public final View footerView;

    /**
     * avatar and nameText receive user_avatar and user_name, aliased by userAvatar and userName.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    /**
     * From here on, each field repeats a view already stored above under its positional name.
     */
    @NonNull
    public final DrawerNativeADView drawerNativeAd;

    @NonNull
    public final View feedbackView;

    @NonNull
    public final View helpView;

    @NonNull
    public final TextView logOutTv;

    @NonNull
    public final View privacyPolicyView;

    @NonNull
    public final View shareView;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userName;

    @Override
    @NonNull
    public View getRoot() {
        return headerView;
    }

    /**
     * Stores fifteen views by position, then copies eight of them into the alias fields.
     * Reordering parameters here without changing the bind call would move views into the wrong
     * fields.
     */
    public LayoutDrawerStartBinding(@NonNull View headerView, @NonNull DrawerNativeADView nativeAdView,
            @NonNull Space firstSpace, @NonNull View divider, @NonNull Space secondSpace, @NonNull View separator,
            @NonNull TextView titleText, @NonNull Space thirdSpace, @NonNull Space fourthSpace,
            @NonNull View itemDivider, @NonNull Space fifthSpace, @NonNull NestedScrollView scrollView,
            @NonNull View footerView, @NonNull CircleImageView avatar, @NonNull TextView nameText) {
        this.headerView = headerView;
        this.nativeAdView = nativeAdView;
        this.firstSpace = firstSpace;
        this.divider = divider;
        this.secondSpace = secondSpace;
        this.separator = separator;
        this.titleText = titleText;
        this.thirdSpace = thirdSpace;
        this.fourthSpace = fourthSpace;
        this.itemDivider = itemDivider;
        this.fifthSpace = fifthSpace;
        this.scrollView = scrollView;
        this.footerView = footerView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.drawerNativeAd = nativeAdView;
        this.feedbackView = divider;
        this.helpView = separator;
        this.logOutTv = titleText;
        this.privacyPolicyView = itemDivider;
        this.shareView = footerView;
        this.userAvatar = avatar;
        this.userName = nameText;
    }

    /**
     * Works on a view the caller already holds; nothing is inflated here.
     */
    @NonNull
    public static LayoutDrawerStartBinding bind(@NonNull View rootView) {
        // Written before each lookup so that, after a break, it holds the id that failed.
        int id;
        // Any break jumps past the return to the throw, so a binding is built only when all
        // fourteen lookups succeed.
        missingId: {
            // Lookups run in this order, so when several views are absent the message names the
            // earliest one, starting with drawer_native_ad.
            id = R.id.drawer_native_ad;
            // findChildViewById returns null when no descendant has the id. The assignment casts
            // to the declared type, so a view of another type fails with ClassCastException.
            DrawerNativeADView drawerNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (drawerNativeAd == null) {
                break missingId;
            }

            id = R.id.drawer_space;
            Space drawerSpace = ViewBindings.findChildViewById(rootView, id);
            if (drawerSpace == null) {
                break missingId;
            }

            id = R.id.feedback_view;
            View feedbackView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackView == null) {
                break missingId;
            }

            id = R.id.help_space;
            Space helpSpace = ViewBindings.findChildViewById(rootView, id);
            if (helpSpace == null) {
                break missingId;
            }

            id = R.id.help_view;
            View helpView = ViewBindings.findChildViewById(rootView, id);
            if (helpView == null) {
                break missingId;
            }

            id = R.id.log_out_tv;
            TextView logOutTv = ViewBindings.findChildViewById(rootView, id);
            if (logOutTv == null) {
                break missingId;
            }

            id = R.id.policy_space_1;
            Space policySpace1 = ViewBindings.findChildViewById(rootView, id);
            if (policySpace1 == null) {
                break missingId;
            }

            id = R.id.policy_space_2;
            Space policySpace2 = ViewBindings.findChildViewById(rootView, id);
            if (policySpace2 == null) {
                break missingId;
            }

            id = R.id.privacy_policy_view;
            View privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyView == null) {
                break missingId;
            }

            id = R.id.privacy_space;
            Space privacySpace = ViewBindings.findChildViewById(rootView, id);
            if (privacySpace == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.share_view;
            View shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Positional mapping: for example, feedbackView lands in divider, helpView in
            // separator, policySpace2 in fourthSpace and shareView in footerView.
            return new LayoutDrawerStartBinding(rootView, drawerNativeAd, drawerSpace, feedbackView,
                    helpSpace, helpView, logOutTv, policySpace1, policySpace2, privacyPolicyView,
                    privacySpace, scrollView, shareView, userAvatar, userName);
        }
        // Turns the failing id into its resource name, of the form package:type/entry, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
