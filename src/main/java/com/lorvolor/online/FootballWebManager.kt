/*
 * Builds a full-size WebView inside a given RelativeLayout, turns on JavaScript and DOM storage,
 * attaches the Adjust web bridge and loads a fixed URL. If the main page fails to load, the error
 * listener is called and the WebView is removed from the layout, which shows whatever the layout
 * holds beneath it.
 */
package com.lorvolor.online

import android.app.Application
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.adjust.sdk.webbridge.AdjustBridge

class FootballWebManager(private val context: Context, private val errorHandler: FootballWebErrorListener) {

    fun generateWebView(parentLayout: RelativeLayout): WebView {
        val webView = WebView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            configureFootballWebviewSettings(settings)
            setupFootballWebViewClients(this, parentLayout)
            // The bridge is registered with the application context, and HomeActivity.onDestroy
            // unregisters it.
            AdjustBridge.registerAndGetInstance(context.applicationContext as Application, this)
            loadUrl(getFootballWebUrl())
        }
        // The WebView is added last, so it draws on top of the layout's earlier children.
        parentLayout.addView(webView)
        return webView
    }

    private fun configureFootballWebviewSettings(webSettings: WebSettings) {
        // Wide viewport with overview mode lets pages that have no viewport tag fit the screen
        // width.
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
    }

    private fun setupFootballWebViewClients(webView: WebView, parentLayout: RelativeLayout) {
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            // On a page load error the listener is told and the web view is taken off the layout
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failed subresources such as images or scripts are ignored, and only a failed
                // top-level page counts.
                if (!request.isForMainFrame) return
                errorHandler.onErrorOccurred()
                parentLayout.removeView(webView)
            }
        }
    }

    private fun getFootballWebUrl(): String {
        return "https://app-portal.example"

    }

}
