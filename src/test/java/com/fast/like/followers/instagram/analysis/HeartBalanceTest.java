/*
 * Sends the balance request straight through ApiRequest with a TotalCountCallback, without any
 * screen. The test checks that the callback reports success and that the server's heart count is
 * written into the local UserDB row. The server value is set to 17 first, so a stored 17 can only
 * have come from the reply.
 */
package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ApiRequest;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TotalCountCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The heart balance: the app asks the server for it and keeps it in the signed-in user's row. */
@RunWith(RobolectricTestRunner.class)
public class HeartBalanceTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void balanceFromServerIsStoredInUserRow() {
        UserDB user = AppTestSupport.signIn(server, "alice");
        server.user(user.getUserId()).hearts = 17;

        // Stays null until the callback runs, which may be on another thread; waitFor polls it for
        // non-null.
        AtomicReference<Boolean> done = new AtomicReference<>();
        ApiRequest.send("http://www.service.example/api/getTotalCount", null,
                new TotalCountCallback((success, data) -> done.set(success)));

        AppTestSupport.waitFor(() -> done.get() != null);
        assertTrue(done.get());
        // The row is read again from LitePal rather than from the signed-in object, so the check
        // sees what was stored.
        assertEquals(17.0, LitePal.where("userId = ?", String.valueOf(user.getUserId())).findFirst(UserDB.class).getHeart(), 0);
    }
}
