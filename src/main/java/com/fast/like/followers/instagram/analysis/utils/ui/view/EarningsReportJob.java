/*
 * A coroutine body for hearts moving in or out. It writes a timestamped history row, adjusts the
 * local balance in the user's row, refreshes every open main screen through the main dispatcher,
 * and then reports the amount to the backend. create builds a fresh instance with the same type
 * and amount, and invoke goes through create before running invokeSuspend straight through.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;

import com.fast.like.followers.instagram.analysis.db.HeartOperatedDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

import org.litepal.LitePal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Body of MainActivity.updateEarnings, on IO: records hearts gained or spent (operate type as in
 * HeartOperatedDB: 0 bought, 1 watch ad, 2 exchange) in the hearts history, adds them to the
 * user's local balance, which the main screen's top bar shows, and reports them to the backend.
 */
@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$updateEarnings$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class EarningsReportJob extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;
    public final int operateType;
    public final double hearts;

    public EarningsReportJob(int operateType, double hearts, Continuation completion) {
        super(2, completion);
        this.operateType = operateType;
        this.hearts = hearts;
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        EarningsReportJob job = new EarningsReportJob(operateType, hearts, completion);
        job.scope = (CoroutineScopeHolder) p0;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((EarningsReportJob) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        AppUtils.throwOnFailure(o);
        long userId = InstaApi.instance.getUserId();
        HeartOperatedDB record = new HeartOperatedDB();
        record.setUserId(userId);
        record.setOperateType(operateType);
        // The amount is stored and added as given: a balance of 120 with hearts of -50 becomes 70,
        // while +50 makes it 170.
        record.setOperateNum(hearts);
        record.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        record.save();
        // With no row for the id, the history row is still saved and the backend is still told,
        // but the balance and the top bar are left alone.
        UserDB user = LitePal.where("userId = ?", String.valueOf(userId)).findFirst(UserDB.class);
        if (user != null) {
            user.setHeart(user.getHeart() + hearts);
            user.save();
            // The main screen's top bar shows the new balance at once.
            AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), () -> {
                // Every MainActivity still on the stack is refreshed, not only the top one.
                for (Activity activity : ActivityStack.activities) {
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).updateHeart(userId);
                    }
                }
            });
        }
        // The backend's balance is what the next refresh shows; its reply needs no step here.
        InstaApi.instance.addHeart(userId, hearts, operateType, (success, data) -> {
        });
        return Unit.INSTANCE;
    }
}
