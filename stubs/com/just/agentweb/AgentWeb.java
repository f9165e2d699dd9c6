/*
 * Stand-in for AgentWeb's com.just.agentweb.AgentWeb (the library is not served here): the
 * builder chain that the app calls. It puts the WebView, a thin progress indicator and the
 * error view into the parent, passes the page events to the WebViewClient it is given, shows
 * the error view when the main frame fails, keeps unknown URL schemes inside, and loads the URL.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    private final WebCreator webCreator;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public enum SecurityType {
        STRICT_CHECK
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder agent;

        IndicatorBuilder(AgentBuilder agent) {
            this.agent = agent;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            return new CommonBuilder(agent, color);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder agent;
        private final int indicatorColor;
        private View errorView;
        private WebView webView;
        private boolean interceptUnknownUrl;
        private WebViewClient webViewClient;

        CommonBuilder(AgentBuilder agent, int indicatorColor) {
            this.agent = agent;
            this.indicatorColor = indicatorColor;
        }

        public CommonBuilder setMainFrameErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            // The app adds no JavaScript interface, so there is nothing for the check to guard.
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            final WebView web = webView != null ? webView : new LollipopFixedWebView(agent.activity);
            FrameLayout frame = new FrameLayout(agent.activity);
            frame.addView(web, new FrameLayout.LayoutParams(-1, -1));
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
                frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
            }
            // A horizontal ProgressBar, 3 dp high, stands in for the real library's drawn line
            // indicator; it hides once progress reaches 100.
            final ProgressBar indicator = new ProgressBar(agent.activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(indicatorColor));
            int height = (int) (3 * agent.activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            agent.parent.addView(frame, agent.layoutParams);

            web.getSettings().setJavaScriptEnabled(true);
            web.getSettings().setDomStorageEnabled(true);
            web.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
            web.setWebViewClient(new Client(webViewClient != null ? webViewClient : new WebViewClient(),
                    errorView, interceptUnknownUrl));
            return new PreAgentWeb(new AgentWeb(() -> web));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Does nothing, because createAgentWeb has already attached the views and set up the
         * WebView; in the real library ready() performs that setup.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
            return agentWeb;
        }
    }

    /** Passes every page event to the app's client; shows or hides the error view around it. */
    static final class Client extends WebViewClient {
        final WebViewClient delegate;
        private final View errorView;
        private final boolean interceptUnknownUrl;

        Client(WebViewClient delegate, View errorView, boolean interceptUnknownUrl) {
            this.delegate = delegate;
            this.errorView = errorView;
            this.interceptUnknownUrl = interceptUnknownUrl;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return delegate.shouldOverrideUrlLoading(view, request) || unknown(request.getUrl().getScheme());
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return delegate.shouldOverrideUrlLoading(view, url) || unknown(android.net.Uri.parse(url).getScheme());
        }

        /**
         * When interception is on, a non-http(s) scheme is only swallowed here, whereas the real
         * library's client can hand such links to other apps.
         */
        private boolean unknown(String scheme) {
            return interceptUnknownUrl && !"http".equals(scheme) && !"https".equals(scheme);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            delegate.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            delegate.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            delegate.onLoadResource(view, url);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame() && errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
            delegate.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        }
    }
}
