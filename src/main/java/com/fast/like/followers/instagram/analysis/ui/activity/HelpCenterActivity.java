/*
 * Builds a help screen of swipeable pages with a tab strip whose tabs use a custom title view plus
 * an underline. The static start method launches it and passes a flag in the Intent. getBinding
 * inflates the layout and keeps the binding in a field that every later step reads, so it must run
 * before initView. initView defers the pager setup to a posted Runnable, which creates the
 * adapter, builds one custom tab view per page and caches it in the adapter's viewCache. A page
 * listener then restyles the cached views whenever the page changes, and the flag can open the
 * second page.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.adapter.HelpCenterAdapter;
import com.fast.like.followers.instagram.analysis.base.BaseActivity;
import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.databinding.ActivityHelpCenterBinding;
import com.fast.like.followers.instagram.analysis.ui.view.CanBanScrollViewPager;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

public final class HelpCenterActivity extends BaseActivity {
    /**
     * Created only inside the Runnable posted from initView, so it stays null until that Runnable
     * runs; code that reads it earlier reaches the uninitialized-property branch.
     */
    public HelpCenterAdapter adapter;
    public ActivityHelpCenterBinding binding;

    /**
     * Static accessor used from the posted Runnable to read the binding; it throws instead of
     * returning null when getBinding has not run yet.
     */
    public static final ActivityHelpCenterBinding requireBinding(HelpCenterActivity helpCenterActivity) {
        ActivityHelpCenterBinding activityHelpCenterBinding = helpCenterActivity.binding;
        if (activityHelpCenterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return activityHelpCenterBinding;
    }

    /**
     * The boolean travels as the JUMP_TO_PURCHASE extra, which initView reads once the pager is
     * set up; true opens the pager on index 1 rather than 0.
     */
    public static final void start(Activity context, boolean jumpToPurchase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, HelpCenterActivity.class);
        intent.putExtra("JUMP_TO_PURCHASE", jumpToPurchase);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding getBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_help_center, null, false);
        // missingId is moved forward before each lookup so the error names the first view that was
        // absent: if back_btn and tab_help are found but top_view is not, the message names
        // top_view, and vp_help is never looked up.
        int missingId = R.id.back_btn;
        ImageView backBtn = (ImageView) root.findViewById(R.id.back_btn);
        if (backBtn != null) {
            missingId = R.id.tab_help;
            TabLayout tabHelp = (TabLayout) root.findViewById(R.id.tab_help);
            if (tabHelp != null) {
                missingId = R.id.top_view;
                Space topView = (Space) root.findViewById(R.id.top_view);
                if (topView != null) {
                    missingId = R.id.vp_help;
                    CanBanScrollViewPager vpHelp = (CanBanScrollViewPager) root.findViewById(R.id.vp_help);
                    if (vpHelp != null) {
                        ActivityHelpCenterBinding inflate = new ActivityHelpCenterBinding((ConstraintLayout) root,
                                backBtn, tabHelp, topView, vpHelp);
                        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityHelpCenterBinding.inflate(layoutInflater)");
                        this.binding = inflate;
                        return inflate;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null, so the layout has no view with
        // missingId.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        StatusBarUtils.setupStatusBar(this);
        ActivityHelpCenterBinding activityHelpCenterBinding = this.binding;
        if (activityHelpCenterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // post runs the setup later on the UI thread, after the view is attached, rather than
        // inside initView.
        activityHelpCenterBinding.vpHelp.post(new Runnable() {
            @Override
            public final void run() {
                // The tabs are linked before the adapter exists; after setupWithViewPager the
                // TabLayout follows adapter changes, so the setAdapter call below fills the tabs
                // and getTabCount then matches the adapter's pages.
                HelpCenterActivity.requireBinding(HelpCenterActivity.this).tabHelp.setupWithViewPager(HelpCenterActivity.requireBinding(HelpCenterActivity.this).vpHelp);
                HelpCenterActivity helpCenterActivity = HelpCenterActivity.this;
                Context appContext = MyApp.getAppContext();
                FragmentManager supportFragmentManager = HelpCenterActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The adapter receives the application context, and the tab views below are
                // inflated from that same context through helpCenterAdapter2.context.
                helpCenterActivity.adapter = new HelpCenterAdapter(appContext, supportFragmentManager);
                CanBanScrollViewPager canBanScrollViewPager = HelpCenterActivity.requireBinding(HelpCenterActivity.this).vpHelp;
                Intrinsics.checkNotNullExpressionValue(canBanScrollViewPager, "mBinding.vpHelp");
                HelpCenterAdapter helpCenterAdapter = HelpCenterActivity.this.adapter;
                if (helpCenterAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                canBanScrollViewPager.setAdapter(helpCenterAdapter);
                ActivityHelpCenterBinding activityHelpCenterBinding2 = HelpCenterActivity.this.binding;
                if (activityHelpCenterBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TabLayout tabLayout = activityHelpCenterBinding2.tabHelp;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "mBinding.tabHelp");
                // Read after setAdapter; it is zero if the adapter has no pages, and then no tab
                // views are built or cached.
                int tabCount = tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    ActivityHelpCenterBinding activityHelpCenterBinding3 = HelpCenterActivity.this.binding;
                    if (activityHelpCenterBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    TabLayout.Tab tabAt2 = activityHelpCenterBinding3.tabHelp.getTabAt(i);
                    if (tabAt2 != null) {
                        HelpCenterAdapter helpCenterAdapter2 = HelpCenterActivity.this.adapter;
                        if (helpCenterAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        View inflate = LayoutInflater.from(helpCenterAdapter2.context).inflate(R.layout.item_tab_help, null);
                        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(mCon\u2026yout.item_tab_help, null)");
                        TextView textView = (TextView) inflate.findViewById(R.id.item_tv);
                        // titles.get(i) requires the adapter's titles list to hold at least as
                        // many entries as there are tabs, or it throws IndexOutOfBoundsException.
                        textView.setText(helpCenterAdapter2.titles.get(i));
                        // Only the first tab starts out highlighted
                        if (i == 0) {
                            // Sizes are in sp: 18 for the highlighted tab, 14 for the rest, with
                            // underline visibility 0 (VISIBLE) versus 8 (GONE); onPageSelected
                            // uses the same two styles.
                            textView.setTextSize(18.0f);
                            View findViewById = inflate.findViewById(R.id.underLine);
                            Intrinsics.checkNotNullExpressionValue(findViewById, "tabView.findViewById<View>(R.id.underLine)");
                            findViewById.setVisibility(0);
                        } else {
                            textView.setTextSize(14.0f);
                            View findViewById = inflate.findViewById(R.id.underLine);
                            Intrinsics.checkNotNullExpressionValue(findViewById, "tabView.findViewById<View>(R.id.underLine)");
                            findViewById.setVisibility(8);
                        }
                        // Keyed by tab position; onPageSelected walks this map, so a tab whose
                        // view is not cached here is never restyled when pages change.
                        helpCenterAdapter2.viewCache.put(Integer.valueOf(i), inflate);
                        tabAt2.setCustomView(inflate);
                    }
                }
                // Added after the tabs are styled and before the jump below, so setCurrentItem(1)
                // calls onPageSelected and the highlight moves off tab 0.
                HelpCenterActivity.requireBinding(HelpCenterActivity.this).vpHelp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int i2) {
                    }

                    @Override
                    public void onPageScrolled(int i2, float f, int i3) {
                    }

                    @Override
                    public void onPageSelected(int i2) {
                        HelpCenterAdapter helpCenterAdapter3 = HelpCenterActivity.this.adapter;
                        if (helpCenterAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        // Highlight the selected tab and reset the others
                        for (Map.Entry<Integer, View> entry : helpCenterAdapter3.viewCache.entrySet()) {
                            Integer key = entry.getKey();
                            // A null key or a key other than the selected index gets the plain
                            // style; for example, selecting page 1 with tabs 0 to 2 cached makes
                            // tab 1 18sp and underlined and leaves tabs 0 and 2 at 14sp with no
                            // underline.
                            if (key == null || key.intValue() != i2) {
                                View findViewById2 = entry.getValue().findViewById(R.id.item_tv);
                                Intrinsics.checkNotNullExpressionValue(findViewById2, "it.value.findViewById<TextView>(R.id.item_tv)");
                                TextView textView2 = (TextView) findViewById2;
                                textView2.setTextSize(14.0f);
                                View findViewById3 = entry.getValue().findViewById(R.id.underLine);
                                Intrinsics.checkNotNullExpressionValue(findViewById3, "it.value.findViewById<View>(R.id.underLine)");
                                findViewById3.setVisibility(8);
                            } else {
                                View findViewById4 = entry.getValue().findViewById(R.id.item_tv);
                                Intrinsics.checkNotNullExpressionValue(findViewById4, "it.value.findViewById<TextView>(R.id.item_tv)");
                                TextView textView3 = (TextView) findViewById4;
                                textView3.setTextSize(18.0f);
                                View findViewById5 = entry.getValue().findViewById(R.id.underLine);
                                Intrinsics.checkNotNullExpressionValue(findViewById5, "it.value.findViewById<View>(R.id.underLine)");
                                findViewById5.setVisibility(0);
                            }
                        }
                    }
                });
                // A missing extra defaults to false, leaving the pager on page 0, which matches
                // the highlight given to tab 0 above.
                if (HelpCenterActivity.this.getIntent().getBooleanExtra("JUMP_TO_PURCHASE", false)) {
                    CanBanScrollViewPager canBanScrollViewPager2 = HelpCenterActivity.requireBinding(HelpCenterActivity.this).vpHelp;
                    Intrinsics.checkNotNullExpressionValue(canBanScrollViewPager2, "mBinding.vpHelp");
                    canBanScrollViewPager2.setCurrentItem(1);
                }
            }
        });
        ActivityHelpCenterBinding activityHelpCenterBinding2 = this.binding;
        if (activityHelpCenterBinding2 != null) {
            // The back button does the same as the system back key, and it is wired directly in
            // initView, not in the posted Runnable.
            activityHelpCenterBinding2.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HelpCenterActivity.this.onBackPressed();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
