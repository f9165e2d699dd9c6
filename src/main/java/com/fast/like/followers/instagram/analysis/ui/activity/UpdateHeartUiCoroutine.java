/*
 * Writes a user's heart count into the top bar's count text on the main dispatcher.
 * UpdateHeartCoroutine launches it with the UserDB row it read and a reference to itself, and this
 * coroutine reaches MainActivity's binding through that reference. The count comes from the row
 * and is formatted with AppUtils.formatDouble; this class does no database work.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import android.widget.TextView;

import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CoroutineScopeHolder;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Continuation;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Function2;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.SuspendLambda;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Unit;

public final class UpdateHeartUiCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    /**
     * Launching coroutine; used only for its activity.
     */
    public final UpdateHeartCoroutine coroutine;
    /**
     * getHeart is read from this object and not queried again.
     */
    public final UserDB userDb;
    public CoroutineScopeHolder scope;

    /**
     * Makes a fresh instance with the same parent and row for the scope, and runs the body at
     * once.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Continuation completion = (Continuation) p1;
        Intrinsics.checkNotNullParameter(completion, "completion");
        UpdateHeartUiCoroutine uiCoroutine = new UpdateHeartUiCoroutine(completion, coroutine, userDb);
        uiCoroutine.scope = (CoroutineScopeHolder) p0;
        return uiCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    public UpdateHeartUiCoroutine(Continuation completion,
                                  UpdateHeartCoroutine coroutine, UserDB db) {
        super(2, completion);
        this.coroutine = coroutine;
        this.userDb = db;
    }

    /**
     * Passes the same parent and row on, so that every copy displays the same count.
     */
    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        UpdateHeartUiCoroutine uiCoroutine = new UpdateHeartUiCoroutine(completion, coroutine, userDb);
        uiCoroutine.scope = (CoroutineScopeHolder) p0;
        return (Continuation<Unit>) (Continuation) uiCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        AppUtils.throwOnFailure(o);
        // Touches the view here because this coroutine is launched on the main dispatcher.
        TextView sumtv = coroutine.activity.mBinding.topView.heartSumTv;
        Intrinsics.checkNotNullExpressionValue(sumtv, "mBinding.topView.heartSumTv");
        sumtv.setText(AppUtils.formatDouble(userDb.getHeart()));
        return Unit.INSTANCE;
    }
}
