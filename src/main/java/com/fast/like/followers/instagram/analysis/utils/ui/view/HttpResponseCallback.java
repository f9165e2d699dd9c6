/*
 * Adapts an OkHttp call callback to a DataListener. A failed call reports false with the
 * IOException as its data, and a response is passed to InstaApi.handleResponse tagged
 * KIND_DISPENSE with the same listener.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class HttpResponseCallback implements ApiRequest.ApiCallback {
    public final InstaApi.DataListener listener;

    public HttpResponseCallback(InstaApi.DataListener dataListener) {
        this.listener = dataListener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // On failure the exception itself is the data, so listeners cannot count on a payload
        // here.
        this.listener.onResult(false, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        InstaApi.handleResponse(InstaApi.instance, call, response, InstaApi.KIND_DISPENSE, this.listener);
    }
}
