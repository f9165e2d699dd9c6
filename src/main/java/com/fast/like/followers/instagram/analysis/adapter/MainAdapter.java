package com.fast.like.followers.instagram.analysis.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.ui.fragment.EarnFragment;
import com.fast.like.followers.instagram.analysis.ui.fragment.ExchangeFragment;
import com.fast.like.followers.instagram.analysis.ui.fragment.ShopFragment;
import com.fast.like.followers.instagram.analysis.ui.fragment.TaskFragment;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;

import java.util.ArrayList;

/**
 * Four main pages: exchange, earn, task and shop.
 */
public final class MainAdapter extends FragmentPagerAdapter {

    public MainActivity mainActivity;
    public final ArrayList<String> titles;
    public final ArrayList<Integer> iconResIds;
    public MainAdapter(MainActivity mainActivity,FragmentManager fm) {
        // Only the visible page is resumed. The others stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mainActivity = mainActivity;

        // Indexed by page position, so the order must match getItem: 0 exchange, 1 earn, 2 task, 3
        // shop.
        titles = AppUtils.toArrayList(
                mainActivity.getString(R.string.exchange),
                mainActivity.getString(R.string.earn),
                mainActivity.getString(R.string.task),
                mainActivity.getString(R.string.shop)
        );

        // Icons share the same positions as titles. Both lists need one entry per page.
        iconResIds = AppUtils.toArrayList(
                R.drawable.selector_exchange,
                R.drawable.selector_earn,
                R.drawable.selector_task,
                R.drawable.selector_shop
        );
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new EarnFragment();
            case 2:
                return new TaskFragment();
            case 3:
                return new ShopFragment();
            // Position 0, and any position out of range, gets the exchange page.
            default:
                return new ExchangeFragment();
        }
    }

    @Override
    public int getCount() {
        // Must equal the size of titles and iconResIds.
        return 4;
    }
}
