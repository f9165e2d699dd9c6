/*
 * Seeds HeartOperatedDB rows directly through LitePal and opens HeartListActivity to check what
 * the hearts list shows. Each row carries a user id, an operate type and an amount. The list must
 * show only the signed-in user's rows, newest first, with a sign and a label for each type, and it
 * picks up new rows when refreshed. The second test checks that Back waits for a preloaded
 * interstitial before leaving. Idling the main looper after setup lets the list's load reach the
 * adapter before it is read.
 */
package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.like.followers.instagram.analysis.db.HeartOperatedDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.HeartListActivity;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdIds;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdManager;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdUnitIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The hearts history: the signed-in user's hearts gained and spent, refresh, and Back. */
@RunWith(RobolectricTestRunner.class)
public class HeartsHistoryTest {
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

    private void record(long userId, int type, double hearts) {
        HeartOperatedDB row = new HeartOperatedDB();
        row.setUserId(userId);
        row.setOperateType(type);
        row.setOperateNum(hearts);
        // Every row shares one timestamp; the expected list order is the reverse of insertion.
        row.setDateFormat("2026-01-02 03:04:05");
        row.save();
    }

    private String row(RecyclerView list, int position, int id) {
        // Reads laid-out child views, so a position matches an adapter position only while all
        // rows fit on screen.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersGainsAndSpendsWithTheirSigns() {
        record(user.getUserId(), 0, 100);
        record(user.getUserId(), 1, 10);
        // Another user's row; the count of 3 below shows it is left out.
        record(user.getUserId() + 1, 1, 10);
        record(user.getUserId(), 2, 50);
        HeartListActivity activity = Robolectric.buildActivity(HeartListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.mBinding.heartsRv;
        assertEquals(3, list.getAdapter().getItemCount());
        // Type 2 shows a minus sign and a disabled amount, while types 0 and 1 show a plus.
        assertEquals("- 50.0", row(list, 0, R.id.heart_num));
        assertEquals("exchange 50.0 likes", row(list, 0, R.id.operate_type));
        assertFalse(list.getChildAt(0).findViewById(R.id.heart_num).isEnabled());
        assertEquals("+ 10.0", row(list, 1, R.id.heart_num));
        assertEquals("Watch ad", row(list, 1, R.id.operate_type));
        assertEquals("+ 100.0", row(list, 2, R.id.heart_num));
        assertEquals("Buy hearts", row(list, 2, R.id.operate_type));

        record(user.getUserId(), 1, 10);
        // The added row appears only after refresh, taking the count from 3 to 4.
        activity.mBinding.refreshBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void backLeavesAfterTheInterstitialCloses() {
        // Preloaded at start-up, as the splash does.
        AdManager.getInstance().loadAd(RuntimeEnvironment.getApplication(), AdUnitIds.BACK_PRESSED);
        HeartListActivity activity = Robolectric.buildActivity(HeartListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The ad must be loaded before Back for the test to mean anything.
        assertEquals(AdIds.STATE_LOADED, AdUnitIds.BACK_PRESSED.state);

        activity.onBackPressed();
        // Back shows the interstitial instead of finishing at once.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // The activity finishes only after the looper runs the ad's close.
        assertTrue(activity.isFinishing());
    }
}
