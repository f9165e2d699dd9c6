/*
 * A singleton that sends each request through ApiRequest with a callback matched to the call, and
 * reports the outcome to the caller's DataListener. Backend calls carry their parameters built
 * with AppUtils.mapOf. Instagram calls carry the session cookie and are answered by Handler, which
 * sends every reply through handleResponse. handleResponse reads the body once and parses it by
 * kind. It fires forceLogoutListener on a 401 or on a signed-out home page, and turns any non-200
 * status or unparsable body into a failure carrying the status. The static disabled flag stops
 * every request before anything is sent.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.bean.DispenseTaskJson;
import com.fast.like.followers.instagram.analysis.bean.ResponseMessage;
import com.fast.like.followers.instagram.analysis.bean.TaskProgressJson;
import com.fast.like.followers.instagram.analysis.db.PostUrlDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's calls to its backend (tasks, purchases, hearts) and to Instagram (account, home page,
 * posts, likes). Every reply reaches a DataListener: success with the parsed data, or failure with
 * the exception or the Integer code. A reply that shows the session dead calls forceLogoutListener.
 */
public final class InstaApi {
    public static final InstaApi instance = new InstaApi();
    /**
     * Both names refer to the one object.
     */
    public static final InstaApi INSTANCE = instance;
    /** While true, no request is sent and no listener is called. */
    public static boolean disabled;
    public static boolean forceLogout;
    /**
     * handleResponse calls this on whichever thread delivers the reply; when it is null, a dead
     * session goes unreported.
     */
    public static ForceLogoutListener forceLogoutListener;

    public static final String BACKEND = "https://www.service.example";
    public static final String INSTAGRAM = "https://www.instagram.com";

    /** Kinds of reply handleResponse parses. */
    public static final int KIND_TASKS = 0, KIND_ACCOUNT = 1, KIND_MESSAGE = 2, KIND_HOME_PAGE = 3, KIND_POSTS = 4,
            KIND_DISPENSE = 5, KIND_LIKE = 6;

    public interface DataListener {
        void onResult(boolean success, Object data);
    }

    public interface ForceLogoutListener {
        void onForceLogoutListener();
    }

    /** The signed-in user's Instagram id (preference USER_ID), 0 when nobody is signed in. */
    public long getUserId() {
        // Stored as a long preference, so an install where USER_ID was never written reads 0.
        return AppUtils.getLong(MyApp.getAppContext(), "USER_ID", 0L);
    }

    public long getUserId2() {
        return getUserId();
    }

    /** The user's like tasks, status 0 in progress or 1 completed, one page → TaskProgressJson. */
    public void getTaskList(long userId, int status, int page, DataListener listener) {
        if (!disabled) {
            // Twenty tasks are asked for per page, and page is passed on as given.
            ApiRequest.getAsync(BACKEND + "/api/pTask/getPageList", AppUtils.mapOf(new KeyValue<>("userId", String.valueOf(userId)),
                    new KeyValue<>("status", String.valueOf(status)), new KeyValue<>("pageNum", String.valueOf(page)),
                    new KeyValue<>("pageSize", "20")), new OkHttpCallback(listener));
        }
    }

    /**
     * Has the backend verify a Play purchase (userId, token, sku, order), once per order →
     * ResponseMessage. It credits nothing: the hearts bought are reported with addHeart.
     */
    public void checkOrder(long userId, String token, String productId, String orderNo, String packageName, DataListener listener) {
        if (!disabled) {
            ApiRequest.postAsync(BACKEND + "/api/pOrder/check", AppUtils.mapOf(new KeyValue<>("userId", String.valueOf(userId)),
                    new KeyValue<>("token", token), new KeyValue<>("productId", productId), new KeyValue<>("orderNo", orderNo),
                    new KeyValue<>("packageName", packageName)), new ResponseCallback(listener));
        }
    }

    /**
     * Reports hearts gained on the device (operateType as in HeartOperatedDB: 0 bought, 1 watched an
     * ad) → ResponseMessage. The backend itself debits createTask and credits reportLike.
     */
    public void addHeart(long userId, double num, int operateType, DataListener listener) {
        if (!disabled) {
            // num goes out through String.valueOf(double), so 5 hearts are sent as "5.0", and the
            // type as its digit, such as "1".
            ApiRequest.postAsync(BACKEND + "/api/pHeart/add", AppUtils.mapOf(new KeyValue<>("userId", String.valueOf(userId)),
                    new KeyValue<>("num", String.valueOf(num)), new KeyValue<>("type", String.valueOf(operateType))),
                    new ResponseCallback(listener));
        }
    }

