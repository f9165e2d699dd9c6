/*
 * Handles the home page fetch for one UserDB row. The page text is read, three values are taken
 * from it with InstaApi.pageValue, and the updated row is saved and reported.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.db.UserDB;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Reply of the Instagram home page fetched with the user's cookie: keeps the page's csrf token,
 * ajax value (rollout hash) and salt in the user's row, saves it, and passes the row on. The salt
 * is empty when the page is the signed-out one.
 */
public final class UserCookieCallback extends DataCallback {
    public final UserDB user;

    public UserCookieCallback(InstaApi.DataListener listener, UserDB user) {
        super(listener);
        this.user = user;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the status check, so it is consumed and closed on every path.
        String page = response.body().string();
        if (response.code() != 200) {
            listener.onResult(false, response.code());
            return;
        }
        // Each field is overwritten with whatever pageValue returns, so old values do not survive.
        user.setXCsrfToken(InstaApi.pageValue(page, "csrf_token"));
        user.setXInstagramAjax(InstaApi.pageValue(page, "rollout_hash"));
        user.setSalt(InstaApi.pageValue(page, "salt"));
        // Saved before the listener runs, so the listener always gets a row that is already
        // stored.
        user.save();
        listener.onResult(true, user);
    }
}
