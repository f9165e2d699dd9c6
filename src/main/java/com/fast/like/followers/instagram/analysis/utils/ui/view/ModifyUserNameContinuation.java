/*
 * Coroutine body that sends the stored user name to the server as "nickname". The create and
 * invoke methods each build a fresh copy bound to the given completion and scope, and invoke also
 * runs that copy at once. invokeSuspend never suspends. It reads UserDB, posts the name with
 * ApiRequest.post wrapped in a ListenerCallback around a ModifyUserNameListener, and returns Unit.
 * When InstaApi.disabled is set, no request is sent and it still returns Unit.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.db.UserDB;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity$modifyUserName$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class ModifyUserNameContinuation extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    // Set on the copy by invoke or create, not by the constructor.
    public CoroutineScopeHolder scope;
    public final UserDB db;

    /**
     * 修改昵称
     */
    public ModifyUserNameContinuation(UserDB userDB, Continuation continuation) {
        // Arity 2 matches the scope-plus-continuation signature of Function2.
        super(2, continuation);
        this.db = userDB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        ModifyUserNameContinuation copy = new ModifyUserNameContinuation(db, completion);
        copy.scope = (CoroutineScopeHolder) obj;
        // Runs the body on the new copy, leaving this instance untouched.
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ModifyUserNameContinuation copy = new ModifyUserNameContinuation(db, continuation);
        copy.scope = ((CoroutineScopeHolder) obj);
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked by AppUtils.throwOnFailure before any database or network
        // work starts.
        AppUtils.throwOnFailure(obj);
        String userName = db.getUserName();
        ModifyUserNameListener modifyUserNameListener = new ModifyUserNameListener();
        // A null name from UserDB fails this check before any request is built.
        Intrinsics.checkNotNullParameter(userName, "nickname");
        Intrinsics.checkNotNullParameter(modifyUserNameListener, "getDataListener");
        if (!InstaApi.disabled) {
            ApiRequest.post("https://www.service.example/api/pIns/modifyNickname", AppUtils.mapOf(new KeyValue<>("nickname", userName)), new ListenerCallback(modifyUserNameListener));
        }

        return Unit.INSTANCE;
    }
}
