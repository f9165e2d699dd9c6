/*
 * Follows the same create-then-invoke shape as CookieLoginCoroutine. create copies the parent
 * coroutine reference into a new instance and stores the scope value. invoke then runs
 * invokeSuspend at once with Unit, which rethrows a failed result and otherwise makes its one call
 * without suspending.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

/**
 * Launched on the main dispatcher once a user with a non-empty cookie is found; it hands the
 * activity to SplashActivity.fetchCookie.
 */
@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity$handleCookieAndLogin$1$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class LoginRedirectCoroutine extends SuspendLambda
    implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
  public CoroutineScopeHolder scope;

  // Kept only to reach the parent's activity field.
  public final CookieLoginCoroutine coroutine;

  public LoginRedirectCoroutine(CookieLoginCoroutine coroutine,
      Continuation completion) {
    super(2, completion);
    this.coroutine = coroutine;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    LoginRedirectCoroutine redirect = new LoginRedirectCoroutine(this.coroutine, completion);
    redirect.scope = (CoroutineScopeHolder) value;
    return (Continuation<Unit>) (Continuation) redirect;
  }

  @Override
  public final Object invoke(CoroutineScopeHolder receiver, Continuation<? super Unit> completion) {
    return ((LoginRedirectCoroutine) (Continuation) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    AppUtils.throwOnFailure(result);
    // The activity is read from the parent at run time, so this acts on the same SplashActivity
    // that started the lookup.
    SplashActivity.fetchCookie(coroutine.activity);
    return Unit.INSTANCE;
  }
}
