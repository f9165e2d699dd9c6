/*
 * Lists tasks that are still running and refreshes their progress from a polled background fetch.
 * onResume makes sure the adapter exists and calls updateTasks with no data. That call empties the
 * list and triggers an immediate InProgressTaskLoader run on the IO dispatcher. Fetched results
 * passed to updateTasks, for example through onTasksLoaded, are merged into TaskDB rows by taskId,
 * saved with a completed flag derived from their counts, and shown. Another fetch is then queued
 * 10 seconds later if the fragment is still resumed. One main-looper handler carries every UI
 * update, retry and fetch, and onDestroy clears it.
 */
package com.fast.like.followers.instagram.analysis.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.adapter.TaskRvAdapter;
import com.fast.like.followers.instagram.analysis.base.BaseFragment;
import com.fast.like.followers.instagram.analysis.bean.TaskProgressJson;
import com.fast.like.followers.instagram.analysis.bean.TaskProgressRecordsBean;
import com.fast.like.followers.instagram.analysis.databinding.FragmentInProgressBinding;
import com.fast.like.followers.instagram.analysis.db.TaskDB;
import com.fast.like.followers.instagram.analysis.ui.widget.LinearLayoutManagerFix;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InProgressTaskLoader;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public final class InProgressFragment extends BaseFragment {
    public TaskRvAdapter adapter;
    public int page;
    public ArrayList<TaskDB> tasks;
    /**
     * Main-looper handler shared by setup retries, list refreshes and the polling timer.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public InProgressFragment() {
        page = 1;
        this.tasks = new ArrayList<>();
    }

    public FragmentInProgressBinding binding;

    // Fetches the in-progress tasks on a background coroutine
    public static final void launchRefresh(InProgressFragment fragment) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new InProgressTaskLoader(fragment, null), 2, null);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_progress, container, false);
        // Holds the ID being checked, so the thrown message names whichever required view is
        // missing first.
        int i = R.id.in_progress_empty_logo;
        TextView emptyText = view.findViewById(R.id.in_progress_empty_logo);
        if (null != emptyText) {
            i = R.id.in_progress_rv;
            RecyclerView recyclerView = view.findViewById(R.id.in_progress_rv);
            if (null != recyclerView) {
                binding = new FragmentInProgressBinding((ConstraintLayout) view, emptyText, recyclerView);
                return binding;
            }
        }
        throw (new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i))));

    }

    public static final FragmentInProgressBinding getBinding(InProgressFragment fragment) {
        return fragment.binding;
    }

    /**
     * Target of initAdapter's one-second retry.
     */
    public static final void retryInitAdapter(InProgressFragment fragment) {
        fragment.initAdapter();
    }

    /**
     * Forwards a fetch result; init false places the following fetch 10 seconds out.
     */
    public static final void onTasksLoaded(InProgressFragment fragment, boolean init, Object data) {
        fragment.updateTasks(init, data);
    }

    @Override
    public void initData() {
        // requireContext in initAdapter throws when detached, so setup waits until the fragment is
        // attached.
        if (isAdded()) {
            this.initAdapter();
        }

    }

    public final void initAdapter() {
        // Deferred to the RecyclerView's queue so setup runs once the view is in place.
        binding.inProgressRv.post(new Runnable() {
            public final void run() {
                try {
                    Context context = requireContext();
                    adapter = new TaskRvAdapter(context, 0, tasks);
                    context = requireContext();
                    LinearLayoutManagerFix layoutManager = new LinearLayoutManagerFix(context, null, 0, 0, 14);
                    RecyclerView recyclerView = InProgressFragment.getBinding(InProgressFragment.this).inProgressRv;
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView = InProgressFragment.getBinding(InProgressFragment.this).inProgressRv;
                    TaskRvAdapter taskAdapter = adapter;
                    if(taskAdapter != null) {
                        recyclerView.setAdapter(taskAdapter);
                    }
                } catch (Exception e) {
                    // On failure, setup is retried every second until it succeeds or onDestroy
                    // clears the handler.
                    handler.postDelayed(new Runnable() {
                        public final void run() {
                            retryInitAdapter(InProgressFragment.this);
                        }
                    }, 1000L);
                    e.printStackTrace();
                }

            }
        });
    }

    public final void updateTasks(boolean init, Object data) {
        // Serialises rebuilds of the shared list between concurrent callers.
        synchronized (tasks) {
            if(data != null){

                TaskProgressJson vjsonTasks = (TaskProgressJson) data;

                List<TaskProgressRecordsBean> vlist = vjsonTasks.getData().getRecords();

                // No records means no running tasks; the list ends up empty and the placeholder is
                // shown.
                if(vlist == null || vlist.isEmpty()){
                    // no in progress tasks so no need to update db
                    vlist = new ArrayList<>();
                }

                this.tasks.clear();

                for(TaskProgressRecordsBean item : vlist){

                    List<TaskDB> tasksFromDB = LitePal.where("taskId = ?", String.valueOf(item.getTaskId())).find(TaskDB.class);

                    TaskDB task;

                    // Known taskId: the stored row is reused, keeping its original createTime,
                    // post and cover.
                    if(!tasksFromDB.isEmpty()){
                        task = LitePal.where("taskId = ?", String.valueOf(item.getTaskId())).find(TaskDB.class).get(0);
                    }else{
                        // New task: every identity field, createTime included, comes from the
                        // server record.
                        task = new TaskDB();
                        task.setPostId(item.getPostId());
                        task.setUserId(item.getUserId());
                        task.setTaskId(item.getTaskId());
                        task.setPostUrl(item.getPostUrl());
                        task.setCreateTime(item.getCreateTime());
                        task.setTotalCount(item.getTotalCount());
                        task.setCover(item.getFaceUrl());
                    }
                    task.setCompletedTime(item.getUpdateTime());
                    task.setHasCount(item.getHasCount());
                    task.setRelation(item.isRelation());
                    // The flag is true when the two counts match: totalCount 100 with hasCount 100
                    // gives true, with hasCount 40 it gives false. The row is saved and added to
                    // this list either way.
                    task.setCompleted(item.getTotalCount() == item.getHasCount());

                    task.save();
                    this.tasks.add(task);
                }


            }else{

                // No database read happens here, so the list stays empty until the first fetch
                // result arrives.
                if(this.tasks != null){
                    this.tasks.clear();
                }
            }

            // The adapter refresh and the placeholder visibility are set on the main thread after
            // the list is rebuilt.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(adapter != null){
                        adapter.refreshTasks(tasks,false);
                    }

                    TextView emptyText = binding.inProgressEmptyLogo;

                    if(emptyText != null){
                        if (tasks.size() > 0) {
                            emptyText.setVisibility(View.GONE);
                        } else {
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }


        // The delay is 0 ms on the resume pass and 10 s after a result. isResumed is checked when
        // the timer fires, so a paused fragment stops polling until onResume restarts it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if(isResumed())
                    InProgressFragment.launchRefresh(InProgressFragment.this);
            }
        }, init ? 0: 10000 );

    }

    public void onDestroy() {
        // Clears every pending callback so no fetch or UI update outlives the fragment.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
        super.onResume();
        if(adapter == null){
            initAdapter();
        }
        // Empties the list and starts the first fetch immediately.
        updateTasks(true, null);
    }
}
