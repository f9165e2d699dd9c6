/*
 * A coroutine body run by the likes page. It stores the session token and cookie on the signed-in
 * user's row, reads the post and the chosen size from the page, and asks InstaApi to create the
 * task. The reply is moved onto the main dispatcher, and there a success, a 403 code or any other
 * failure each lead to a different next step. create and invoke each build a fresh instance with
 * the same captured values, and invokeSuspend runs straight through without suspending.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.adapter.ExchangeRvAdapter;
import com.fast.like.followers.instagram.analysis.db.HeartOperatedDB;
import com.fast.like.followers.instagram.analysis.db.PostUrlDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity;

import org.litepal.LitePal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The exchange itself, once the home page has shown the web session alive: the session's csrf
 * token (data) and cookie are kept in the user's row, and the backend is asked to spend the
 * chosen number of hearts on a task that gets the page's post as many likes. A success is
 * recorded in the hearts history and the balance is reloaded; a refusal because the account is
 * private (code 403) has the account fetched, which shows the private-account dialog; any other
 * failure ends the exchange as failed.
 */
@DebugMetadata(
        c = "com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity$launchExchange$1",
        f = "LikesActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateTaskCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    // This is compared with the code that a failed reply carries as its data.
    public static final int CODE_PRIVATE_ACCOUNT = 403;

    public CoroutineScopeHolder scope;
    public final LikesActivity activity;
    public final String data;
    public final String cookie;

    public CreateTaskCoroutine(LikesActivity likesActivity, String data, String cookie, Continuation continuation) {
        super(2, continuation);
        this.activity = likesActivity;
        this.data = data;
        this.cookie = cookie;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        CreateTaskCoroutine createTask = new CreateTaskCoroutine(this.activity, this.data, this.cookie, completion);
        createTask.scope = (CoroutineScopeHolder) value;
        return (Continuation<Unit>) (Continuation) createTask;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        CreateTaskCoroutine createTask = new CreateTaskCoroutine(this.activity, this.data, this.cookie, continuation);
        createTask.scope = (CoroutineScopeHolder) value;
        return createTask.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        AppUtils.throwOnFailure(value);
        long userId = InstaApi.instance.getUserId();
        // The id is bound as a query argument rather than pasted into the SQL text.
        UserDB user = LitePal.where("userId = ?", String.valueOf(userId)).findFirst(UserDB.class);
        // With no row, the token and cookie are not kept, but the task is still requested.
        if (user != null) {
            user.setXCsrfToken(this.data);
            user.setCookie(this.cookie);
            user.save();
        }
        // The page must have been started with a PostUrlDB under POST_EXCHANGED; without one, post
        // is null and the calls below throw.
        PostUrlDB post = (PostUrlDB) this.activity.getIntent().getSerializableExtra("POST_EXCHANGED");
        ExchangeRvAdapter adapter = this.activity.adapter;
        // count is the size in the selected slot: sizeList [10, 50, 100] with selectedPosition 1
        // gives 50, which is spent as hearts and asked for as likes.
        int count = adapter.sizeList.get(adapter.selectedPosition);
        InstaApi.instance.createTask(userId, post.getPostId(), post.getPostUrl(), post.getDisplayUrl(), count,
                (success, result) -> AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), () -> {
                    if (success) {
                        HeartOperatedDB record = new HeartOperatedDB();
                        record.setUserId(userId);
                        record.setOperateType(2);
                        record.setOperateNum(count);
                        record.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
                        record.save();
                        // The result dialog goes up first, and then loadData reloads the balance
                        // after the spend.
                        LikesActivity.Companion.onExchangeFinished(this.activity, true);
                        LikesActivity.Companion.loadData(this.activity);
                    } else if (Integer.valueOf(CODE_PRIVATE_ACCOUNT).equals(result)) {
                        LikesActivity.Companion.loadUserInfo(this.activity);
                    } else {
                        LikesActivity.Companion.onExchangeFinished(this.activity, false);
                    }
                }));
        return Unit.INSTANCE;
    }
}
