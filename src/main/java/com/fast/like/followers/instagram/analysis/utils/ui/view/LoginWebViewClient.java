package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fast.like.followers.instagram.analysis.ui.activity.LoginActivity;

/**
 * Watches the Instagram login page. Once a page finishes with a signed-in session (its cookie
 * names ds_user_id), it keeps the cookie and the user id and finishes the login with result 9.
 */
public final class LoginWebViewClient extends WebViewClient {
    public final LoginActivity activity;

    public LoginWebViewClient(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String cookie = CookieManager.getInstance().getCookie(InstaApi.INSTAGRAM);
        String userId = InstaApi.cookieValue(cookie, "ds_user_id");
        if (TextUtils.isEmpty(userId) || activity.isFinishing()) {
            return;
        }
        AppUtils.putString(activity, "Cookie", cookie);
        AppUtils.putLong(activity, "USER_ID", Long.parseLong(userId));
        activity.setResult(9);
        activity.finish();
    }
}
