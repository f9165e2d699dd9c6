/*
 * Base for screens built on view binding: onCreate sets the subclass's binding root as the content
 * view, adds the activity to the shared ActivityStack list and starts ad preloading for this class
 * and the classes linked to it. Only then does it call initView. onDestroy removes the activity
 * from that list again.
 */
package com.fast.like.followers.instagram.analysis.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.utils.ui.view.ActivityStack;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdIds;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdManager;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 创建视图绑定对象
     */
    public abstract ViewBinding getBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding is called here, before initView, so its views already exist when initView
        // runs.
        setContentView(getBinding().getRoot());
        ActivityStack.activities.add(this);
        // 每次打开 都尝试预拉广告
        AdManager adManager = AdManager.getInstance();
        Class<?> activityClass = getClass();
        ArrayList<AdIds> preloadList = new ArrayList<>();
        if (adManager.preloadMap.containsKey(activityClass)) {
            preloadList.addAll(adManager.preloadMap.get(activityClass));
            // Assumes linkedClasses has an entry for every class that preloadMap has. The same
            // AdIds may be added twice when linked lists overlap.
            for (Class<?> linkedClass : adManager.linkedClasses.get(activityClass)) {
                if (adManager.preloadMap.containsKey(linkedClass)) {
                    preloadList.addAll(adManager.preloadMap.get(linkedClass));
                }
            }
        } else {
            String message = "acty haven't set to preload list" + activityClass;
        }
        // Expired entries go back to STATE_NONE before the preload calls below receive the list.
        // Without a preloadMap entry for this class the list is empty.
        for (AdIds ad : preloadList) {
            if (ad.isExpired()) {
                ad.state = AdIds.STATE_NONE;
            }
        }
        // The same list is passed preloadCount times; for example, a count of 2 means two preload
        // calls.
        for (int i = 0; i < adManager.preloadCount; i++) {
            adManager.preload(getApplicationContext(), preloadList);
        }
        initView();
    }

    /**
     * 初始化视图
     */
    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.activities.remove(this);
    }
}
