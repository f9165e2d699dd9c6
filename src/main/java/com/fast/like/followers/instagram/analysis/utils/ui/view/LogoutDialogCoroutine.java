package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.AlertDialog;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

/**
 * The drawer's log-out, on the main thread: asks to confirm, then MainActivity.resetLogin clears
 * the session and its cookies and goes back to the splash screen.
 */
@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$onClick$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class LogoutDialogCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;
    public final MainActivity activity;

    public LogoutDialogCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        LogoutDialogCoroutine coroutine = new LogoutDialogCoroutine(activity, completion);
        coroutine.scope = (CoroutineScopeHolder) p0;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LogoutDialogCoroutine) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        AppUtils.throwOnFailure(o);
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.log_out)
                    .setPositiveButton(R.string.ok, (dialog, which) -> MainActivity.resetLogin(activity, true))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
        return Unit.INSTANCE;
    }
}
