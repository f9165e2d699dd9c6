/*
 * Tests the task tab of MainActivity against tasks placed directly on the server. task() builds a
 * server task for the signed-in user's post, and showTasks() opens MainActivity, turns its pager
 * to item 2 and waits for TaskFragment. list() and completed() reach the in-progress or the
 * completed RecyclerView inside that fragment's own pager. Server tasks are changed only inside
 * synchronized(server), since the server answers on other threads. Refreshes are driven by
 * advancing the paused main looper 10 seconds. One test binds TaskRvAdapter directly, and one cuts
 * the network so stored TaskDB rows are read.
 */
package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.like.followers.instagram.analysis.adapter.TaskRvAdapter;
import com.fast.like.followers.instagram.analysis.db.TaskDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.ui.fragment.CompletedFragment;
import com.fast.like.followers.instagram.analysis.ui.fragment.InProgressFragment;
import com.fast.like.followers.instagram.analysis.ui.fragment.TaskFragment;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ApiRequest;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import server.StandInServer;

/** The task tab: the user's tasks in progress and completed, from the server, or stored when offline. */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest {
    /**
     * One hour in milliseconds, used to date tasks in the past.
     */
    private static final long HOUR = 3_600_000L;
    private StandInServer server;
    private UserDB user;

    @Before
    public void signIn() throws Exception {
        server = AppTestSupport.startServer();
        user = AppTestSupport.signIn(server, "alice");
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    /** A task of the user's, created two hours ago. */
    private StandInServer.Task task(int total, int has, int relation) {
        // Builds and registers the task under the server's lock, so a request being answered never
        // sees it half filled.
        synchronized (server) {
            StandInServer.Post post = server.post(user.getUserId());
            StandInServer.Task task = new StandInServer.Task();
            // The task id is the post's id, which must parse as a number.
            task.id = Long.parseLong(post.id);
            task.owner = user.getUserId();
            task.postId = post.id;
            task.postUrl = "https://www.instagram.com/p/" + post.code + "/";
            // A cover image the server serves, at /img/p<id>.png.
            task.faceUrl = server.baseUrl() + "/img/p" + post.id + ".png";
            // Created two hours ago and updated now; the stored times are plain epoch
            // milliseconds.
            task.created = System.currentTimeMillis() - 2 * HOUR;
            task.updated = System.currentTimeMillis();
            task.total = total;
            task.has = has;
            task.relation = relation;
            // Keyed by id, so a task with the same id is replaced.
            server.tasks.put(task.id, task);
            return task;
        }
    }

    /** Opens the main screen on its task page. */
    private TaskFragment showTasks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mBinding.viewPager.setCurrentItem(2);
        // Turns the main pager to item 2 and waits until a TaskFragment is among the activity's
        // fragments.
        return (TaskFragment) shown(activity.getSupportFragmentManager(), TaskFragment.class);
    }

    private static Fragment shown(FragmentManager manager, Class<? extends Fragment> page) {
        // Waits until a fragment of that class is attached, then returns the first one found.
        AppTestSupport.waitFor(() -> manager.getFragments().stream().anyMatch(page::isInstance));
        return manager.getFragments().stream().filter(page::isInstance).findFirst().get();
    }

    private static RecyclerView list(TaskFragment tasks, Class<? extends Fragment> page) {
        // requireView throws if the page has no view. The list id follows the page class: the
        // in-progress list for InProgressFragment, the completed list for any other.
        return shown(tasks.getChildFragmentManager(), page).requireView()
                .findViewById(page == InProgressFragment.class ? R.id.in_progress_rv : R.id.completed_rv);
    }

    /** Turns to the completed page once the tabs are set up. */
    private static RecyclerView completed(TaskFragment tasks) {
        // Waits for the tab adapter, since turning the pager before it has an adapter leaves no
        // page to turn to.
        AppTestSupport.waitFor(() -> tasks.viewBinding.taskViewPager.getAdapter() != null);
        tasks.viewBinding.taskViewPager.setCurrentItem(1);
        return list(tasks, CompletedFragment.class);
    }

    /** Waits until the list shows a row and returns its first row. */
    private static View firstRow(RecyclerView list) {
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void taskWithSomeLikesIsInProgressWithItsCountRefreshedEvery10sUntilItCompletes() {
        // 20 likes wanted and 7 got, so the row reads has/total, "7/20".
        StandInServer.Task task = task(20, 7, 2);

        RecyclerView list = list(showTasks(), InProgressFragment.class);
        assertEquals("7/20", text(firstRow(list), R.id.in_progress_tv));

        // Changed under the server's lock, so a refresh being answered reads one consistent count.
        synchronized (server) {
            task.has = 8;
        }
        // Advancing the looper 10 s fires the periodic refresh; the answer arrives off the main
        // thread, so the row is polled for "8/20".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppTestSupport.waitFor(() -> text(firstRow(list), R.id.in_progress_tv).equals("8/20"));

        // Completed, the last task leaves the list, which says it is empty and goes on refreshing.
        synchronized (server) {
            // Has reaching total (20 of 20) moves the task out of the in-progress list.
            task.has = 20;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View empty = ((View) list.getParent()).findViewById(R.id.in_progress_empty_logo);
        AppTestSupport.waitFor(() -> list.getChildCount() == 0 && empty.getVisibility() == View.VISIBLE);
        // A new task shows on the next 10 s refresh, which proves refreshing goes on while the
        // list is empty.
        task(30, 1, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("1/30", text(firstRow(list), R.id.in_progress_tv));
    }

    /** A row that showed a task with a broken post link, reused for a healthy task of over 100 likes. */
    @Test
    public void reusedInProgressRowShowsTheNextTaskPlainWithItsWholeCount() {
        TaskDB broken = new TaskDB();
        broken.setTotalCount(50);
        broken.setHasCount(12);
        broken.setRelation(6);
        broken.setCover(server.baseUrl() + "/img/p1.png");
        TaskDB healthy = new TaskDB();
        healthy.setTotalCount(200);
        healthy.setHasCount(150);
        healthy.setRelation(2);
        healthy.setCover(server.baseUrl() + "/img/p2.png");
        Context context = RuntimeEnvironment.getApplication();
        // The two tasks go in a mutable list, so the adapter may change it.
        TaskRvAdapter adapter = new TaskRvAdapter(context, 0, new ArrayList<>(List.of(broken, healthy)));
        // A FrameLayout is enough as the parent the row is inflated against.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);

        // Binding the same holder twice is how RecyclerView reuses a row. Nothing from the first
        // task's binding may remain: progress 150 with no secondary progress, an empty likes
        // label, no tint, and the heart color.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        ProgressBar bar = holder.itemView.findViewById(R.id.in_progress_bar);
        assertEquals(150, bar.getProgress());
        assertEquals(0, bar.getSecondaryProgress());
        assertEquals("", text(holder.itemView, R.id.in_progress_get_likes_tv));
        assertNull(((ImageView) holder.itemView.findViewById(R.id.in_progress_heart_logo)).getImageTintList());
        assertEquals(context.getColor(R.color.heart), ((TextView) holder.itemView.findViewById(R.id.in_progress_tv)).getCurrentTextColor());
    }

    @Test
    public void postLinkOpensWhenTheCoverFailsToLoad() {
        StandInServer.Task task = task(20, 7, 2);
        synchronized (server) {
            // A cover URL the server does not serve, so the image load fails.
            task.faceUrl = server.baseUrl() + "/gone.png";
        }

        firstRow(list(showTasks(), InProgressFragment.class));

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Polls the application's started activities for a VIEW intent on the post URL; each
        // getNextStartedActivity call takes one off the queue, so others are passed over.
        AppTestSupport.waitFor(() -> {
            Intent started = app.getNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction()) && task.postUrl.equals(started.getDataString());
        });
    }

    @Test
    public void taskWithAllItsLikesIsCompletedAndItsDurationReported() {
        // One like short of 10, so the task first shows in progress.
        StandInServer.Task task = task(10, 9, 2);
        TaskFragment tasks = showTasks();
        // Waits for the in-progress row first, so the task is seen in progress before the server
        // marks it complete.
        firstRow(list(tasks, InProgressFragment.class));
        synchronized (server) {
            task.has = 10;
        }

        // completed() turns the tab pager to page 1 and waits for the completed row.
        View row = firstRow(completed(tasks));

        // A total of 10 reads "Get 10 likes" with a cost shown as "-10".
        assertEquals("Get 10 likes", text(row, R.id.completed_get_num));
        assertEquals("-10", text(row, R.id.completed_consume_num));
        // The task's stored TaskDB row is marked completed and has its HasSendToUM flag set.
        TaskDB stored = LitePal.where("taskId = ?", String.valueOf(task.id)).findFirst(TaskDB.class);
        assertTrue(stored.isCompleted());
        assertTrue(stored.getHasSendToUM());
    }

    /** The server's completed tasks, asked for by the completed page, are on their way. */
    private static boolean completedListAsked() {
        // True while the shared OkHttp client has a running call with status=1 in its query.
        return ApiRequest.client.dispatcher().runningCalls().stream()
                .anyMatch(call -> "1".equals(call.request().url().queryParameter("status")));
    }

    @Test
    public void emptyCompletedListGoesOnRefreshingEvery10s() {
        TaskFragment tasks = showTasks();
        RecyclerView list;
        // The server answers once the page has asked.
        synchronized (server) {
            list = completed(tasks);
            AppTestSupport.waitFor(TaskListTest::completedListAsked);
        }
        AppTestSupport.waitFor(() -> !completedListAsked());

        // A task of 10 out of 10 shows in the completed list on the next 10 s refresh.
        task(10, 10, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals("Get 10 likes", text(firstRow(list), R.id.completed_get_num));
    }

    @Test
    public void taskWithBrokenPostLinkShowsDeletedLabel() {
        // 12 of 50 with relation 6; this row is expected in the completed list with a Deleted
        // label.
        task(50, 12, 6);
        TaskFragment tasks = showTasks();

        View row = firstRow(completed(tasks));

        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_lable).getVisibility());
        assertEquals("Deleted", text(row, R.id.tv_lable));
        // The cover is faded to alpha 0.65, compared exactly.
        assertEquals(0.65f, row.findViewById(R.id.completed_cover).getAlpha(), 0);
    }

    @Test
    public void offlineCompletedListShowsStoredRows() {
        // The pattern the stored create and completed times are written in.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TaskDB stored = new TaskDB();
        stored.setTaskId(42);
        stored.setUserId(user.getUserId());
        stored.setPostUrl("https://www.instagram.com/p/P42/");
        stored.setCover(server.baseUrl() + "/img/p42.png");
        stored.setTotalCount(100);
        stored.setHasCount(100);
        // Created 30 hours ago and completed now.
        stored.setCreateTime(format.format(new Date(System.currentTimeMillis() - 30 * HOUR)));
        stored.setCompletedTime(format.format(new Date()));
        stored.setCompleted(true);
        // Saved through LitePal before the screen opens, so the offline path can read it.
        stored.save();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the completed page reads the stored rows instead of asking the
        // server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TaskFragment tasks = showTasks();

        View row = firstRow(completed(tasks));

        assertEquals("Get 100 likes", text(row, R.id.completed_get_num));
    }
}
