/*
 * Backs a two-page pager for tasks, creating the in-progress list on page 0 and the completed list
 * on any other position. The title list is built from string resources in the same order, so index
 * 0 is in progress and index 1 is completed. The page count is fixed at two.
 */
package com.fast.like.followers.instagram.analysis.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.ui.fragment.CompletedFragment;
import com.fast.like.followers.instagram.analysis.ui.fragment.InProgressFragment;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;

import java.util.ArrayList;

public final class TaskAdapter extends FragmentPagerAdapter {
    public Context context;
    public final ArrayList<String> titles;
    public final ArrayMap<Integer, View> views = new ArrayMap<>();

    public TaskAdapter(Context context2, FragmentManager fm) {
        // Only the visible page is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.context = context2;
        // The titles follow the same order as getItem: in progress first, then completed.
        this.titles = AppUtils.asList(context2.getString(R.string.in_progress), context2.getString(R.string.completed));
    }

    public int getCount() {
        // Fixed at two, matching the two branches of getItem and the two titles.
        return 2;
    }

    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for the
        // position yet, so a new instance is not made on every swipe.
        return position != 0 ? new CompletedFragment() : new InProgressFragment();
    }
}
