package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fast.like.followers.instagram.analysis.db.ClickLikeDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.ui.fragment.EarnFragment;
import com.fast.like.followers.instagram.analysis.ui.view.CircleProgress;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The earn page: another user's post is shown, liked on Instagram, reported and paid in hearts. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    /**
     * A fresh server for each test, stopped in tearDown.
     */
    private StandInServer server;
    private ActivityController<MainActivity> host;
    /**
     * The signed-in local user row; its id tells the liker's posts apart from the owner's and keys
     * the local like count.
     */
    private UserDB liker;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        liker = AppTestSupport.signIn(server, "liker");
    }

    @After
    public void tearDown() {
        // Leaving the page stops its countdown timer.
        if (host != null) {
            // Runs before the server is stopped, while the host is still live.
            host.pause();
        }
        AppTestSupport.stopServer(server);
    }

    /** Another user's open task on the server, for 10 likes on one of their posts. */
    private StandInServer.Task openTask() {
        server.signIn("owner");
        // Only a post whose owner is not the liker qualifies; get() fails the test if the server
        // holds none.
        StandInServer.Post post = server.posts.values().stream().filter(p -> p.owner != liker.getUserId()).findFirst().get();
        StandInServer.Task task = new StandInServer.Task();
        task.id = 1;
        task.owner = post.owner;
        task.postId = post.id;
        task.faceUrl = server.baseUrl() + "/img/p" + post.id + ".png";
        // The task starts with has at 0; one like must move it to 1.
        task.total = 10;
        server.tasks.put(task.id, task);
        return task;
    }

    /** The main screen, which opens on the earn page. */
    private EarnFragment showEarnPage() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        // The earn page is found by type among the activity's fragments, and get() throws if it
        // was never created.
        return (EarnFragment) host.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EarnFragment).findFirst().get();
    }

    private int likesCounted() {
        // Counts the liker's ClickLikeDB rows; the id is passed as a string because LitePal's
        // where arguments are strings.
        return LitePal.where("userId = ?", String.valueOf(liker.getUserId())).find(ClickLikeDB.class).size();
    }

    @Test
    public void likingTheShownPostCreditsTheLiker() {
        StandInServer.Task task = openTask();
        EarnFragment page = showEarnPage();
        // The cover loaded: the countdown runs.
        AppTestSupport.waitFor(() -> page.countdownTimer != null);
        // The page shows the one planted task, id 1.
        assertEquals(task.id, page.task.getTaskId());
        assertTrue(page.binding.ivCoin.isEnabled());

        // The like, the report and the credit finish asynchronously, so each check after the tap
        // waits or reads settled state.
        page.binding.ivCoin.performClick();
        // The local row is waited on first, then the server side: task.has goes from 0 to 1 and
        // hearts from 0 to 1.0, so one like pays one heart.
        AppTestSupport.waitFor(() -> likesCounted() == 1);
        assertEquals(1, task.has);
        assertEquals(1.0, server.user(liker.getUserId()).hearts, 0);
        // The earn ratio: the heart earned of the hearts the posts shown would pay.
        assertEquals(1, MainActivity.earnedHeartCount);
        // One post shown that would pay one heart, and one heart earned: 1 of 1.
        assertEquals(1, MainActivity.totalHeartCount);
        // The balance in the top bar is fetched again.
        AppTestSupport.waitFor(() -> "1".contentEquals(host.get().mBinding.topView.heartSumTv.getText()));
    }

    /** The countdown ring ends at the value set last, and draws with its unit inline but none given. */
    @Test
    public void countdownRingEndsAtTheLastValueAndDrawsWithoutAUnit() {
        // Built directly instead of inflated from a layout, so only unitAppend is set and no unit
        // text is given.
        CircleProgress ring = new CircleProgress(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.unitAppend, "true").build());
        ring.setAnimTime(5000);
        ring.setValue(90);
        // The 90 animation is still running when the shorter one toward 20 replaces it, so a value
        // of 90 would mean the first animation won.
        ring.setAnimTime(100);
        ring.setValue(20);
        // Advances the paused main looper's clock by six seconds, past both animation lengths.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(20, ring.getValue(), 0.01);

        // Layout gives the ring a 100 by 100 size so that draw has bounds; the draw passes if it
        // throws nothing.
        ring.layout(0, 0, 100, 100);
        ring.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void noTaskLeftShowsNoTasks() {
        // No task is planted, so the server has none to hand out.
        EarnFragment page = showEarnPage();
        String noTasks = page.getString(R.string.no_tasks);
        AppTestSupport.waitFor(() -> noTasks.contentEquals(page.binding.tvTitle.getText()));
        assertFalse(page.binding.ivCoin.isEnabled());
        assertEquals(View.GONE, page.binding.groupProgress.getVisibility());
    }

    @Test
    public void refusedLikeCreditsNothing() {
        StandInServer.Task task = openTask();
        EarnFragment page = showEarnPage();
        AppTestSupport.waitFor(() -> page.countdownTimer != null);
        // The post went away meanwhile: the server refuses the like.
        task.relation = 6;

        page.binding.ivCoin.performClick();
        // The refusal surfaces as a dialog, which must offer the go-to button.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.go_to_btn));
        // Nothing is credited on either side: the task count, the server hearts, the local rows
        // and the earned counter all stay at 0.
        assertEquals(0, task.has);
        assertEquals(0.0, server.user(liker.getUserId()).hearts, 0);
        assertEquals(0, likesCounted());
        assertEquals(0, MainActivity.earnedHeartCount);
    }
}
