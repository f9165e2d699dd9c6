/*
 * Stand-in for AgentWeb's com.just.agentweb.WebCreator (the library is not served here): gives
 * the WebView that AgentWeb put into its parent.
 */
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
