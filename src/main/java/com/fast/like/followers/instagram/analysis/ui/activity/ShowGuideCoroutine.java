/*
 * Shows the first-start guide on the main dispatcher, where InitViewCoroutine launches it. It
 * holds the launching InitViewCoroutine and reaches MainActivity through that coroutine's activity
 * field to call showGuide. Both entry points end in showGuide: invoke calls it directly on a fresh
 * instance, and invokeSuspend calls it on this one.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CoroutineScopeHolder;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Continuation;
import com.fast.like.followers.instagram.analysis.utils.ui.view.DebugMetadata;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Function2;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.SuspendLambda;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Unit;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$initView$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowGuideCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;
    // Parent coroutine; only its activity field is used.
    public final InitViewCoroutine coroutine;

    public ShowGuideCoroutine(InitViewCoroutine coroutine, Continuation var2) {
        super(2, var2);
        this.coroutine = coroutine;
    }

    // Builds a fresh instance for the scope, then calls showGuide itself without going through
    // invokeSuspend.
    @Override
    public final Object invoke(Object p0, Object p1) {
        Continuation continuation = (Continuation) p1;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ShowGuideCoroutine guideCoroutine = new ShowGuideCoroutine(this.coroutine, continuation);
        guideCoroutine.scope = (CoroutineScopeHolder) p0;
        AppUtils.throwOnFailure(Unit.INSTANCE);
        guideCoroutine.coroutine.activity.showGuide();
        return Unit.INSTANCE;
    }

    // Copies the parent reference so that the new instance reaches the same activity.
    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ShowGuideCoroutine guideCoroutine = new ShowGuideCoroutine(coroutine, completion);
        guideCoroutine.scope = (CoroutineScopeHolder) p0;
        return (Continuation<Unit>) (Continuation) guideCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        AppUtils.throwOnFailure(o);
        coroutine.activity.showGuide();
        return Unit.INSTANCE;
    }
}
