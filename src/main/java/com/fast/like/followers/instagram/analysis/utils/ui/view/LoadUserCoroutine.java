package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

import org.litepal.LitePal;

/**
 * Keeps the account fetched after login as the user's row (in place of an earlier row of the same
 * user), sends the user name to the backend and opens the main screen.
 */
public final class LoadUserCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public final SplashActivity activity;
    public final UserDB user;

    public LoadUserCoroutine(SplashActivity activity, UserDB user, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new LoadUserCoroutine(activity, user, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwOnFailure(result);
        LitePal.deleteAll(UserDB.class, "userId = ?", String.valueOf(user.getUserId()));
        user.save();
        SplashActivity.modifyUser(activity, user);
        activity.openNextScreen(activity.mainRequestCode);
        return Unit.INSTANCE;
    }
}
