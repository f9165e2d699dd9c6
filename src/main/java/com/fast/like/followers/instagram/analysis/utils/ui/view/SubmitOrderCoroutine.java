/*
 * Sends a purchase-problem report for the current user and passes the outcome back to
 * PurchaseProblemFragment. invokeSuspend finds the UserDB row for InstaApi's user id. It then
 * posts five form fields to the order endpoint: the user id, the user name as nickname, the
 * current time in milliseconds, the order number and the email. The listener forwards success, the
 * user name, the order number and the email to launchSubmit. If no row is found or the API is
 * disabled, nothing is sent and the fragment never hears back.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.fragment.PurchaseProblemFragment;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.fragment.PurchaseProblemFragment$submit$1", f = "PurchaseProblemFragment.kt", l = {}, m = "invokeSuspend")
public final class SubmitOrderCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder p$;
    public final PurchaseProblemFragment $receiver;
    public final String $orderNo;
    public final String $email;

    // The first string is kept as the order number and the second as the email, so callers must
    // pass them in that order.
    public SubmitOrderCoroutine(PurchaseProblemFragment $receiver, String str, String str2, Continuation $completion) {
        super(2, $completion);
        this.$receiver = $receiver;
        this.$orderNo = str;
        this.$email = str2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitOrderCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        AppUtils.throwOnFailure($result);
        FluentQuery query = LitePal.where("userId = ?", String.valueOf(InstaApi.INSTANCE.getUserId()));
        Intrinsics.checkNotNullExpressionValue(query, "LitePal.where(\"userId = …r.getUserId().toString())");
        UserDB user = (UserDB) query.findFirst(UserDB.class);
        // Without a stored user there is no nickname to send, so the whole submission is skipped.
        if (user != null) {
            String userId = String.valueOf(InstaApi.INSTANCE.getUserId());
            String nickname = user.getUserName();
            // For example, a run at epoch millisecond 1000 sends the time field as the string
            // "1000".
            String time = String.valueOf(System.currentTimeMillis());
            String orderNo = this.$orderNo;
            String email = this.$email;
            InstaApi.DataListener listener = new InstaApi.DataListener() {
                @Override
                public void onResult(boolean success, Object data) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    // The user name is read again from the row when the response arrives, not from
                    // the nickname value captured earlier.
                    PurchaseProblemFragment.launchSubmit($receiver, success, user.getUserName(), $orderNo, $email);
                }
            };
            // These Kotlin checks throw at once if any field is null, before any request is built.
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(nickname, "nickname");
            Intrinsics.checkNotNullParameter(time, "time");
            Intrinsics.checkNotNullParameter(orderNo, "orderNo");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(listener, "getDataListener");
            // The request is asynchronous, so this coroutine returns right away and the result
            // comes later through ListenerCallback.
            if (!InstaApi.disabled) {
                ApiRequest.postAsync("https://orders.example/api/pOrderDeal/add", AppUtils.mapOf(new KeyValue<>("userId", userId), new KeyValue<>("nickname", nickname), new KeyValue<>("time", time), new KeyValue<>("orderNo", orderNo), new KeyValue<>("email", email)), new ListenerCallback(listener));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object $receiver, Continuation<?> $completion) {
        Intrinsics.checkNotNullParameter($completion, "completion");
        // The new instance copies the fragment, order number and email, so every run submits the
        // same values.
        SubmitOrderCoroutine $result = new SubmitOrderCoroutine(this.$receiver, this.$orderNo, this.$email, $completion);
        $result.p$ = (CoroutineScopeHolder) $receiver;
        return (Continuation<Unit>) (Continuation) $result;
    }
}
