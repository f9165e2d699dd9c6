/*
 * Startup step run from SplashActivity. It registers the ad configuration of three activities with
 * AdManager and then preloads every registered ad id group. It gathers all groups from preloadMap
 * and fails with IllegalStateException when none exist. Expired groups are reset to STATE_NONE,
 * and preloading uses the application context.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;

import com.fast.like.followers.instagram.analysis.ui.activity.HeartListActivity;
import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public final class StartupWorkTask extends StartupTaskBase {
    public final SplashActivity activity;

    public StartupWorkTask(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void execute() {
        AdManager adManager = AdManager.getInstance();
        List excludeActivities = MainActivity.excludedActivities;
        // The three register calls must come first, because they fill preloadMap, which the loop
        // below reads.
        adManager.register(MainActivity.class, excludeActivities, (List) MainActivity.adIds);
        List activityClasses = LikesActivity.activityClasses;
        adManager.register(LikesActivity.class, activityClasses, (List) LikesActivity.optionList);
        excludeActivities = HeartListActivity.mainActivityClasses;
        adManager.register(HeartListActivity.class, excludeActivities, (List) HeartListActivity.backPressedFilters);
        Context context = this.activity;
        // Collect every registered ad id group before preloading
        ArrayList<AdIds> list = new ArrayList<>();
        for (Class activityClass : adManager.preloadMap.keySet()) {
            list.addAll(adManager.preloadMap.get(activityClass));
        }
        // An empty list means no registered activity contributed any ids.
        if (list.size() == 0) {
            throw new IllegalStateException();
        }
        for (AdIds ids : list) {
            // Expired groups are reset before preloading, so preload sees them in the none state.
            if (ids.isExpired()) {
                ids.state = AdIds.STATE_NONE;
            }
        }
        // The whole list is preloaded preloadCount times; zero rounds means no preload.
        for (int i = 0; i < adManager.preloadCount; i++) {
            adManager.preload(context.getApplicationContext(), list);
        }
    }
}
