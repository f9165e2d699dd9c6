/*
 * Coroutine body that loads the current user's record from the LitePal database. If one exists, it
 * launches SetHeartTextRoutine on the main dispatcher to show the heart balance in LikesActivity.
 * The lookup runs on whichever dispatcher started this routine, while the view update is handed
 * off. create and invoke make a fresh copy bound to the same activity, with the scope set before
 * running.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

@DebugMetadata(
        c = "com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity$updateHeart$1",
        f = "LikesActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateHeartRoutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {

    public CoroutineScopeHolder scope;
    public final LikesActivity activity;

    public UpdateHeartRoutine(LikesActivity likesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = likesActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        UpdateHeartRoutine heartRoutine = new UpdateHeartRoutine(this.activity, completion);
        heartRoutine.scope = (CoroutineScopeHolder) value;
        return (Continuation<Unit>) (Continuation) heartRoutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        UpdateHeartRoutine heartRoutine = new UpdateHeartRoutine(this.activity, continuation);
        heartRoutine.scope = (CoroutineScopeHolder) value;
        return heartRoutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        AppUtils.throwOnFailure(value);

        // The user id is turned into a string for the placeholder, so an id of 42 matches rows
        // where userId equals 42.
        FluentQuery query = LitePal.where("userId = ?", String.valueOf(InstaApi.instance.getUserId()));
        Intrinsics.checkNotNullExpressionValue(query, "LitePal.where(\"userId = \u2026r.getUserId().toString())");
        // findFirst returns null when no row matches; in that case nothing is launched and the
        // text stays as it was.
        UserDB user = query.findFirst(UserDB.class);
        if (user != null) {
            // Passing this lets the child reach the activity through outer; no parent continuation
            // is given.
            SetHeartTextRoutine setHeartTextRoutine = new SetHeartTextRoutine(null, this, user);
            AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null, setHeartTextRoutine, 2, null);
        }

        return Unit.INSTANCE;
    }
}
