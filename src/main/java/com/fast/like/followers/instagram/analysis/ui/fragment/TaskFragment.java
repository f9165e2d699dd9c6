/*
 * Builds a screen of pages with a tab strip above them and a native ad view. createBinding
 * inflates the layout, checks the three required views and stores the binding in viewBinding,
 * which initData and requireBinding then read, so createBinding has to run first. initData defers
 * its work through two nested posts on the pager. The inner one links the tabs to the pager,
 * creates a TaskAdapter on the child fragment manager, gives each tab a custom title view recorded
 * in adapter.views, and adds a page listener that restyles those views when the page changes.
 * initData also posts a NativeAdLoader on the ad view.
 */
package com.fast.like.followers.instagram.analysis.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.adapter.TaskAdapter;
import com.fast.like.followers.instagram.analysis.base.BaseFragment;
import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.databinding.FragmentTaskBinding;
import com.fast.like.followers.instagram.analysis.ui.view.CanBanScrollViewPager;
import com.fast.like.followers.instagram.analysis.ui.view.MainNativeADView;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.NativeAdLoader;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

public final class TaskFragment extends BaseFragment {
    /**
     * Set only by createBinding. Each read in this class goes through a null check that ends in
     * the Intrinsics helper followed by throw null, so a missing binding stops with an exception
     * instead of carrying on.
     */
    public FragmentTaskBinding viewBinding;
    /**
     * Created inside the inner posted runnable of initData, so it stays null until that runnable
     * has run; onPageSelected reads it and throws if it is still unset.
     */
    public TaskAdapter taskAdapter;

