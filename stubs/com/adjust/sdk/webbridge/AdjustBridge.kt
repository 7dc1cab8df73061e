// Stand-in for the Adjust web bridge, which no registry here serves: it keeps the web view registered with it
package com.adjust.sdk.webbridge

import android.app.Application
import android.webkit.WebView

object AdjustBridge {
    var webView: WebView? = null

    /**
     * This stub only records the view, whereas the real bridge also adds a JavaScript interface to
     * it.
     */
    fun registerAndGetInstance(application: Application, webView: WebView) = apply { this.webView = webView }

    fun unregister() {
        webView = null
    }
}
