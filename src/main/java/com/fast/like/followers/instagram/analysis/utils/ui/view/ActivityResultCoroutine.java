/*
 * A coroutine body that, once resumed, reads the stored user id and cookie from the preferences
 * and passes them to SplashActivity.loadUserInfo for the stored activity. create builds a fresh
 * instance for each launch with its new continuation. invokeSuspend runs straight through with no
 * suspension point and returns Unit.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

/**
 * After the login page reports success: fetches the account of the signed-in user id with the
 * kept cookie.
 */
public final class ActivityResultCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public final SplashActivity activity;

    public ActivityResultCoroutine(SplashActivity activity, Continuation completion) {
        // Arity 2 matches Function2: the scope receiver and the continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new ActivityResultCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before any preference is read.
        AppUtils.throwOnFailure(result);
        // With no stored id, the default 0 is passed on as the string "0".
        long userId = AppUtils.getLong(MyApp.getAppContext(), "USER_ID", 0L);
        String cookie = AppUtils.getSpString(MyApp.getAppContext(), "Cookie", "");
        SplashActivity.loadUserInfo(activity, String.valueOf(userId), cookie);
        return Unit.INSTANCE;
    }
}
