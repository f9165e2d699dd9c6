/*
 * Decides, after the splash screen, whether a saved session can be resumed. It reads the stored
 * user id under the key "USER_ID", where 0 means none, and looks up that user's UserDB row in
 * LitePal. If the row has a non-empty cookie and the activity is available, it starts
 * LoginRedirectCoroutine on the main dispatcher, which hands off to SplashActivity.fetchCookie. In
 * every other case it starts MainViewUpdateCoroutine on the main dispatcher to show the login
 * view. Each invoke builds a fresh instance bound to the same activity through create, then runs
 * invokeSuspend with Unit, which finishes without suspending.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.text.TextUtils;
import android.view.View;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity;

import org.litepal.LitePal;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity$handleCookieAndLogin$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class CookieLoginCoroutine extends SuspendLambda
    implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
  // Set by create from the value it receives; the body never reads it.
  public CoroutineScopeHolder scope;

  // Shared with the inner MainViewUpdateCoroutine and read by LoginRedirectCoroutine through its
  // coroutine field, so both launched coroutines act on this one activity.
  public final SplashActivity activity;

  public CookieLoginCoroutine(SplashActivity activity,
      Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    CookieLoginCoroutine coroutine = new CookieLoginCoroutine(this.activity, completion);
    coroutine.scope = (CoroutineScopeHolder) value;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override
  public final Object invoke(CoroutineScopeHolder receiver, Continuation<? super Unit> completion) {
    return ((CookieLoginCoroutine) (Continuation) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    UserDB userDB;
    // If result carries a failure, it is rethrown here before any database work.
    AppUtils.throwOnFailure(result);

    // The default 0 doubles as "no saved user", so the database lookup is skipped and control
    // falls through to the login view.
    long userId = AppUtils.getLong(MyApp.getAppContext(), "USER_ID", 0L);
    if (userId != 0L) {
      userDB=LitePal.where("userId = ?", String.valueOf(userId))
          .findFirst(UserDB.class);
      // A stored cookie is checked on the main thread, otherwise the login view is shown
      if (userDB!=null&&!TextUtils.isEmpty(userDB.getCookie())&& AppUtils.isAvailable(
          activity)) {
        // Passes this, not the activity, because LoginRedirectCoroutine reaches the activity
        // through the coroutine's activity field.
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null,
            new LoginRedirectCoroutine(this, null), 2, null);
        // The early return keeps the login-view launch below from also running once a redirect has
        // started.
        return Unit.INSTANCE;
      }
    }
    // Reached when the id is 0, no row matches, the cookie is null or empty, or the activity is
    // not available.
    AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null, new MainViewUpdateCoroutine(null), 2, null);
    return Unit.INSTANCE;
  }

  @DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.SplashActivity$handleCookieAndLogin$1$2", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
   final class MainViewUpdateCoroutine extends SuspendLambda
      implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;

    public MainViewUpdateCoroutine(Continuation completion) {
      super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      MainViewUpdateCoroutine update = new MainViewUpdateCoroutine(completion);
      update.scope = (CoroutineScopeHolder) value;
      return (Continuation<Unit>) (Continuation) update;
    }

    @Override
    public final Object invoke(CoroutineScopeHolder receiver, Continuation<? super Unit> completion) {
      return ((CookieLoginCoroutine.MainViewUpdateCoroutine) (Continuation) create(receiver, completion)).invokeSuspend(
          Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
      AppUtils.throwOnFailure(result);
      // Each view is null-checked on its own, so a missing view is skipped without stopping the
      // other update or the notification.
      if (activity.loginInsView != null) {
        activity.loginInsView.setVisibility(View.VISIBLE);
      }
      if (activity.validCookieView != null) {
        activity.validCookieView.setVisibility(View.GONE);
      }
      // Called only after both visibility changes have been applied.
      AboutNavigator.onLoginViewShown();
      return Unit.INSTANCE;
    }
  }
}