    /** Spends count hearts on a task that gets count likes on the post → ResponseMessage. */
    public void createTask(long userId, String postId, String postUrl, String faceUrl, int count, DataListener listener) {
        if (!disabled) {
            ApiRequest.postAsync(BACKEND + "/api/pTask/add", AppUtils.mapOf(new KeyValue<>("userId", String.valueOf(userId)),
                    new KeyValue<>("postId", postId), new KeyValue<>("postUrl", postUrl), new KeyValue<>("faceUrl", faceUrl),
                    new KeyValue<>("count", String.valueOf(count))), new ResponseCallback(listener));
        }
    }

    /** Another user's task for this user to like → DispenseTaskJson. */
    public void dispenseTask(long userId, DataListener listener) {
        if (!disabled) {
            ApiRequest.getAsync(BACKEND + "/api/pTask/dispense", AppUtils.mapOf(new KeyValue<>("userId", String.valueOf(userId))),
                    new HttpResponseCallback(listener));
        }
    }

    /** Reports that the user liked the task's post; the backend credits the hearts → ResponseMessage. */
    public void reportLike(long userId, long taskId, DataListener listener) {
        if (!disabled) {
            ApiRequest.postAsync(BACKEND + "/api/pTask/like", AppUtils.mapOf(new KeyValue<>("userId", String.valueOf(userId)),
                    new KeyValue<>("taskId", String.valueOf(taskId))), new ResponseCallback(listener));
        }
    }

    /** The Instagram account of userId, read with the session cookie → UserDB (not saved). */
    public void fetchAccount(String userId, String cookie, DataListener listener) {
        if (!disabled) {
            // userId goes into the path as given, and the session travels only in the Cookie
            // header, which handleResponse later reads back from the request.
            ApiRequest.getAsync(INSTAGRAM + "/api/v1/users/" + userId + "/info/", cookie, new Handler(KIND_ACCOUNT, listener));
        }
    }

    /** The Instagram home page of the session → its csrf token (String). */
    public void fetchHomePage(String cookie, DataListener listener) {
        if (!disabled) {
            ApiRequest.getAsync(INSTAGRAM + "/", cookie, new Handler(KIND_HOME_PAGE, listener));
        }
    }

    /** The posts of userId → ArrayList of PostUrlDB (not saved). */
    public void getUserPosts(String userId, String cookie, DataListener listener) {
        if (!disabled) {
            ApiRequest.getAsync(INSTAGRAM + "/api/v1/feed/user/" + userId + "/", cookie, new Handler(KIND_POSTS, listener));
        }
    }

    /** Likes the post on Instagram as the user (cookie, csrf token, ajax value) → "ok". */
    public void likePost(String postId, UserDB user, DataListener listener) {
        if (!disabled) {
            // OkHttp needs a body on a POST, so an empty form is sent; the session's cookie, token
            // and ajax value go as headers.
            ApiRequest.enqueue(new Request.Builder().url(ApiRequest.url(INSTAGRAM + "/web/likes/" + postId + "/like/"))
                    .header("Cookie", user.getCookie()).header("X-CSRFToken", user.getXCsrfToken())
                    .header("X-Instagram-AJAX", user.getXInstagramAjax())
                    .post(ApiRequest.form(Collections.<String, String>emptyMap())), new Handler(KIND_LIKE, listener));
        }
    }

