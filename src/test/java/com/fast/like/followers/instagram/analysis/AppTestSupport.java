/*
 * Helpers shared by the Robolectric tests. startServer and stopServer bracket each test around a
 * StandInServer, signIn builds a logged-in user, and waitFor pumps the main looper while
 * background replies arrive. Tests call startServer before building any activity and stopServer
 * last.
 */
package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ActivityStack;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ApiRequest;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.GooglePlayBillingManager;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * Shared test support: the stand-in server with the app pointed at it, a signed-in user kept as the
 * app keeps one after sign-in, and waiting for the app's async work while the main looper runs.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in server on a free port and points the app at it. The app's process-wide
     * session state starts as in a new process (Robolectric keeps static fields between tests).
     */
    public static StandInServer startServer() throws IOException {
        // Static session fields are reset one by one; lastPromptTime is set to the current time
        // rather than cleared.
        MyApp.lastPromptTime = System.currentTimeMillis();
        MainActivity.totalHeartCount = 0;
        MainActivity.earnedHeartCount = 0;
        InstaApi.forceLogout = false;
        InstaApi.forceLogoutListener = null;
        // Activities from an earlier test would otherwise stay in the stack.
        ActivityStack.activities.clear();
        // Cleared so an earlier test's billing client does not carry over.
        GooglePlayBillingManager.billingClient = null;
        StandInServer server = StandInServer.start(0);
        // The base URL reaches the app through this system property, which stopServer clears.
        System.setProperty(ApiRequest.SERVER_PROPERTY, server.baseUrl());
        return server;
    }

    /** Stops the server; calls still under way are cancelled, so no reply reaches the next test. */
    public static void stopServer(StandInServer server) {
        // cancelAll on OkHttp's dispatcher cancels both queued and running calls.
        ApiRequest.client.dispatcher().cancelAll();
        System.clearProperty(ApiRequest.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * Signs username in on the server and keeps the session as the app does after sign-in: the
     * Cookie and USER_ID preferences, and the account the app fetches with the cookie saved as the
     * user's UserDB row, which is returned.
     */
    public static UserDB signIn(StandInServer server, String username) {
        String cookie = server.signIn(username);
        // The user id is the ds_user_id value inside the cookie; a cookie without it fails in
        // parseLong.
        long userId = Long.parseLong(InstaApi.cookieValue(cookie, "ds_user_id"));
        Context app = RuntimeEnvironment.getApplication();
        AppUtils.putString(app, "Cookie", cookie);
        AppUtils.putLong(app, "USER_ID", userId);
        // An AtomicReference because the callback may run on another thread while waitFor polls
        // it. The success flag is ignored, and the data is cast to UserDB.
        AtomicReference<Object> account = new AtomicReference<>();
        InstaApi.instance.fetchAccount(String.valueOf(userId), cookie, (success, data) -> account.set(data));
        waitFor(() -> account.get() != null);
        UserDB user = (UserDB) account.get();
        // Saved so the app finds the user's row in the database, as it does after sign-in.
        user.save();
        return user;
    }

    /** Runs the main looper until condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Checked before each pass, so a condition still false after 10 000 ms fails the test.
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            // Idling runs every task posted to the main looper so far, including replies that post
            // back to it.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 10 ms pause lets OkHttp's threads make progress between looper passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever the last step posted; waitFor(() -> true) does only this.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
