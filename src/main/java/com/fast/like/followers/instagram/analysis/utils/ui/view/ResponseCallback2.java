/*
 * Turns the order feedback list reply into one listener call: the parsed OrderListJson when all
 * checks pass, otherwise a code.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.bean.OrderListJson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Reply of the order feedback list: an OrderListJson on success, else the Integer code. */
public final class ResponseCallback2 extends DataCallback {

    public ResponseCallback2(InstaApi.DataListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        OrderListJson json = null;
        try {
            json = ApiRequest.gson.fromJson(response.body().string(), OrderListJson.class);
        } catch (RuntimeException e) {
            // Not the expected JSON: reported below by its HTTP code.
        }
        // All four must hold. For example, HTTP 200 with success true but null data still counts
        // as failure.
        if (response.code() == 200 && json != null && json.getSuccess() && json.getData() != null) {
            listener.onResult(true, json);
        } else {
            // The body's own code wins over the HTTP status; an unparsable body with HTTP 500
            // reports 500.
            listener.onResult(false, json != null ? json.getCode() : response.code());
        }
    }
}
