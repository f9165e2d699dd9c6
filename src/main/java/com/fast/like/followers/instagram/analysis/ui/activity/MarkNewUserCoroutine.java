/*
 * Records when a new user began using the app. initView launches it on the IO dispatcher, and it
 * stamps START_USE_TIME with the current time while IS_NEW_USER is true. IS_NEW_USER counts as
 * true when it has never been stored, and OnDestroyCoroutine sets it to false. The timestamp is
 * therefore rewritten on each initView until OnDestroyCoroutine has run once, after which it stays
 * fixed.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CoroutineScopeHolder;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Continuation;
import com.fast.like.followers.instagram.analysis.utils.ui.view.DebugMetadata;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Function2;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.SuspendLambda;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Unit;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$initView$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MarkNewUserCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;

    // Makes a fresh instance bound to the scope and runs the body at once, with the same effect as
    // create followed by invokeSuspend.
    @Override
    public final Object invoke(Object p0, Object p1) {
        Continuation completion = (Continuation) p1;
        Intrinsics.checkNotNullParameter(completion, "completion");
        MarkNewUserCoroutine coroutine = new MarkNewUserCoroutine(completion);
        coroutine.scope = (CoroutineScopeHolder) p0;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    public MarkNewUserCoroutine(Continuation var1) {
        super(2, var1);
    }

    // There is no captured state to copy, so only the scope and completion are set.
    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        MarkNewUserCoroutine coroutine = new MarkNewUserCoroutine(completion);
        coroutine.scope = (CoroutineScopeHolder) p0;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        AppUtils.throwOnFailure(o);
        // For example, on a first start IS_NEW_USER is absent, the default true applies and the
        // time is written; after a destroy has stored false, this branch is skipped.
        if (AppUtils.getBoolean(MyApp.getAppContext(), "IS_NEW_USER", true)) {
            AppUtils.putLong(MyApp.getAppContext(), "START_USE_TIME", System.currentTimeMillis());
        }
        return Unit.INSTANCE;
    }
}
