/*
 * Loads one user's heart count off the main thread and passes it to the screen.
 * MainActivity.updateHeart launches it on the IO dispatcher. It finds the UserDB row whose userId
 * matches and, if there is one, launches UpdateHeartUiCoroutine on the main dispatcher with that
 * row and with itself, so the UI step can reach the activity. When no row matches, nothing is
 * launched and the displayed count stays as it was.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import com.fast.like.followers.instagram.analysis.db.UserDB;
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

import org.litepal.FluentQuery;
import org.litepal.LitePal;

@DebugMetadata(f = "MainActivity.kt", l = {}, m = "invokeSuspend", c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$updateHeart$1")
public final class UpdateHeartCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;
    public final MainActivity activity;
    // Fixed when updateHeart is called; a later change of the stored user does not affect an
    // instance already running.
    public final long userId;

    // Makes a fresh instance with the same activity and user id for the scope, and runs the body
    // at once.
    @Override
    public final Object invoke(Object p0, Object p1) {
        Continuation completion = (Continuation) p1;
        Intrinsics.checkNotNullParameter(completion, "completion");
        UpdateHeartCoroutine coroutine = new UpdateHeartCoroutine(activity, userId, completion);
        coroutine.scope = (CoroutineScopeHolder) p0;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    public UpdateHeartCoroutine(MainActivity activity, long id, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.userId = id;
    }

    // Copies the activity and user id so that the new instance queries the same user.
    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        UpdateHeartCoroutine coroutine = new UpdateHeartCoroutine(activity, userId, completion);
        coroutine.scope = (CoroutineScopeHolder) p0;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        AppUtils.throwOnFailure(o);
        // The id goes in as a string query argument, so 42 is passed as "42"; findFirst returns
        // null when nothing matches.
        FluentQuery query = LitePal.where("userId = ?", Long.toString(userId));
        Intrinsics.checkNotNullExpressionValue(query, "LitePal.where(\"userId = ?\", userId.toString())");
        UserDB userDb = (UserDB) query.findFirst(UserDB.class);
        if (userDb != null) {
            // The row found here is passed along rather than queried again, so the UI shows the
            // count as it was read on this thread.
            AppUtils.launch(
                    AppScopes.INSTANCE,
                    Dispatchers.getMain(),
                    null,
                    new UpdateHeartUiCoroutine(null, this, userDb),
                    2,
                    null);
        }

        return Unit.INSTANCE;
    }
}
