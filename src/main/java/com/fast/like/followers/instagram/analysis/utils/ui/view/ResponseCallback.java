/*
 * Adapts HTTP call callbacks to an InstaApi.DataListener. A transport failure is reported as
 * success false with the IOException as data, and any response is handed to
 * InstaApi.handleResponse with the message kind.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class ResponseCallback implements ApiRequest.ApiCallback {

    public final InstaApi.DataListener callback;

    public ResponseCallback(InstaApi.DataListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // call is not checked here and may be null.
        Intrinsics.checkNotNullParameter(e, "e");
        callback.onResult(false, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        InstaApi.handleResponse(InstaApi.instance, call, response, InstaApi.KIND_MESSAGE, callback);
    }
}
