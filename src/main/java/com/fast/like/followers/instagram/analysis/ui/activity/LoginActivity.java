/*
 * Shows the Instagram account login page in an embedded AgentWeb browser inside the layout's
 * web_root container. getBinding inflates the layout and stores the binding that initView needs.
 * initView builds the browser with a custom WebViewClient and an inflated error page whose refresh
 * button gets a ReloadClickListener. Back presses go back in the browser's own history first and
 * close the screen only when no earlier page is left.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.base.BaseActivity;
import com.fast.like.followers.instagram.analysis.databinding.ActivityLoginBinding;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.LoginWebViewClient;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ReloadClickListener;
import com.fast.like.followers.instagram.analysis.utils.ui.view.StatusBarUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.LollipopFixedWebView;
import com.just.agentweb.WebCreator;

public final class LoginActivity extends BaseActivity {
    public AgentWeb agentWeb;
    public ActivityLoginBinding binding;
    public boolean isWebReady;

    @Override
    public void onBackPressed() {
        // agentWeb is null until initView has built the browser; until then, and whenever the
        // WebView has no earlier page, the press goes to the default back handling.
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            if (agentWeb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                throw null;
            }
            if (agentWeb != null) {
                if (agentWeb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                    throw null;
                }
                WebCreator webCreator = agentWeb.getWebCreator();
                Intrinsics.checkNotNullExpressionValue(webCreator, "mAgentWeb.webCreator");
                // When the WebView has history, the press only goes back one page and returns, so
                // the activity stays open.
                if (webCreator.getWebView().canGoBack()) {
                    AgentWeb agentWeb2 = this.agentWeb;
                    if (agentWeb2 != null) {
                        WebCreator webCreator2 = agentWeb2.getWebCreator();
                        Intrinsics.checkNotNullExpressionValue(webCreator2, "mAgentWeb.webCreator");
                        webCreator2.getWebView().goBack();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                        throw null;
                    }
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public ViewBinding getBinding() {
        // web_root is the only view the binding needs; without it, inflation fails with an
        // exception naming that id.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        FrameLayout webRoot = (FrameLayout) root.findViewById(R.id.web_root);
        if (webRoot == null) {
            String resourceName = root.getResources().getResourceName(R.id.web_root);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ActivityLoginBinding activityLoginBindingInflate = new ActivityLoginBinding((ConstraintLayout) root, webRoot);
        Intrinsics.checkNotNullExpressionValue(activityLoginBindingInflate, "ActivityLoginBinding.inflate(layoutInflater)");
        this.binding = activityLoginBindingInflate;
        return activityLoginBindingInflate;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, 16777215);
        StatusBarUtils.setupStatusBar(this);
        // The error view is inflated before the browser so it can be passed as the main-frame
        // error view; the same instance's refresh button is wired below.
        View viewInflate = View.inflate(this, R.layout.layout_web_error, null);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "View.inflate(this, R.lay…t.layout_web_error, null)");
        AgentWeb.AgentBuilder agentBuilderWith = AgentWeb.with(this);
        ActivityLoginBinding activityLoginBinding = this.binding;
        if (activityLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The browser fills web_root (-1 is MATCH_PARENT for both sizes), uses a
        // LollipopFixedWebView, strict security checks and LoginWebViewClient, intercepts unknown
        // URLs, and starts loading the login page as soon as it is built.
        AgentWeb agentWebCreateAgentWeb = agentBuilderWith.setAgentWebParent(activityLoginBinding.webRoot, new FrameLayout.LayoutParams(-1, -1)).useDefaultIndicator(Color.parseColor("#F65F2F")).setMainFrameErrorView(viewInflate).setWebView(new LollipopFixedWebView(this)).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).interceptUnkownUrl().setWebViewClient(new LoginWebViewClient(this)).createAgentWeb().ready().go("https://www.instagram.com/accounts/login/");
        Intrinsics.checkNotNullExpressionValue(agentWebCreateAgentWeb, "AgentWeb.with(this)\n    …ram.com/accounts/login/\")");
        this.agentWeb = agentWebCreateAgentWeb;
        // The button is looked up in the error view inflated above, so it reloads through
        // ReloadClickListener whenever AgentWeb shows that view after a failed main-frame load.
        View viewFindViewById = viewInflate.findViewById(R.id.refresh_btn);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "errorView.findViewById(R.id.refresh_btn)");
        ((TextView) viewFindViewById).setOnClickListener(new ReloadClickListener(this));
    }
}
