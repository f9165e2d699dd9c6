/*
 * Opens MainActivity for a signed-in user whose server balance is 40 and whose session cookie is
 * placed in the WebView CookieManager. The tests then check the main screen's tabs, first-use
 * guide, top bar, drawer and dialogs, and the two ways back to the splash screen. setUp waits
 * until the top bar shows 40, so every test starts after the balance has come back from the
 * server. Both log-out paths end in assertSplashWithSessionCleared, which checks the started
 * intent and the finishing activity, and that the stored user id, the cookie preference and the
 * WebView cookies are all reset.
 */
package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import androidx.core.view.GravityCompat;

import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdUnitIds;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.DialogAction;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi;
import com.fast.like.followers.instagram.analysis.utils.ui.view.MaterialDialog;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The main screen of a signed-in user: its pages, top bar, drawer, guide, exit dialog and log-out. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StandInServer server;
    private UserDB user;
    /**
     * Kept for the direct InstaApi calls in the dead-session test.
     */
    private String cookie;
    private MainActivity activity;

    @Before
    public void openMainScreen() throws Exception {
        server = AppTestSupport.startServer();
        user = AppTestSupport.signIn(server, "alice");
        cookie = user.getCookie();
        // Placed in the WebView cookie store so the final check can see it removed.
        CookieManager.getInstance().setCookie("https://www.instagram.com", cookie);
        server.user(user.getUserId()).hearts = 40;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "40".contentEquals(activity.mBinding.topView.heartSumTv.getText()));
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    private View guide() {
        return activity.findViewById(android.R.id.content).findViewWithTag("guide");
    }

    @Test
    public void opensOnEarnPageWithServerBalanceAndFirstUseGuide() {
        assertEquals(4, activity.mBinding.tabLayout.getTabCount());
        // Four tabs, and the screen opens on page 1, the earn page.
        assertEquals(1, activity.mBinding.viewPager.getCurrentItem());
        assertEquals("earn hearts", activity.mBinding.topView.titleTv.getText().toString());
        assertNotNull(guide());

        // A second main screen in the same test shows no guide, so the guide appears on first use
        // only.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(guide());
    }

    @Test
    public void heartGoesToShopAndEveryThirdTabChangeAsksForInterstitial() {
        activity.mBinding.topView.heartIv.performClick();
        // The heart icon turns to page 3.
        assertEquals(3, activity.mBinding.viewPager.getCurrentItem());

        // A request for the interstitial moves its id set's state (to loading, or from a cached
        // ad to shown); six changes in a row hold exactly two multiples of three.
        int requests = 0;
        // Starting from page 3 and alternating 0 and 2 makes every setCurrentItem a real change:
        // six changes, of which the third and sixth ask for the ad.
        for (int page : new int[]{0, 2, 0, 2, 0, 2}) {
            int before = AdUnitIds.adUnitsSecond.state;
            activity.mBinding.viewPager.setCurrentItem(page);
            if (AdUnitIds.adUnitsSecond.state != before) {
                requests++;
            }
            // Idling after each change lets any ad work settle before the next state is read.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, requests);
    }

    @Test
    public void drawerShowsUserNameAndPrivacyPolicyAndBackShowsExitDialog() {
        // Robolectric draws nothing, so the drawer is opened without its slide animation.
        activity.mBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        assertEquals("alice", activity.mDrawerStartBinding.userName.getText().toString());

        // The policy dialog takes most of the screen's width; Close closes it.
        activity.mDrawerStartBinding.privacyPolicyView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog policy = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The window must be wider than half the display width.
        assertTrue(policy.getWindow().getDecorView().getWidth() > activity.getResources().getDisplayMetrics().widthPixels / 2);
        policy.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(policy.isShowing());

        activity.onBackPressed();
        // Back shows the exit dialog and keeps the activity open.
        assertSame(activity.exitAdDialog, ShadowDialog.getLatestDialog());
        assertTrue(activity.exitAdDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logOutReturnsToSplashWithSessionCleared() {
        activity.mDrawerStartBinding.logOutTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the log-out question.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertSplashWithSessionCleared();
    }

    @Test
    public void deadSessionBringsLoginPrompt() {
        // Dropping every server session makes the kept cookie dead.
        server.sessions.clear();
        AtomicInteger replies = new AtomicInteger();
        InstaApi.instance.fetchHomePage(cookie, (success, data) -> replies.incrementAndGet());
        // Two requests fail the same way, yet only one prompt may appear.
        InstaApi.instance.fetchHomePage(cookie, (success, data) -> replies.incrementAndGet());
        AppTestSupport.waitFor(() -> replies.get() == 2);
        // Two dead-session replies, one prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(AlertDialog.class::isInstance).count());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the prompt clears the forceLogout flag.
        assertFalse(InstaApi.forceLogout);
        assertSplashWithSessionCleared();
    }

    private void assertSplashWithSessionCleared() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The splash screen is told to reset the cookie.
        assertTrue(next.getBooleanExtra("RESET_COOKIE", false));
        assertTrue(activity.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        // The default of -1 tells a stored 0 apart from a missing key, so the id was overwritten
        // with 0.
        assertEquals(0L, AppUtils.getLong(app, "USER_ID", -1L));
        // The default of null tells a stored empty value apart from a missing key.
        assertEquals("", AppUtils.getSpString(app, "Cookie", null));
        assertFalse(CookieManager.getInstance().hasCookies());
    }
}
