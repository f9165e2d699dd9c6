package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity;

/**
 * The likes page's data: the backend's heart balance is fetched into the user's row, and the row's
 * balance is shown.
 */
@DebugMetadata(
        c = "com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity$loadData$1",
        f = "LikesActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadDataContinuation extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {

    public CoroutineScopeHolder scope;
    public final LikesActivity activity;

    public LoadDataContinuation(LikesActivity likesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = likesActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        LoadDataContinuation loadData = new LoadDataContinuation(this.activity, completion);
        loadData.scope = (CoroutineScopeHolder) value;
        return (Continuation<Unit>) (Continuation) loadData;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        LoadDataContinuation loadData = new LoadDataContinuation(this.activity, continuation);
        loadData.scope = (CoroutineScopeHolder) value;
        return loadData.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        AppUtils.throwOnFailure(value);
        // TotalCountCallback stores the balance in the user's row, which updateHeart shows; after a
        // failed request the row shows the balance it kept.
        ApiRequest.send("https://www.service.example/api/getTotalCount", null,
                new TotalCountCallback((success, data) -> LikesActivity.Companion.updateHeart(this.activity)));
        return Unit.INSTANCE;
    }
}
