/*
 * Checks at startup whether the stored login cookie still works and routes the splash screen to
 * match. invokeSuspend finds the UserDB row for the saved USER_ID preference. If that row has a
 * cookie, it sends an async GET to the site's home page with that cookie; if not, it reports
 * failure at once. Either way the outcome reaches one DataListener. The listener launches
 * ResultCoroutine on the main dispatcher, which hides the loading frame. It then either opens the
 * next screen for an accepted user, or clears all cookies and swaps the cookie views for the login
 * view.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity$getCookie$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class GetCookieCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder p$;
    public final SplashActivity $receiver;

    public GetCookieCoroutine(SplashActivity $receiver, Continuation $completion) {
        super(2, $completion);
        this.$receiver = $receiver;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetCookieCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        AppUtils.throwOnFailure($result);
        SplashActivity m = this.$receiver;
        // Callers may report from any thread, so all UI work is moved into ResultCoroutine and
        // launched on the main dispatcher instead of running here. The data argument must not be
        // null.
        InstaApi.DataListener listener = new InstaApi.DataListener() {
            @Override
            public void onResult(boolean success, Object obj) {
                Intrinsics.checkNotNullParameter(obj, "data");
                @DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity$getCookie$1$1$onGet$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
                final class ResultCoroutine extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
                    public CoroutineScopeHolder p$;

                    ResultCoroutine(Continuation $completion) {
                        super(2, $completion);
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        return ((ResultCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object $result) {
                        AppUtils.throwOnFailure($result);
                        FrameLayout frameLayout = SplashActivity.requireBinding($receiver).cvLoading;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.cvLoading");
                        // A visibility of 0 is VISIBLE and 8 is GONE, so the loading frame is
                        // hidden only if it is currently showing.
                        if (frameLayout.getVisibility() == 0) {
                            FrameLayout frameLayout2 = SplashActivity.requireBinding($receiver).cvLoading;
                            Intrinsics.checkNotNullExpressionValue(frameLayout2, "mBinding.cvLoading");
                            frameLayout2.setVisibility(8);
                        }
                        if (success) {
                            // This second lookup uses the user id held by InstaApi, not the
                            // USER_ID preference read before the request, so the row found here
                            // can be a different one.
                            FluentQuery query = LitePal.where("userId = ?", String.valueOf(InstaApi.INSTANCE.getUserId()));
                            Intrinsics.checkNotNullExpressionValue(query, "LitePal.where(\"userId = …r.getUserId().toString())");
                            UserDB userDB = (UserDB) query.findFirst(UserDB.class);
                            CharSequence salt = userDB != null ? userDB.getSalt() : null;
                            // The user passes only when the salt is non-empty and differs from one
                            // fixed value. A null row, an empty salt or that exact value all fall
                            // through to the logout branch below.
                            if (!TextUtils.isEmpty(salt) && !Intrinsics.areEqual(userDB != null ? userDB.getSalt() : null, "6663dd931f49ee2bc32617b10fbc7107")) {
                                // Saving this row's id as USER_ID means the next startup check
                                // reads the cookie of this same user.
                                AppUtils.putLong(MyApp.getAppContext(), "USER_ID", userDB.getUserId());
                                SplashActivity.modifyUser($receiver, userDB);
                                SplashActivity splashActivity = $receiver;
                                // Returning here skips the cookie clearing and view swap below, so
                                // a user who passes keeps the session.
                                splashActivity.openNextScreen(splashActivity.mainRequestCode);
                                return Unit.INSTANCE;
                            }
                        }
                        // The refused session's cookie goes, so the login page takes only a new one.
                        CookieManager.getInstance().removeAllCookies(null);
                        // Each view is null-checked because the activity may not have set it. Both
                        // cookie views are hidden and the login view is shown.
                        View invalidCookieView = $receiver.invalidCookieView;
                        if (invalidCookieView != null) {
                            invalidCookieView.setVisibility(8);
                        }
                        View validCookieView = $receiver.validCookieView;
                        if (validCookieView != null) {
                            validCookieView.setVisibility(8);
                        }
                        View loginInsView = $receiver.loginInsView;
                        if (loginInsView != null) {
                            loginInsView.setVisibility(0);
                        }
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Continuation<Unit> create(Object $receiver, Continuation<?> $completion) {
                        Intrinsics.checkNotNullParameter($completion, "completion");
                        ResultCoroutine resultCoroutine = new ResultCoroutine($completion);
                        resultCoroutine.p$ = (CoroutineScopeHolder) $receiver;
                        return (Continuation<Unit>) (Continuation) resultCoroutine;
                    }
                }

                // The coroutine is built with a null completion and handed to AppScopes on the
                // main dispatcher, so it runs there and not on the thread that delivered the
                // result.
                AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null, new ResultCoroutine(null), 2, null);
            }
        };
        Intrinsics.checkNotNullParameter(m, "context");
        Intrinsics.checkNotNullParameter(listener, "getDataListener");
        // When the API is disabled, no request is made and the listener is never called, so
        // neither branch of ResultCoroutine runs.
        if (!InstaApi.disabled) {
            // The id comes from the USER_ID preference and defaults to 0. For example, on a first
            // launch the query looks for userId "0", finds no row, sees a null cookie and takes
            // the failure branch, which ends with the login view shown.
            FluentQuery query = LitePal.where("userId = ?", String.valueOf(AppUtils.getLong(MyApp.getAppContext(), "USER_ID", 0L)));
            Intrinsics.checkNotNullExpressionValue(query, "LitePal.where(\"userId = ?\", userId.toString())");
            UserDB userDB = (UserDB) query.findFirst(UserDB.class);
            CharSequence cookie = userDB != null ? userDB.getCookie() : null;
            if (!TextUtils.isEmpty(cookie)) {
                String cookie2 = userDB != null ? userDB.getCookie() : null;
                // The cookie is read again from the same row and sent with the request.
                // UserCookieCallback gets both the listener and that row to report the outcome.
                ApiRequest.getAsync("https://www.instagram.com", cookie2, new UserCookieCallback(listener, userDB));
            } else {
                // A missing or empty cookie goes straight to the same failure path a refused
                // request would take.
                listener.onResult(false, new Exception("cookie is null"));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object $receiver, Continuation<?> $completion) {
        Intrinsics.checkNotNullParameter($completion, "completion");
        // Each run gets a fresh instance that shares the same activity, with the scope passed in
        // stored in p$.
        GetCookieCoroutine coroutine = new GetCookieCoroutine(this.$receiver, $completion);
        coroutine.p$ = (CoroutineScopeHolder) $receiver;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