    public static void handleResponse(InstaApi api, Call call, Response response, int kind, DataListener listener) {
        int code = response.code();
        String body;
        // try-with-resources closes the body after its single read, and a missing body is treated
        // as an empty string.
        try (ResponseBody responseBody = response.body()) {
            body = responseBody == null ? "" : responseBody.string();
        } catch (IOException e) {
            // A read failure goes straight to the listener, before any logout check.
            listener.onResult(false, e);
            return;
        }
        Object data = null;
        boolean success = false;
        try {
            switch (kind) {
                case KIND_TASKS:
                    TaskProgressJson tasks = ApiRequest.gson.fromJson(body, TaskProgressJson.class);
                    success = tasks.getSuccess();
                    // On a backend refusal, the reply's code rather than the parsed object becomes
                    // data, so listeners can test it, as CreateTaskCoroutine tests for 403.
                    data = success ? tasks : (Object) tasks.getCode();
                    break;
                case KIND_MESSAGE:
                    ResponseMessage message = ApiRequest.gson.fromJson(body, ResponseMessage.class);
                    success = message.getSuccess();
                    data = success ? message : (Object) message.getCode();
                    break;
                case KIND_DISPENSE:
                    DispenseTaskJson task = ApiRequest.gson.fromJson(body, DispenseTaskJson.class);
                    success = task.getSuccess();
                    data = success ? task : (Object) task.getCode();
                    break;
                case KIND_ACCOUNT:
                    // A missing field makes get() return null and the next call throw; the catch
                    // below then turns the reply into a failure.
                    JsonObject user = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("user");
                    UserDB db = new UserDB();
                    db.setUserId(user.get("pk").getAsLong());
                    db.setUserName(user.get("username").getAsString());
                    db.setFullName(user.get("full_name").getAsString());
                    db.setPrivate(user.get("is_private").getAsBoolean());
                    db.setProfilePicUrl(user.get("profile_pic_url").getAsString());
                    db.setProfilePicUrlHd(user.get("profile_pic_url_hd").getAsString());
                    // The cookie is read back from the request that was sent, so the UserDB
                    // carries the same session that fetched it.
                    String cookie = call.request().header("Cookie");
                    db.setCookie(cookie);
                    // For the header "a=1; csrftoken=XYZ" this stores "XYZ"; a cookie without
                    // csrftoken gives "".
                    db.setXCsrfToken(cookieValue(cookie, "csrftoken"));
                    data = db;
                    success = true;
                    break;
                case KIND_HOME_PAGE:
                    // A page without a viewer is the signed-out page: the session is dead.
                    success = code == 200 && !pageValue(body, "viewerId").isEmpty();
                    // csrf_token is taken from the page text only when the session is alive;
                    // otherwise data stays null and becomes the status below.
                    data = success ? pageValue(body, "csrf_token") : null;
                    break;
                case KIND_POSTS:
                    ArrayList<PostUrlDB> posts = new ArrayList<>();
                    // A reply without items gives a null array, so the loop throws and the catch
                    // turns the reply into a failure.
                    for (JsonElement element : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("items")) {
                        JsonObject item = element.getAsJsonObject();
                        PostUrlDB post = new PostUrlDB();
                        post.setPostId(item.get("pk").getAsString());
                        post.setShortCode(item.get("code").getAsString());
                        post.setDisplayUrl(item.get("display_url").getAsString());
                        // The link is rebuilt from the short code: code Bx1 gives INSTAGRAM +
                        // "/p/Bx1/".
                        post.setPostUrl(INSTAGRAM + "/p/" + post.getShortCode() + "/");
                        post.setUserId(item.get("owner_id").getAsLong());
                        posts.add(post);
                    }
                    data = posts;
                    success = true;
                    break;
                case KIND_LIKE:
                    // Any status other than "ok", or no status at all, ends as a failure with null
                    // data.
                    success = "ok".equals(JsonParser.parseString(body).getAsJsonObject().get("status").getAsString());
                    data = success ? "ok" : null;
                    break;
            }
        } catch (RuntimeException e) {
            // A null data is enough here, because the check below turns it into a failure carrying
            // the status.
            data = null;
        }
        // A 401 from any call, or a 200 home page without a viewer, fires the logout listener
        // before the caller hears back.
        if (code == 401 || (kind == KIND_HOME_PAGE && code == 200 && !success)) {
            if (forceLogoutListener != null) {
                forceLogoutListener.onForceLogoutListener();
            }
        }
        // A 500 with a parsable body gives (false, 500), and a 200 whose body fails to parse gives
        // (false, 200); a 200 backend refusal keeps its own code.
        if (code != 200 || data == null) {
            success = false;
            data = code;
        }
        // The listener is called once per reply, after any logout callback.
        listener.onResult(success, data);
    }

    /** The value of "key":"value" in a page, "" when absent. */
    public static String pageValue(String page, String key) {
        // Only the first match counts: for a page holding "viewerId":"42" and the key viewerId,
        // this returns "42".
        Matcher matcher = Pattern.compile("\"" + key + "\":\"([^\"]*)\"").matcher(page);
        return matcher.find() ? matcher.group(1) : "";
    }

    /** The value of a cookie in a Cookie header, "" when absent. */
    public static String cookieValue(String cookie, String name) {
        // The name must start the header or follow a semicolon, so for "a=1; xcsrftoken=Q;
        // csrftoken=XYZ" and csrftoken the result is "XYZ", not "Q"; a null header reads as "".
        Matcher matcher = Pattern.compile("(?:^|;\\s*)" + name + "=([^;]*)").matcher(cookie == null ? "" : cookie);
        return matcher.find() ? matcher.group(1) : "";
    }

    /** Passes the reply of one kind to handleResponse. */
    public static final class Handler implements ApiRequest.ApiCallback {
        public final int kind;
        public final DataListener listener;

        public Handler(int kind, DataListener listener) {
            this.kind = kind;
            this.listener = listener;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Transport failures skip handleResponse, so they never fire the logout listener.
            listener.onResult(false, e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            handleResponse(instance, call, response, kind, listener);
        }
    }
}
