/*
 * Closes a MainActivity session on the IO dispatcher. While IS_NEW_USER is still true, it reports
 * the share of hearts earned and the current user's stored heart count. In every case it then
 * resets the tab-change counter to 0 and stores IS_NEW_USER as false, so later runs skip the
 * reporting, and the interstitial counter in MainActivity starts again from zero. onDestroy
 * launches it before any other teardown.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AboutNavigator;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AnalyticsTracker;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CoroutineScopeHolder;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Continuation;
import com.fast.like.followers.instagram.analysis.utils.ui.view.DebugMetadata;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Function2;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.SuspendLambda;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Unit;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

@DebugMetadata(f = "MainActivity.kt", l = {}, m = "invokeSuspend", c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$onDestroy$1")
public final class OnDestroyCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;

    @Override
    public final Object invokeSuspend(Object o) {
        AppUtils.throwOnFailure(o);
        if (AppUtils.getBoolean(MyApp.getAppContext(), "IS_NEW_USER", true)) {
            // Multiplying by 1.0F makes the division floating point: 30 earned out of 120 reports
            // 0.25 instead of integer 0. With totalHeartCount at 0, the result is Infinity or NaN
            // rather than an exception.
            float percentage = MainActivity.earnedHeartCount * 1.0F;
            AboutNavigator.trackEarnings(percentage / MainActivity.totalHeartCount);
            // The user is looked up by InstaApi's current user id, converted to a string for the
            // query argument.
            FluentQuery query = LitePal.where("userId = ?", String.valueOf(InstaApi.instance.getUserId()));
            Intrinsics.checkNotNullExpressionValue(query, "LitePal.where(\"userId = \u2026r.getUserId().toString())");
            UserDB user = (UserDB) query.findFirst(UserDB.class);
            if (user != null) {
                // new_earn_heart carries the stored heart count as text; new_heart is logged only
                // when that count is above zero.
                AnalyticsTracker.logEventWithValue("new_earn_heart", String.valueOf(user.getHeart()));
                if (user.getHeart() > 0) {
                    AnalyticsTracker.logEvent("new_heart");
                }
            }
        }

        // These two writes run even when the reporting branch was skipped.
        AppUtils.putLong(MyApp.getAppContext(), "TAB_CHANGE_NUM", 0L);
        AppUtils.putBoolean(MyApp.getAppContext(), "IS_NEW_USER", false);
        return Unit.INSTANCE;
    }

    public OnDestroyCoroutine(Continuation var1) {
        super(2, var1);
    }

    // There is no captured state, so only the scope and completion are set on the new instance.
    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        OnDestroyCoroutine coroutine = new OnDestroyCoroutine(completion);
        coroutine.scope = (CoroutineScopeHolder) p1;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    // Makes a fresh instance bound to the scope and runs the body at once.
    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        OnDestroyCoroutine coroutine = new OnDestroyCoroutine(completion);
        coroutine.scope = (CoroutineScopeHolder) p1;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
}
