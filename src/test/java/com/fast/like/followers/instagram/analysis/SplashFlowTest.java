/*
 * Tests the launcher flow against the server: the first-launch pages, sign-in through the login
 * page, and a returning user. The helpers chain together. signInThroughLoginPage walks to the
 * login instructions, and openLoginPage taps Log in and builds the LoginActivity from the intent
 * the splash started for a result. signInOnLoginPage puts the session cookie in CookieManager,
 * fires the page's onPageFinished, then feeds the login result back to the splash. assertOpensMain
 * waits for the splash to finish and builds the MainActivity it started. Each test gets its own
 * server, started in @Before and stopped in @After.
 */
package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.LoginActivity;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Start, sign-in and the returning user, from the launcher's SplashActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private StandInServer server;
    /**
     * The Robolectric application, used for resource strings and the stored values AppUtils reads.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    private static void click(SplashActivity splash, int id) {
        // A view id missing from the screen makes this throw a NullPointerException.
        splash.findViewById(id).performClick();
    }

    private static boolean shown(View view) {
        // Checks only the view's own visibility, not its parents'.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstLaunchMovesBetweenThePages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Analytics started with the app, with no SDK failure toast.
        assertTrue(UMConfigure.getInitStatus());
        // No toast at all has been shown since start-up.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(shown(splash.invalidCookieView));
        // The first-launch page shows its own title, not the session-ended one.
        assertNotEquals(app.getString(R.string.session_ended_title), splash.invalidCookieBinding.titleText.getText().toString());
        assertFalse(shown(splash.aboutLikeView));

        // Let's go leads to the about page, back returns to the first page, next leads to the
        // login instructions, and back from there returns to the about page.
        click(splash, R.id.let_go);
        assertTrue(shown(splash.aboutLikeView));
        assertFalse(shown(splash.invalidCookieView));
        click(splash, R.id.about_back_btn);
        assertTrue(shown(splash.invalidCookieView));
        click(splash, R.id.let_go);
        click(splash, R.id.about_next_btn);
        assertTrue(shown(splash.loginInsView));
        assertFalse(shown(splash.aboutLikeView));
        click(splash, R.id.login_back_btn);
        assertTrue(shown(splash.aboutLikeView));
        assertFalse(shown(splash.loginInsView));
    }

    /** Opens the login page from the login instructions and signs in there with cookie. */
    private SplashActivity signInThroughLoginPage(String cookie) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash, R.id.let_go);
        click(splash, R.id.about_next_btn);
        signInOnLoginPage(splash, cookie);
        return splash;
    }

    /** Taps Log in on the login instructions; the login page finishes loading. */
    private static LoginActivity openLoginPage(SplashActivity splash) {
        // Presses the big Log in button when it is visible, otherwise the small one.
        click(splash, shown(splash.loginInsBinding.gotoBtnBig) ? R.id.goto_btn_big : R.id.goto_btn_small);
        // Peeks, leaving the request queued so signInOnLoginPage can take it later and return the
        // result against it.
        Intent request = shadowOf(splash).peekNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();
        // The first load comes before any session cookie is set, which leaves the page waiting.
        finishPage(login);
        return login;
    }

    private static void finishPage(LoginActivity login) {
        WebView webView = login.agentWeb.getWebCreator().getWebView();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://www.instagram.com/");
    }

    /** Opens the login page, which waits for a session, and signs in there with cookie. */
    private static void signInOnLoginPage(SplashActivity splash, String cookie) {
        LoginActivity login = openLoginPage(splash);
        // No session cookie yet, so the page stays open.
        assertFalse(login.isFinishing());
        // The sign-in stand-in's part: the session's cookie in CookieManager, then the page finishes.
        for (String part : cookie.split("; ")) {
            CookieManager.getInstance().setCookie("https://www.instagram.com", part);
        }
        finishPage(login);
        // With the cookie in place, the same page-finished event makes the login page finish.
        assertTrue(login.isFinishing());
        // Takes the request peeked earlier, so the splash receives the login's result code against
        // its own request, with no data.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).receiveResult(request, shadowOf(login).getResultCode(), null);
    }

    /** The splash opens the main screen and closes; no login prompt shows there. */
    private static MainActivity assertOpensMain(SplashActivity splash) {
        // The splash closes only after its account fetch, which runs off the main thread, so this
        // waits for it.
        AppTestSupport.waitFor(splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertFalse(main.isFinishing());
        // Runs pending main-thread work, so any prompt the main screen would post has shown before
        // the check that there is none.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        return main;
    }

    @Test
    public void signingInOpensMainWithTheUserSaved() {
        // The server's cookie carries ds_user_id; the id is read back so the server user's hearts
        // can be set before sign-in.
        String cookie = server.signIn("alice");
        long userId = Long.parseLong(InstaApi.cookieValue(cookie, "ds_user_id"));
        server.user(userId).hearts = 42;
        SplashActivity splash = signInThroughLoginPage(cookie);

        MainActivity main = assertOpensMain(splash);
        // The signed-in user's id is kept in the app's stored values, and a UserDB row holds the
        // name and the exact cookie.
        assertEquals(userId, AppUtils.getLong(app, "USER_ID", 0L));
        UserDB user = LitePal.where("userId = ?", String.valueOf(userId)).findFirst(UserDB.class);
        assertEquals("alice", user.getUserName());
        assertEquals(cookie, user.getCookie());
        // The nickname and the heart count reach the server and the screen asynchronously, so both
        // are polled.
        AppTestSupport.waitFor(() -> "alice".equals(server.user(userId).nickname));
        AppTestSupport.waitFor(() -> "42".contentEquals(main.mBinding.topView.heartSumTv.getText()));
    }

    @Test
    public void failedAccountFetchAsksToLogInAgainAndTheNextSignInGoesThrough() {
        // An earlier main screen of this process, closed since.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // The server holds no session for this cookie, so the account fetch fails.
        SplashActivity splash = signInThroughLoginPage("sessionid=expired; ds_user_id=77");

        AppTestSupport.waitFor(() -> ShadowToast.showedToast(app.getString(R.string.fail_to_get_info_log_in_again)));
        // The splash stays open with Log in enabled again, and forceLogout is left unset.
        assertFalse(splash.isFinishing());
        assertTrue(splash.loginInsBinding.gotoBtnSmall.isEnabled());
        assertFalse(InstaApi.forceLogout);

        // A fresh session from the server then signs in and opens the main screen.
        signInOnLoginPage(splash, server.signIn("carol"));
        assertOpensMain(splash);
    }

    /** A user kept from an earlier sign-in, on a later start of the app. */
    private SplashActivity returningUser() {
        // Signs bob in on the server and clears the first-launch flag, so the splash treats this
        // as a later start.
        AppTestSupport.signIn(server, "bob");
        AppUtils.putBoolean(app, "THE_FIRST_LOGIN", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A returning user first sees the valid-cookie page, not the first-launch pages.
        assertTrue(shown(splash.validCookieView));
        return splash;
    }

    @Test
    public void returningUserWithValidCookieGoesToMain() {
        assertOpensMain(returningUser());
    }

    @Test
    public void returningUserWithRejectedCookieSeesLoginInstructions() {
        // The session the login page once took is still in CookieManager.
        CookieManager.getInstance().setCookie("https://www.instagram.com", "ds_user_id=" + AppUtils.getLong(app, "USER_ID", 0L));
        SplashActivity splash = returningUser();
        // Dropping every server session makes the stored cookie rejected when the splash checks
        // it.
        server.sessions.clear();

        AppTestSupport.waitFor(() -> shown(splash.loginInsView));
        assertFalse(shown(splash.validCookieView));
        assertFalse(splash.isFinishing());
        // The login page opened from there waits for a new sign-in instead of taking the old
        // cookie still in CookieManager.
        assertFalse(openLoginPage(splash).isFinishing());
    }
}
