/*
 * View binding for the activity_main layout, whose root is a DrawerLayout. bind looks up ten
 * children by id and binds the top_view child through LayoutMainToolBarBinding. It throws, naming
 * the first id not found, if any lookup fails. The constructor keeps each view under a positional
 * name plus, for several, an id-named alias.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.ui.view.CanBanScrollViewPager;
import com.fast.like.followers.instagram.analysis.ui.view.MainNativeADView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final MainNativeADView adView;

    /**
     * Holds the bottom_line view.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final DrawerLayout drawerRoot;

    /**
     * Holds the drawer_view_start layout, the same object as drawerViewStart.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Holds the shop_bg view, the same object as shopBg.
     */
    @NonNull
    public final View topDivider;

    /**
     * Holds the tab_divider view.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Binding for the top_view child, the same object as topView.
     */
    @NonNull
    public final LayoutMainToolBarBinding toolbarBinding;

    /**
     * Holds the vertical_container view.
     */
    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final CanBanScrollViewPager viewPager;

    @NonNull
    public final MainNativeADView bottomAd;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ConstraintLayout drawerViewStart;

    @NonNull
    public final View shopBg;

    @NonNull
    public final LayoutMainToolBarBinding topView;

    /**
     * When built by bind, rootView, drawerRoot and drawerLayout all hold the same root object.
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
        this.bottomAd = adView;
        this.drawerLayout = drawerRoot;
        this.drawerViewStart = bottomLayout;
        this.shopBg = topDivider;
        this.topView = toolbarBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup; a break leaves it on the id that failed, for the
        // message below.
        missingId: {
            id = R.id.bottom_ad;
            MainNativeADView bottomAd = ViewBindings.findChildViewById(rootView, id);
            if (bottomAd == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up, so no id check applies; a root of another type
            // throws ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.drawer_view_start;
            ConstraintLayout drawerViewStart = ViewBindings.findChildViewById(rootView, id);
            if (drawerViewStart == null) {
                break missingId;
            }

            id = R.id.shop_bg;
            View shopBg = ViewBindings.findChildViewById(rootView, id);
            if (shopBg == null) {
                break missingId;
            }

            id = R.id.tab_divider;
            View tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }
            // The nested toolbar binding is built from top_view only after that view is confirmed
            // present.
            LayoutMainToolBarBinding binding_topView = LayoutMainToolBarBinding.bind(topView);

            id = R.id.vertical_container;
            LinearLayout verticalContainer = ViewBindings.findChildViewById(rootView, id);
            if (verticalContainer == null) {
                break missingId;
            }

            id = R.id.view_pager;
            CanBanScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Argument order maps bottom_line to overlayView, drawer_view_start to bottomLayout,
            // shop_bg to topDivider and tab_divider to bottomDivider.
            return new ActivityMainBinding((DrawerLayout) rootView, bottomAd, bottomLine,
                    contentLayout, drawerLayout, drawerViewStart, shopBg, tabDivider, tabLayout,
                    binding_topView, verticalContainer, viewPager);
        }
        // getResourceName gives the full resource name, for example one ending in id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
