/*
 * Base for fragments built on view binding: onCreateView returns the root of the subclass's
 * binding, and the first onResume runs initData once. Each resume also checks a 15-second window
 * kept in MyApp.lastPromptTime. When the window has passed and the host is MainActivity, it
 * launches HeartCountCoroutine on the IO dispatcher.
 */
package com.fast.like.followers.instagram.analysis.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.utils.ui.view.HeartCountCoroutine;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes;

public abstract class BaseFragment extends Fragment {
    /**
     * Set after the first initData and cleared only in onDestroy, so recreating just the view does
     * not rerun initData.
     */
    public boolean initialized;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container, savedInstanceState).getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!initialized) {
            initData();
            initialized = true;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            long now = System.currentTimeMillis();
            // 距上次执行超过 15 秒时才再次启动
            if (now - MyApp.lastPromptTime > 15000) {
                // The time is reset even when the host is not MainActivity, which restarts the
                // window without launching anything.
                MyApp.lastPromptTime = System.currentTimeMillis();
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    // 启动协程任务
                    AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new HeartCountCoroutine(mainActivity, null), 2, null);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        initialized = false;
        super.onDestroy();
    }
}
