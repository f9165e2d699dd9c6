/*
 * Shows the user's completed tasks in a RecyclerView and keeps them in step with the local LitePal
 * table and a repeated background fetch. onResume builds the adapter if needed and calls
 * updateTasks with no data. That call fills the list from completed database rows and schedules an
 * immediate GetTaskCompletedRoutine run on the IO dispatcher. Fetched data passed to updateTasks,
 * for example through onTasksLoaded, is merged into TaskDB rows, saved and shown. The next fetch
 * is then scheduled 10 seconds later for as long as the fragment stays resumed. The tasks list is
 * the state that both the merge and the main-thread UI update read.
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
import com.fast.like.followers.instagram.analysis.databinding.FragmentCompletedBinding;
import com.fast.like.followers.instagram.analysis.db.TaskDB;
import com.fast.like.followers.instagram.analysis.ui.widget.LinearLayoutManagerFix;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.GetTaskCompletedRoutine;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public final class CompletedFragment extends BaseFragment {
    public TaskRvAdapter adapter;
    public int page;
    public ArrayList<TaskDB> tasks;
    /**
     * Bound to the main looper, so posted UI updates, retries and scheduled fetches run on the UI
     * thread whichever thread calls updateTasks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CompletedFragment() {
        page = 1;
        tasks = new ArrayList<>();
    }
   public FragmentCompletedBinding binding;

    // Fetches the completed tasks on a background coroutine
    public static final void launchRefresh(CompletedFragment fragment) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new GetTaskCompletedRoutine(fragment, null), 2, null);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed, container, false);
        // i holds the ID currently being checked, so the exception names the first required view
        // that is missing.
        int i = R.id.completed_empty_logo;
        TextView tvEmpty = view.findViewById(R.id.completed_empty_logo);
        if (null != tvEmpty) {
            i = R.id.completed_rv;
            RecyclerView recyclerList = view.findViewById(R.id.completed_rv);
            if (null != recyclerList) {
                binding = new FragmentCompletedBinding((ConstraintLayout) view, tvEmpty, recyclerList);
                return binding;
            }
        }
        // Reached only when a required view is absent; a layout without completed_rv gives a
        // message ending with that resource's name.
        throw (new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i))));
    }

    public static final FragmentCompletedBinding getBinding(CompletedFragment fragment) {
        return fragment.binding;
    }

    /**
     * Called by initAdapter's delayed retry to rebuild the adapter one second after a failure.
     */
    public static final void retryInitAdapter(CompletedFragment fragment) {
        fragment.initAdapter();
    }

    /**
     * Forwards a fetch result into updateTasks; init false makes the follow-up fetch wait 10
     * seconds.
     */
    public static final void onTasksLoaded(CompletedFragment fragment, boolean init, Object data) {
        fragment.updateTasks(init, data);
    }

    @Override
    public void initData() {
        // Skips setup while detached, since requireContext in initAdapter would throw.
        if (isAdded()) {
            initAdapter();
        }
    }


    public final void initAdapter() {
        // Posting to the RecyclerView defers setup until its queue runs, after the view exists.
        binding.completedRv.post(new Runnable() {
            public final void run() {
                try {
                    Context context = CompletedFragment.this.requireContext();
                    ArrayList<TaskDB> taskList = CompletedFragment.this.tasks;
                    CompletedFragment.this.adapter = new TaskRvAdapter(context, 1, taskList);
                    context = CompletedFragment.this.requireContext();
                    LinearLayoutManagerFix layoutManager = new LinearLayoutManagerFix(context, null, 0, 0, 14);
                    RecyclerView recyclerView = CompletedFragment.getBinding(CompletedFragment.this).completedRv;
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView = CompletedFragment.getBinding(CompletedFragment.this).completedRv;
                    TaskRvAdapter taskAdapter = CompletedFragment.this.adapter;
                    if(taskAdapter != null) {
                        recyclerView.setAdapter(taskAdapter);
                    }
                } catch (Exception e) {
                    // Any failure, such as requireContext throwing while detached, retries the
                    // whole setup after one second unless onDestroy has cleared the handler first.
                    CompletedFragment.this.handler.postDelayed(new Runnable() {
                        public final void run() {
                            CompletedFragment.retryInitAdapter(CompletedFragment.this);
                        }
                    }, 1000L);
                    e.printStackTrace();
                }

            }
        });
    }

    public final void updateTasks(boolean init, Object data) {
        // Locks the list so two concurrent calls cannot interleave clearing and refilling it.
        synchronized (tasks) {

           if(data != null){

               TaskProgressJson vjsonTasks = (TaskProgressJson) data;

               List<TaskProgressRecordsBean> vlist = vjsonTasks.getData().getRecords();

               // A missing or empty record list leaves tasks empty after the clear below, so the
               // empty placeholder is shown.
               if(vlist == null || vlist.isEmpty()){
                   // no completed tasks so no need to update db
                   vlist = new ArrayList<>();
               }

               tasks.clear();

               for(TaskProgressRecordsBean item : vlist){

                   // Looks up an existing row by taskId; on a match the stored identity fields are
                   // kept and only the fields set below are overwritten.
                   List<TaskDB> tasksFromDB = LitePal.where("taskId = ?", String.valueOf(item.getTaskId())).find(TaskDB.class);

                   TaskDB task;

                   if(!tasksFromDB.isEmpty()){
                       task = LitePal.where("taskId = ?", String.valueOf(item.getTaskId())).find(TaskDB.class).get(0);
                   }else{
                       // First sighting of this task: identity fields come from the server record,
                       // with faceUrl stored as the cover.
                       task = new TaskDB();
                       task.setPostId(item.getPostId());
                       task.setUserId(item.getUserId());
                       task.setTaskId(item.getTaskId());
                       task.setPostUrl(item.getPostUrl());
                       task.setTotalCount(item.getTotalCount());
                       task.setCover(item.getFaceUrl());
                   }
                   // These fields are refreshed on every pass; the server's updateTime becomes the
                   // completion time.
                   task.setCreateTime(item.getCreateTime());
                   task.setCompletedTime(item.getUpdateTime());
                   task.setHasCount(item.getHasCount());
                   task.setRelation(item.isRelation());
                   // Every record here is saved as completed, so the null-data branch finds it on
                   // the next resume.
                   task.setCompleted(true);

                   task.save();

                   tasks.add(task);
               }


           }else{

               tasks.clear();
               // Without fetched data the list comes from the database: completed rows only,
               // ordered by ascending createTime.
               tasks.addAll(LitePal.where("isCompleted = ?", String.valueOf(1)).order("createTime asc").find(TaskDB.class));
           }

            // UI work goes to the main thread; the empty logo is visible only while tasks has no
            // entries.
            handler.post(new Runnable() {
                @Override
                public void run() {

                    if(adapter != null){
                        adapter.refreshTasks(tasks, true);
                    }

                    if(binding.completedEmptyLogo != null) {
                        if (tasks.size() > 0) {
                            binding.completedEmptyLogo.setVisibility(View.GONE);
                        } else {
                            binding.completedEmptyLogo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }



        // The next fetch runs immediately on the resume pass and 10 seconds after a fetched
        // result. Nothing is launched if the fragment is no longer resumed when the timer fires,
        // so polling stops until the next onResume.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if(isResumed())
                CompletedFragment.launchRefresh(CompletedFragment.this);
            }
        }, init ? 0: 10000 );

    }

    public void onDestroy() {
        super.onDestroy();
        // Drops pending retries, UI posts and scheduled fetches so none of them run against a
        // destroyed fragment.
        handler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
        super.onResume();
        // Builds the adapter only if no earlier setup has created one.
        if(adapter == null){
            initAdapter();
        }
        // Shows cached completed tasks at once and starts the fetch loop.
        updateTasks(true, null);
    }

}
