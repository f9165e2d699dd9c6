/*
 * Click handler that reloads the web view in the login screen's AgentWeb.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.View;

import com.fast.like.followers.instagram.analysis.ui.activity.LoginActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;

public final class ReloadClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ReloadClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        AgentWeb agentWeb = activity.agentWeb;
        // Clicking before the activity assigns agentWeb throws
        // UninitializedPropertyAccessException instead of ignoring the click.
        if (agentWeb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            throw null;
        }
        WebCreator webCreator = agentWeb.getWebCreator();
        Intrinsics.checkNotNullExpressionValue(webCreator, "mAgentWeb.webCreator");
        // The web view is reached through the WebCreator on each click, so the reload always
        // targets the current view.
        webCreator.getWebView().reload();
    }
}
