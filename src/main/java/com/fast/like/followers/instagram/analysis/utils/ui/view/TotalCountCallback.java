/*
 * Parses the getTotalCount reply, updates the local UserDB row and reports one result to the
 * DataListener.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.litepal.LitePal;

/**
 * Reply of getTotalCount: stores the heart balance the backend holds into the current user's
 * UserDB.heart, then passes it (a Double) on; a failure passes the exception or the Integer code.
 */
public final class TotalCountCallback extends DataCallback {

    public TotalCountCallback(InstaApi.DataListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        JsonObject json;
        try {
            json = JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (RuntimeException e) {
            listener.onResult(false, response.code());
            return;
        }
        if (response.code() != 200 || !json.get("success").getAsBoolean()) {
            // The body's code field is preferred; without one, the HTTP status is sent.
            listener.onResult(false, json.has("code") ? json.get("code").getAsInt() : response.code());
            return;
        }
        // Example: {"success":true,"data":40} gives 40.0.
        double heart = json.get("data").getAsDouble();
        UserDB user = LitePal.where("userId = ?", String.valueOf(InstaApi.instance.getUserId())).findFirst(UserDB.class);
        // The row is found by the current user id. With no matching row, the balance is not stored
        // but is still reported.
        if (user != null) {
            user.setHeart(heart);
            user.save();
        }
        listener.onResult(true, heart);
    }
}
