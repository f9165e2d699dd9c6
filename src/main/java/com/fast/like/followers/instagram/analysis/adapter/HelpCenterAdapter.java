package com.fast.like.followers.instagram.analysis.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.ui.fragment.PurchaseProblemFragment;
import com.fast.like.followers.instagram.analysis.ui.fragment.QAFragment;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;

import java.util.ArrayList;

/**
 * Two help pages: Q&A first, then purchase problems.
 */
public final class HelpCenterAdapter extends FragmentPagerAdapter {
    public Context context;
    public final ArrayList<String> titles;
    public final ArrayMap<Integer, View> viewCache;

    public HelpCenterAdapter(Context context, FragmentManager fm) {
        // Only the visible page reaches RESUMED. The other page stays at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;

        // The title order must match the positions in getItem.
        titles = AppUtils.toArrayList(
                context.getString(R.string.q_and_a),
                context.getString(R.string.purchase_problem)
        );

        viewCache = new ArrayMap<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new QAFragment();
            // Covers position 1. getCount keeps positions to 0 and 1.
            default:
                return new PurchaseProblemFragment();
        }
    }

    @Override
    public int getCount() {
        // Must equal the size of titles.
        return 2;
    }
}
