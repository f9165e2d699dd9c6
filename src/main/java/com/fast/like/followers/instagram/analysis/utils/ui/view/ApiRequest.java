/*
 * Every public send method builds a Request.Builder, passes the URL through url(), and ends in
 * enqueue, which adds the userId header and queues the call without blocking. GET params become
 * query parameters, POST params become a form body, and the cookie overload carries a signed-in
 * web session. send and post only forward to getAsync and postAsync. The client and the Gson
 * instance are static, so all calls share one connection pool.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends the app's HTTP requests on one OkHttp client; replies go to the given callback on OkHttp's
 * threads. Every request carries the current user id in the userId header, which is how the backend
 * knows whose hearts or nickname a call is about.
 */
public final class ApiRequest {

    public interface ApiCallback extends okhttp3.Callback {
    }

    /**
     * Java system property naming a base URL such as http://127.0.0.1:8080. When set, requests for
     * the backend hosts and the Instagram hosts go to it instead, with their paths unchanged; unset,
     * the hosts in the code stay.
     */
    public static final String SERVER_PROPERTY = "app.server";

    /**
     * The connect and read limits are 15 seconds each; a slower server makes the call fail through
     * the callback's onFailure.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static final Gson gson = new Gson();

    /** The url, pointed at the server named by {@link #SERVER_PROPERTY} when it is set. */
    public static HttpUrl url(String url) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, before any request is
        // queued.
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        String host = httpUrl.host();
        if (server == null || server.isEmpty()
                || !(host.endsWith("service.example") || host.equals("orders.example") || host.endsWith("instagram.com"))) {
            return httpUrl;
        }
        HttpUrl base = HttpUrl.get(server);
        // Only the scheme, host and port change, and the path and query are kept; a server URL
        // with no port takes its scheme's default, such as 80 for http.
        return httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** GET, with the params (may be null) as the query. */
    public static void send(String url, Map<String, String> params, ApiCallback callback) {
        getAsync(url, params, callback);
    }

    public static void getAsync(String url, Map<String, String> params, ApiCallback callback) {
        HttpUrl.Builder builder = url(url).newBuilder();
        // Null params give a bare GET; addQueryParameter percent-encodes each key and value.
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()), callback);
    }

    /** GET with the cookie of a signed-in web session. */
    public static void getAsync(String url, String cookie, ApiCallback callback) {
        enqueue(new Request.Builder().url(url(url)).header("Cookie", cookie), callback);
    }

    /** POST, with the params as a form. */
    public static void postAsync(String url, Map<String, String> params, ApiCallback callback) {
        enqueue(new Request.Builder().url(url(url)).post(form(params)), callback);
    }

    public static void post(String url, Map<String, String> params, ApiCallback callback) {
        postAsync(url, params, callback);
    }

    public static FormBody form(Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        // Iterates params directly, so postAsync and post need a non-null map.
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }

    public static void enqueue(Request.Builder request, ApiCallback callback) {
        // header replaces any userId header already set, and the id is read when the request is
        // sent, so it follows the current user.
        request.header("userId", String.valueOf(InstaApi.instance.getUserId()));
        // Returns at once; the callback gets the response or the failure later.
        client.newCall(request.build()).enqueue(callback);
    }
}
