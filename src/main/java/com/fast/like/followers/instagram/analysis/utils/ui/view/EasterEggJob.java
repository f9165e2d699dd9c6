/*
 * A coroutine body that builds a three-line account summary off the main thread and shows it on
 * the main thread. It reads the user's row by the stored id and reads the app's versionName, then
 * posts the text back with runOnUiThread. create and invoke work as in the other coroutine bodies,
 * each making a new instance for the same activity.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

import org.litepal.LitePal;

/**
 * Run once after ten taps on the main screen's title, on IO: reads the signed-in account and the
 * app version, then shows them in the activity's message dialog.
 */
@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$onClick$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class EasterEggJob extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;
    public final MainActivity activity;

    public EasterEggJob(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        EasterEggJob job = new EasterEggJob(activity, completion);
        job.scope = (CoroutineScopeHolder) p0;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((EasterEggJob) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        AppUtils.throwOnFailure(o);
        long userId = InstaApi.instance.getUserId();
        // With no row the summary still shows, with a blank name and 0 hearts; when nobody is
        // signed in, the first line reads "User:  (0)".
        UserDB user = LitePal.where("userId = ?", String.valueOf(userId)).findFirst(UserDB.class);
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // A lookup that throws, such as NameNotFoundException, leaves the version line empty
            // instead of ending the job.
            version = "";
        }
        final String message = "User: " + (user != null ? user.getUserName() : "") + " (" + userId + ")\n"
                + "Hearts: " + (user != null ? AppUtils.formatDouble(user.getHeart()) : "0") + "\n"
                + "Version: " + version;
        activity.runOnUiThread(() -> {
            // The job can finish after the user has left, so no dialog is opened on an activity
            // that is already closing.
            if (!activity.isFinishing()) {
                activity.showMessage(message);
            }
        });
        return Unit.INSTANCE;
    }
}
