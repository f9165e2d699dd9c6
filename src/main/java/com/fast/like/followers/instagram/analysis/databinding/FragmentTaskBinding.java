/*
 * Holds the task screen's root ConstraintLayout, a MainNativeADView, a TabLayout and a
 * CanBanScrollViewPager. Each child is reachable under two field names. Instances come from the
 * public constructor with the views supplied ready-made, and getRoot returns the root layout.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.ui.view.CanBanScrollViewPager;
import com.fast.like.followers.instagram.analysis.ui.view.MainNativeADView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MainNativeADView adView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CanBanScrollViewPager viewPager;

    /**
     * taskAd, taskTab and taskViewPager are assigned the same objects as adView, tabLayout and
     * viewPager. Every field is final, so each pair always refers to one view.
     */
    @NonNull
    public final MainNativeADView taskAd;

    @NonNull
    public final TabLayout taskTab;

    @NonNull
    public final CanBanScrollViewPager taskViewPager;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public FragmentTaskBinding(@NonNull ConstraintLayout rootLayout, @NonNull MainNativeADView adView,
            @NonNull TabLayout tabLayout, @NonNull CanBanScrollViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.taskAd = adView;
        this.taskTab = tabLayout;
        this.taskViewPager = viewPager;
    }

}
