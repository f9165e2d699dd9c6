/*
 * Coroutine body that fetches one page of the current user's task list and hands it to
 * CompletedFragment.onTasksLoaded. create and invoke each build a fresh copy bound to the same
 * fragment and store the scope before running. invokeSuspend first rethrows any failure passed in,
 * then checks connectivity. With no network, or when the request reports failure, the fragment
 * receives null; on success it receives the returned data. The fragment's page field picks the
 * page, and the second argument to onTasksLoaded is false on every path.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.ui.fragment.CompletedFragment;

@DebugMetadata(
        c = "com.fast.like.followers.instagram.analysis.ui.fragment.CompletedFragment$getTaskCompleted$1",
        f = "CompletedFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetTaskCompletedRoutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {

    public CoroutineScopeHolder scope;
    public final CompletedFragment fragment;

    public GetTaskCompletedRoutine(CompletedFragment completedFragment,
                                   Continuation continuation) {
        super(2, continuation);
        this.fragment = completedFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        GetTaskCompletedRoutine getTaskCompletedRoutine = new GetTaskCompletedRoutine(this.fragment,
                completion);
        getTaskCompletedRoutine.scope = (CoroutineScopeHolder) value;
        // The double cast only changes the static type; the same instance is returned.
        return (Continuation<Unit>) (Continuation) getTaskCompletedRoutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        GetTaskCompletedRoutine getTaskCompletedRoutine = new GetTaskCompletedRoutine(this.fragment,
                continuation);
        getTaskCompletedRoutine.scope = (CoroutineScopeHolder) value;
        // Runs the body at once with Unit as the resumed value, so throwOnFailure has nothing to
        // rethrow.
        return getTaskCompletedRoutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        AppUtils.throwOnFailure(value);
        if (AppUtils.isNetworkAvailable(MyApp.getAppContext())) {
            InstaApi api = InstaApi.instance;
            api.getTaskList(api.getUserId(), 1, fragment.page, new InstaApi.DataListener() {

                @Override
                public void onResult(boolean success, Object data) {
                    // This check runs before success is examined, so a null data value throws even
                    // on the failure path.
                    Intrinsics.checkNotNullParameter(data, "data");
                    CompletedFragment target;
                    if (success) {
                        target = GetTaskCompletedRoutine.this.fragment;
                    } else {
                        target = GetTaskCompletedRoutine.this.fragment;
                        // Failure payloads are dropped, so the fragment sees the same null as in
                        // the offline branch.
                        data = null;
                    }
                    CompletedFragment.onTasksLoaded(target, false, data);
                }
            });
        } else {
            CompletedFragment.onTasksLoaded(fragment, false, null);
        }
        // Returns without waiting for the listener; the fragment is updated whenever onResult is
        // called.
        return Unit.INSTANCE;
    }
}