    @Override
    public void initData() {
        // Checked once here; the posted runnables read viewBinding again when they run, because
        // the field is read afresh at that later time.
        FragmentTaskBinding fragmentTaskBinding = this.viewBinding;
        if (fragmentTaskBinding != null) {
            // The outer post only schedules the inner post, so the tab setup runs one more turn of
            // the pager's queue later.
            fragmentTaskBinding.taskViewPager.post(new Runnable() {
                @Override
                public final void run() {
                    TaskFragment fragment = TaskFragment.this;
                    FragmentTaskBinding binding = fragment.viewBinding;
                    if (binding == null) {
                        // If the helper returns instead of throwing, throw null raises a
                        // NullPointerException, so no path leaves this branch normally.
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    binding.taskViewPager.post(new Runnable() {
                        @Override
                        public final void run() {
                            // setupWithViewPager is called before the adapter exists; TabLayout
                            // then follows adapter changes on the pager, so setAdapter below is
                            // what creates the tabs, one per page.
                            TaskFragment.requireBinding(TaskFragment.this).taskTab.setupWithViewPager(TaskFragment.requireBinding(TaskFragment.this).taskViewPager);
                            TaskFragment taskFragment = TaskFragment.this;
                            Context context = MyApp.getAppContext();
                            // The child fragment manager keeps the pages' fragments nested under
                            // this fragment's lifecycle.
                            FragmentManager childFragmentManager = TaskFragment.this.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                            taskFragment.taskAdapter = new TaskAdapter(context, childFragmentManager);
                            ViewPager viewPager = TaskFragment.requireBinding(TaskFragment.this).taskViewPager;
                            Intrinsics.checkNotNullExpressionValue(viewPager, "mViewBinding.taskViewPager");
                            TaskAdapter taskAdapter = TaskFragment.this.taskAdapter;
                            if (taskAdapter != null) {
                                viewPager.setAdapter(taskAdapter);
                                FragmentTaskBinding tabBinding = TaskFragment.this.viewBinding;
                                if (tabBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                    throw null;
                                }
                                TabLayout tabLayout = tabBinding.taskTab;
                                Intrinsics.checkNotNullExpressionValue(tabLayout, "mViewBinding.taskTab");
                                // Read after setAdapter, so this is the number of tabs the adapter
                                // produced; with zero tabs the loop is skipped and only the
                                // listener is added.
                                int tabCount = tabLayout.getTabCount();
                                for (int index = 0; index < tabCount; index++) {
                                    FragmentTaskBinding loopBinding = TaskFragment.this.viewBinding;
                                    if (loopBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                        throw null;
                                    }
                                    TabLayout.Tab tab = loopBinding.taskTab.getTabAt(index);
                                    if (tab != null) {
                                        TaskAdapter adapter = TaskFragment.this.taskAdapter;
                                        if (adapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mTaskAdapter");
                                            throw null;
                                        }
                                        // Inflating with a null parent means the root's XML layout
                                        // params are ignored; the tab gives the custom view its
                                        // own size.
                                        View tabView = LayoutInflater.from(adapter.context).inflate(R.layout.item_tab_task, null);
                                        Intrinsics.checkNotNullExpressionValue(tabView, "LayoutInflater.from(mCon\u2026yout.item_tab_task, null)");
                                        TextView titleView = (TextView) tabView.findViewById(R.id.item_tv);
                                        // The title for tab index comes from adapter.titles at the
                                        // same index, so titles and pages must be in the same
                                        // order.
                                        titleView.setText(adapter.titles.get(index));
                                        // The first tab starts out selected: larger text and a visible underline.
                                        View underLine;
                                        int visibility;
                                        // Sizes and visibilities match the ones onPageSelected
                                        // uses: 20 sp with VISIBLE (0) for the selected tab, 14 sp
                                        // with GONE (8) for the rest.
                                        if (index == 0) {
                                            titleView.setTextSize(20.0f);
                                            underLine = tabView.findViewById(R.id.underLine);
                                            Intrinsics.checkNotNullExpressionValue(underLine, "tabView.findViewById<View>(R.id.underLine)");
                                            visibility = 0;
                                        } else {
                                            titleView.setTextSize(14.0f);
                                            underLine = tabView.findViewById(R.id.underLine);
                                            Intrinsics.checkNotNullExpressionValue(underLine, "tabView.findViewById<View>(R.id.underLine)");
                                            visibility = 8;
                                        }
                                        underLine.setVisibility(visibility);
                                        // Stored by tab index so onPageSelected can find each
                                        // title view again from the page position.
                                        adapter.views.put(index, tabView);
                                        tab.setCustomView(tabView);
                                    }
                                }
                                // Added after every tab view is in adapter.views, so the first
                                // page change can restyle all of them.
                                TaskFragment.requireBinding(TaskFragment.this).taskViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                    }

                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        TaskAdapter adapter = TaskFragment.this.taskAdapter;
                                        if (adapter != null) {
                                            // Every entry is restyled on each selection, not just
                                            // the old and new tab. Example: selecting page 2 of
                                            // three tabs sets tabs 0 and 1 to 14 sp with the
                                            // underline gone, and tab 2 to 20 sp with the
                                            // underline visible.
                                            for (Map.Entry<Integer, View> value : adapter.views.entrySet()) {
                                                Integer key = value.getKey();
                                                // A null key never matches a position, so such an
                                                // entry is styled as unselected.
                                                if (key == null || key.intValue() != position) {
                                                    TextView textView = (TextView) value.getValue().findViewById(R.id.item_tv);
                                                    Intrinsics.checkNotNullExpressionValue(textView, "it.value.findViewById<TextView>(R.id.item_tv)");
                                                    textView.setTextSize(14.0f);
                                                    View findViewById = value.getValue().findViewById(R.id.underLine);
                                                    Intrinsics.checkNotNullExpressionValue(findViewById, "it.value.findViewById<View>(R.id.underLine)");
                                                    findViewById.setVisibility(8);
                                                } else {
                                                    TextView textView2 = (TextView) value.getValue().findViewById(R.id.item_tv);
                                                    Intrinsics.checkNotNullExpressionValue(textView2, "it.value.findViewById<TextView>(R.id.item_tv)");
                                                    textView2.setTextSize(20.0f);
                                                    View findViewById2 = value.getValue().findViewById(R.id.underLine);
                                                    Intrinsics.checkNotNullExpressionValue(findViewById2, "it.value.findViewById<View>(R.id.underLine)");
                                                    findViewById2.setVisibility(0);
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mTaskAdapter");
                                            throw null;
                                        }
                                    }
                                });
                                // Returning here skips the exception below, which is reached only
                                // when taskAdapter is null.
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mTaskAdapter");
                            throw null;
                        }
                    });
                }
            });
            FragmentTaskBinding binding = this.viewBinding;
            if (binding != null) {
                // NativeAdLoader is given this fragment and runs from the ad view's queue,
                // separately from the tab setup.
                binding.taskAd.post(new NativeAdLoader(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_task, viewGroup, false);
        int missingId = R.id.task_ad;
        MainNativeADView taskAd = (MainNativeADView) view.findViewById(R.id.task_ad);
        if (taskAd != null) {
            missingId = R.id.task_tab;
            TabLayout taskTab = (TabLayout) view.findViewById(R.id.task_tab);
            if (taskTab != null) {
                missingId = R.id.task_view_pager;
                CanBanScrollViewPager taskViewPager = (CanBanScrollViewPager) view.findViewById(R.id.task_view_pager);
                if (taskViewPager != null) {
                    // The inflated root is cast to ConstraintLayout, so the root of fragment_task
                    // must be one.
                    FragmentTaskBinding inflate = new FragmentTaskBinding((ConstraintLayout) view, taskAd, taskTab, taskViewPager);
                    Intrinsics.checkNotNullExpressionValue(inflate, "FragmentTaskBinding.infl…flater, container, false)");
                    // Stored before returning so initData and requireBinding can reach the views.
                    this.viewBinding = inflate;
                    return inflate;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Gives the anonymous runnables viewBinding, throwing through the helper when it has not been
     * set.
     */
    public static final FragmentTaskBinding requireBinding(TaskFragment taskFragment) {
        FragmentTaskBinding fragmentTaskBinding = taskFragment.viewBinding;
        if (fragmentTaskBinding != null) {
            return fragmentTaskBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }
}
