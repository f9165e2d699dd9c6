/*
 * Asks the backend for a total count and then refreshes the heart count that MainActivity shows.
 * invokeSuspend sends the request through ApiRequest with a TotalCountCallback that wraps a
 * HeartCountListener. The listener's onResult launches a HeartCountUpdate coroutine in AppScopes
 * on the main dispatcher, and that coroutine calls activity.updateHeart with
 * InstaApi.instance.getUserId2(). While InstaApi.disabled is set, no request is sent, so no update
 * follows from this path. Both lambdas build a fresh copy of themselves in create and invoke, so
 * each run gets its own continuation and scope.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$getHeartCount$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class HeartCountCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    // Set from the scope argument by create or invoke; invokeSuspend never reads it.
    public CoroutineScopeHolder scope;

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        Continuation continuation = (Continuation) completionArg;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The new instance, not this one, runs the body, so this object keeps working as a factory
        // for later runs.
        HeartCountCoroutine heartCountCoroutine = new HeartCountCoroutine(this.activity, continuation);
        heartCountCoroutine.scope = (CoroutineScopeHolder) scopeArg;
        return heartCountCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwOnFailure(result);
        HeartCountListener listener = new HeartCountListener(this);
        Intrinsics.checkNotNullParameter(listener, "getDataListener");
        // With the flag set, the listener is built but never handed to a request, so updateHeart
        // is not reached.
        if (!InstaApi.disabled) {
            ApiRequest.send("https://www.service.example/api/getTotalCount", null, new TotalCountCallback(listener));
        }
        // Returns at once without suspending; the refresh happens later through the callback.
        return Unit.INSTANCE;
    }

    public HeartCountCoroutine(MainActivity mainActivity, Continuation continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object scopeArg, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        HeartCountCoroutine heartCountCoroutine = new HeartCountCoroutine(this.activity, continuation);
        heartCountCoroutine.scope = (CoroutineScopeHolder) scopeArg;
        return (Continuation) heartCountCoroutine;
    }

    public static final class HeartCountListener implements InstaApi.DataListener {
        public final HeartCountCoroutine coroutine;

        public HeartCountListener(HeartCountCoroutine heartCountCoroutine) {
            this.coroutine = heartCountCoroutine;
        }

        // Updates the heart count on the main dispatcher once the request finishes.
        @Override
        public void onResult(boolean success, Object data) {
            // Data must be non-null even on failure, or this check throws before the update is
            // launched.
            Intrinsics.checkNotNullParameter(data, "data");
            // Success and data are not consulted, so a failed request still triggers the refresh,
            // run on the main dispatcher.
            AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null, new HeartCountUpdate(this, null), 2, null);
        }

        @DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$getHeartCount$1$1$onGet$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
        public static final class HeartCountUpdate extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
            public CoroutineScopeHolder scope;
            public final HeartCountListener listener;

            @Override
            public final Object invoke(Object scopeArg, Object completionArg) {
                Continuation continuation = (Continuation) completionArg;
                Intrinsics.checkNotNullParameter(continuation, "completion");
                HeartCountUpdate heartCountUpdate = new HeartCountUpdate(this.listener, continuation);
                heartCountUpdate.scope = (CoroutineScopeHolder) scopeArg;
                return heartCountUpdate.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                AppUtils.throwOnFailure(result);
                // The user id is read when this coroutine runs, not when the request finished.
                this.listener.coroutine.activity.updateHeart(InstaApi.instance.getUserId2());
                return Unit.INSTANCE;
            }

            public HeartCountUpdate(HeartCountListener heartCountListener, Continuation continuation) {
                super(2, continuation);
                this.listener = heartCountListener;
            }

            @Override
            public final Continuation<Unit> create(Object scopeArg, Continuation<?> continuation) {
                Intrinsics.checkNotNullParameter(continuation, "completion");
                HeartCountUpdate heartCountUpdate = new HeartCountUpdate(this.listener, continuation);
                heartCountUpdate.scope = (CoroutineScopeHolder) scopeArg;
                return (Continuation) heartCountUpdate;
            }
        }
    }
}
