package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.ui.view.CanBanScrollViewPager;
import com.fast.like.followers.instagram.analysis.ui.view.MainNativeADView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the main screen, whose root is a DrawerLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final MainNativeADView adView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * drawerRoot is a separate DrawerLayout field from rootView; getRoot returns rootView.
     */
    @NonNull
    public final DrawerLayout drawerRoot;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Holds another binding, not a view, so its views are reached through its own fields.
     */
    @NonNull
    public final LayoutMainToolBarBinding toolbarBinding;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final CanBanScrollViewPager viewPager;

    /**
     * Twelve positional arguments; rootView and drawerRoot, and topDivider, bottomDivider and
     * overlayView, share types, so a swap still compiles.
     */
    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MainNativeADView adView,
        @NonNull View overlayView, @NonNull ConstraintLayout contentLayout,
        @NonNull DrawerLayout drawerRoot, @NonNull ConstraintLayout bottomLayout,
        @NonNull View topDivider, @NonNull View bottomDivider, @NonNull TabLayout tabLayout,
        @NonNull LayoutMainToolBarBinding toolbarBinding,
        @NonNull LinearLayout linearContainer, @NonNull CanBanScrollViewPager viewPager) {
        this.rootView = rootView;
        this.adView = adView;
        this.overlayView = overlayView;
        this.contentLayout = contentLayout;
        this.drawerRoot = drawerRoot;
        this.bottomLayout = bottomLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.linearContainer = linearContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
