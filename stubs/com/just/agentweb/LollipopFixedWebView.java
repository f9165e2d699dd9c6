/*
 * Stand-in for AgentWeb's com.just.agentweb.LollipopFixedWebView (the library is not served
 * here): the WebView that the app hands to AgentWeb.
 */
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    /**
     * Passes the context as given, where the real class swaps in a fresh-configuration context on
     * Android 5.x.
     */
    public LollipopFixedWebView(Context context) {
        super(context);
    }
}
