/*
 * Adapts OkHttp call results to an InstaApi.DataListener. I/O failures report false with the
 * exception as data, and responses go to InstaApi.handleResponse with KIND_TASKS.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class OkHttpCallback implements ApiRequest.ApiCallback {
    public final InstaApi.DataListener listener;

    public OkHttpCallback(InstaApi.DataListener dataListener) {
        listener = dataListener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.toString();
        // The exception itself is passed as the data object.
        listener.onResult(false, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Parsing and listener notification for a response are left entirely to handleResponse,
        // using the shared InstaApi.instance.
        InstaApi.handleResponse(InstaApi.instance, call, response, InstaApi.KIND_TASKS, listener);
    }

}
