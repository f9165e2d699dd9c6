package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.bean.ResponseMessage;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** A reply that carries only a ResponseMessage: passed on with its success flag. */
public final class ListenerCallback extends DataCallback {

    public ListenerCallback(InstaApi.DataListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseMessage message = null;
        try {
            message = ApiRequest.gson.fromJson(response.body().string(), ResponseMessage.class);
        } catch (RuntimeException e) {
            // Not the expected JSON: reported below by its HTTP code.
        }
        if (message == null) {
            listener.onResult(false, response.code());
        } else {
            listener.onResult(response.code() == 200 && message.getSuccess(), message);
        }
    }
}
