/*
 * A WebView subclass used as the content view of the privacy policy dialog.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The privacy policy dialog's content: a web view that keeps the policy's links inside it. The
 * dialog destroys it when dismissed.
 */
public final class PrivacyPolicyDialog extends WebView {

    public PrivacyPolicyDialog(Context context) {
        super(context);
        // Without a WebViewClient, a tapped link would be handed to another app instead of loading
        // in this view.
        setWebViewClient(new WebViewClient());
    }
}
