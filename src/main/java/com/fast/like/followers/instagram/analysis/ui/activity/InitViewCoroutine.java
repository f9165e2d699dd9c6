/*
 * Handles the first-start check that initView launches on the IO dispatcher. It reads the flag
 * stored under the activity's firstUseKey. When the flag is absent or false, it stores true and
 * launches ShowGuideCoroutine on the main dispatcher, which shows the guide. The activity is
 * captured at construction and passed on to every copy made by invoke or create.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CoroutineScopeHolder;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Continuation;
import com.fast.like.followers.instagram.analysis.utils.ui.view.DebugMetadata;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Function2;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.SuspendLambda;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Unit;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$initView$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class InitViewCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;
    public final MainActivity activity;

    // Makes a fresh instance for the given scope and runs the body at once, with the same effect
    // as create followed by invokeSuspend.
    @Override
    public final Object invoke(Object p0, Object p1) {
        Continuation completion = (Continuation) p1;
        Intrinsics.checkNotNullParameter(completion, "completion");
        InitViewCoroutine coroutine = new InitViewCoroutine(this.activity, completion);
        coroutine.scope = (CoroutineScopeHolder) p0;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    public InitViewCoroutine(MainActivity var1, Continuation var2) {
        super(2, var2);
        this.activity = var1;
    }

    // Copies only the captured activity; the scope and completion come from the caller.
    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        InitViewCoroutine coroutine = new InitViewCoroutine(activity, completion);
        coroutine.scope = (CoroutineScopeHolder) p0;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        AppUtils.throwOnFailure(o);
        // The guide is shown only on the first start of the app.
        if (!AppUtils.getBoolean(MyApp.getAppContext(), activity.firstUseKey, false)) {
            // The flag is written before the guide is launched, so a failure while showing the
            // guide does not make it appear again on the next start.
            AppUtils.putBoolean(MyApp.getAppContext(), activity.firstUseKey, true);
            // The guide works with views, so it moves from this IO coroutine to the main
            // dispatcher. ShowGuideCoroutine receives this coroutine and reaches the activity
            // through it.
            AppUtils.launch(AppScopes.INSTANCE,
                    Dispatchers.getMain(), null, new ShowGuideCoroutine(this, null), 2, null);
        }
        return Unit.INSTANCE;
    }
}
