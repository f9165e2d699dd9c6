/*
 * Holds one static list of activities that the rest of the app can reach, and finishAll finishes
 * each listed activity that is not already finishing and whose class is not named SplashActivity.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityStack {

    public static final ActivityStack instance = null;

    public static List<Activity> activities = new ArrayList<>();

    public static final void finishAll() {
        Iterator it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            if (!activity.isFinishing() && !activity.getClass().getSimpleName().equals("SplashActivity")) {
                activity.finish();
            }
        }
    }
}
