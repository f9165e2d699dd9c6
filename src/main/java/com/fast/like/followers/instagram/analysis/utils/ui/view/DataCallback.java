/*
 * Base for reply callbacks that feed a DataListener: transport failures are handled here, and
 * subclasses turn a response into the listener call.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.io.IOException;

import okhttp3.Call;

/** A reply handed on to a DataListener; a failed call passes its exception. */
public abstract class DataCallback implements ApiRequest.ApiCallback {
    public final InstaApi.DataListener listener;

    protected DataCallback(InstaApi.DataListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onResult(false, e);
    }
}
