package com.fast.like.followers.instagram.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ApiRequest;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TotalCountCallback;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The heart balance: the app asks the server for it and keeps it in the signed-in user's row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeartBalanceTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ApiRequest.SERVER_PROPERTY, server.baseUrl());
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiRequest.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void balanceFromServerIsStoredInUserRow() throws Exception {
        server.user(42).hearts = 17;
        AppUtils.putLong(RuntimeEnvironment.getApplication(), "USER_ID", 42);
        UserDB user = new UserDB();
        user.setUserId(42);
        user.save();

        CompletableFuture<Boolean> done = new CompletableFuture<>();
        ApiRequest.send("http://www.service.example/api/getTotalCount", null,
                new TotalCountCallback((success, data) -> done.complete(success)));

        assertTrue(done.get(10, TimeUnit.SECONDS));
        assertEquals(17.0, LitePal.where("userId = ?", "42").findFirst(UserDB.class).getHeart(), 0);
    }
}
