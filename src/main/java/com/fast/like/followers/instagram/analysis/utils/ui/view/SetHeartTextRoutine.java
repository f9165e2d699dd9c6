/*
 * Coroutine body that shows a user's heart balance in LikesActivity. It writes the formatted value
 * to the heart sum text view. When the activity has an ExchangeRvAdapter, it also copies the value
 * into the adapter and rebinds it. UpdateHeartRoutine creates it with the user it loaded and
 * launches it on the main dispatcher. create and invoke copy the routine with the same outer
 * routine and user.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.widget.TextView;

import com.fast.like.followers.instagram.analysis.adapter.ExchangeRvAdapter;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity;

public final class SetHeartTextRoutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {

    public CoroutineScopeHolder scope;
    public final UpdateHeartRoutine outer;
    public final UserDB user;

    public SetHeartTextRoutine(Continuation continuation, UpdateHeartRoutine outer,
                               UserDB user) {
        super(2, continuation);
        this.outer = outer;
        this.user = user;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetHeartTextRoutine setHeartTextRoutine = new SetHeartTextRoutine(completion,
                this.outer, this.user);
        setHeartTextRoutine.scope = (CoroutineScopeHolder) value;
        return (Continuation<Unit>) (Continuation) setHeartTextRoutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SetHeartTextRoutine setHeartTextRoutine = new SetHeartTextRoutine(continuation,
                this.outer, this.user);
        setHeartTextRoutine.scope = (CoroutineScopeHolder) value;
        return setHeartTextRoutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failure result passed in is rethrown before any view is touched.
        AppUtils.throwOnFailure(value);
        TextView heartSumTv = LikesActivity.getBinding(this.outer.activity).likeHeartSumTv;
        Intrinsics.checkNotNullExpressionValue(heartSumTv, "mBinding.likeHeartSumTv");
        double heart = this.user.getHeart();
        heartSumTv.setText(AppUtils.formatDouble(heart));
        ExchangeRvAdapter adapter = this.outer.activity.adapter;
        if (adapter != null) {
            // getHeart is read again rather than reusing heart; both reads come from the same
            // UserDB object.
            double adapterHeart = this.user.getHeart();
            adapter.hearts = adapterHeart;
            // notifyDataSetChanged rebinds every row, so each one picks up the new hearts value.
            adapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
