/*
 * Coroutine body that asks InstaApi for one page of the current user's task list and hands the
 * outcome to InProgressFragment.onTasksLoaded. On success the returned data is passed through
 * unchanged. When the network is down, or the request fails, it reports null instead. create and
 * invoke each make a fresh instance for the same fragment, bound to the given scope, so each run
 * gets its own scope field.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.ui.fragment.InProgressFragment;

/* compiled from: InProgressFragment.kt */
@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.fragment.InProgressFragment$getTaskInProgress$1", f = "InProgressFragment.kt", l = {}, m = "invokeSuspend")
public final class InProgressTaskLoader extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    // Set only by create or invoke on the new instance; the constructor leaves it null.
    public CoroutineScopeHolder scope;
    public final InProgressFragment fragment;

    // Coroutine body that loads the fragment's task list for its page.
    public InProgressTaskLoader(InProgressFragment inProgressFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = inProgressFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        InProgressTaskLoader inProgressTaskLoader = new InProgressTaskLoader(this.fragment, continuation);
        inProgressTaskLoader.scope = (CoroutineScopeHolder) obj;
        return (Continuation<Unit>) (Continuation) inProgressTaskLoader;
    }

    @Override
    public final Object invoke(CoroutineScopeHolder scopeHolder, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        InProgressTaskLoader inProgressTaskLoader = new InProgressTaskLoader(this.fragment, continuation);
        inProgressTaskLoader.scope = scopeHolder;
        return inProgressTaskLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        // Checked once up front. When offline, no request is made and the fragment is told at
        // once, with null.
        if (AppUtils.isNetworkAvailable(MyApp.getAppContext())) {
            InstaApi api = InstaApi.instance;
            // invokeSuspend returns without waiting; the fragment is updated later from this
            // callback. The second argument to onTasksLoaded is always false here.
            api.getTaskList(api.getUserId2(), 0, this.fragment.page, new InstaApi.DataListener() {
                @Override
                public void onResult(boolean z, Object obj) {
                    Intrinsics.checkNotNullParameter(obj, "data");
                    // On failure the data is dropped and the fragment gets null, exactly as when
                    // offline, so onTasksLoaded cannot tell the two cases apart.
                    if (z) {
                        InProgressFragment.onTasksLoaded(InProgressTaskLoader.this.fragment, false, obj);
                        return;
                    }
                    if (obj instanceof Integer) {
                        ((Integer) obj).intValue();
                    }
                    InProgressFragment.onTasksLoaded(InProgressTaskLoader.this.fragment, false, null);
                }
            });
        } else {
            InProgressFragment.onTasksLoaded(this.fragment, false, null);
        }
        return Unit.INSTANCE;
    }
}
