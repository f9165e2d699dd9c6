package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.ui.view.CircleImageView;
import com.fast.like.followers.instagram.analysis.ui.view.DrawerNativeADView;

/**
 * Drawer binding whose root is headerView, a plain View rather than a layout class. getRoot
 * returns that view.
 */
public final class LayoutDrawerStartBinding implements ViewBinding {
    @NonNull
    public final View headerView;

    @NonNull
    public final DrawerNativeADView nativeAdView;

    @NonNull
    public final Space firstSpace;

    @NonNull
    public final View divider;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Space thirdSpace;

    @NonNull
    public final Space fourthSpace;

    @NonNull
    public final View itemDivider;

    @NonNull
    public final Space fifthSpace;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View footerView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    @Override
    @NonNull
    public View getRoot() {
        return headerView;
    }

    /**
     * Five plain View parameters and five Space parameters are interleaved. A View slot accepts
     * any widget, so a wrong argument order compiles and quietly binds the wrong one.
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
    }

}
