/*
 * Robolectric tests of the watch-ad button, run against a local server whose per-user record the
 * test both sets and reads. Each test signs a user in with 40 hearts on the server, starts
 * MainActivity, moves the pager to item 3, and waits until the header shows 40 and the counter
 * shows 0/2, so every test begins from a day with no ad watched. watchAd clicks the button and
 * waits for the counter to move. The tests then compare the server's balance, the user's
 * HeartOperatedDB rows and UserDB balance in LitePal, the header text and the button's state.
 */
package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.fast.like.followers.instagram.analysis.db.HeartOperatedDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The shop's watch-ad button: a watched ad is credited and recorded, at most twice a day. */
@RunWith(RobolectricTestRunner.class)
public class WatchAdTest {
    private StandInServer server;
    private UserDB user;
    private MainActivity activity;

    @Before
    public void openShop() throws Exception {
        server = AppTestSupport.startServer();
        user = AppTestSupport.signIn(server, "alice");
        // The balance is set before the activity starts so that the header's first value is 40;
        // each credited ad adds 10, giving 50 after one ad and 60 after two.
        server.user(user.getUserId()).hearts = 40;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "40".contentEquals(activity.mBinding.topView.heartSumTv.getText()));
        activity.mBinding.viewPager.setCurrentItem(3);
        AppTestSupport.waitFor(() -> "0/2".contentEquals(text(R.id.watch_time)));
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    private CharSequence text(int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    private void watchAd(String countAfter) {
        View button = activity.findViewById(R.id.watch_ad_btn);
        // checkedPerformClick fails the test if the button is not shown or not enabled.
        shadowOf(button).checkedPerformClick();
        // The count is matched in either view because once both daily ads are used, the counter is
        // hidden and watch_time_unable is shown instead.
        AppTestSupport.waitFor(() -> countAfter.contentEquals(text(R.id.watch_time))
                || countAfter.contentEquals(text(R.id.watch_time_unable)));
    }

    private List<HeartOperatedDB> rows() {
        return LitePal.where("userId = ?", String.valueOf(user.getUserId())).find(HeartOperatedDB.class);
    }

    @Test
    public void watchedAdRaisesBalanceAndIsRecorded() {
        watchAd("1/2");

        AppTestSupport.waitFor(() -> server.user(user.getUserId()).hearts == 50 && rows().size() == 1);
        assertEquals(1, rows().get(0).getOperateType());
        // operateNum is compared with a delta of 0, so it must be exactly 10.
        assertEquals(10, rows().get(0).getOperateNum(), 0);
        AppTestSupport.waitFor(() -> LitePal.where("userId = ?", String.valueOf(user.getUserId()))
                .findFirst(UserDB.class).getHeart() == 50);
        AppTestSupport.waitFor(() -> "50".contentEquals(activity.mBinding.topView.heartSumTv.getText()));
        assertTrue(activity.findViewById(R.id.watch_ad_btn).isEnabled());
    }

    @Test
    public void thirdAdOfTheDayIsRefused() {
        watchAd("1/2");
        watchAd("2/2");
        AppTestSupport.waitFor(() -> server.user(user.getUserId()).hearts == 60);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.watch_time_unable).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.watch_time).getVisibility());
        assertFalse(activity.findViewById(R.id.watch_ad_btn).isEnabled());
        assertEquals(2, rows().size());
    }
}
