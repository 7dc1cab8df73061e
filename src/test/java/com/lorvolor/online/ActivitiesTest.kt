/*
 * Runs the app's activities under Robolectric and checks what they do. The launcher hands off to
 * HomeActivity and finishes. HomeActivity fills its layout with a configured WebView and registers
 * it with AdjustBridge until it is destroyed. Back presses are ignored while that WebView remains,
 * and the play button opens MainActivity. Each test builds fresh activities, but AdjustBridge is
 * one shared object, so only destroy clears what an earlier test registered.
 */
package com.lorvolor.online

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout.LayoutParams.MATCH_PARENT
import com.adjust.sdk.webbridge.AdjustBridge
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    /**
     * Keeps only the direct WebView children of main_layout, so the list is empty once the error
     * handler has removed the view.
     */
    private fun webViews(home: HomeActivity) = home.findViewById<android.view.ViewGroup>(R.id.main_layout)
        .let { layout -> (0 until layout.childCount).map(layout::getChildAt).filterIsInstance<WebView>() }

    @Test
    fun launcherOpensHomeAndFinishes() {
        val launcher = buildActivity(FootballLaunchActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun homeShowsPortalWithBridgeUntilDestroyed() {
        val controller = buildActivity(HomeActivity::class.java).setup()
        val webView = webViews(controller.get()).single()
        assertEquals("https://app-portal.example", shadowOf(webView).lastLoadedUrl)
        assertEquals(MATCH_PARENT to MATCH_PARENT, webView.layoutParams.run { width to height })
        webView.settings.run { assertTrue(javaScriptEnabled && domStorageEnabled && useWideViewPort && loadWithOverviewMode) }
        // AdjustBridge holds the view in a process-wide field, so destroy must null it, as the
        // next assertions check.
        assertSame(webView, AdjustBridge.webView)
        controller.destroy()
        assertNull(AdjustBridge.webView)
    }

    @Suppress("DEPRECATION")
    @Test
    fun backIsIgnoredUntilLoadErrorRemovesWebView() {
        val home = buildActivity(HomeActivity::class.java).setup().get()
        val webView = webViews(home).single()
        home.onBackPressed()
        assertFalse(home.isFinishing)
        var mainFrame = false
        // The proxy returns the current mainFrame value from each call, so flipping that variable
        // decides whether the request counts as main-frame.
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> mainFrame }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "host not found"
        }
        // A sub-resource failure must leave the WebView in place.
        webView.webViewClient.onReceivedError(webView, request as WebResourceRequest, error)
        assertSame(webView, webViews(home).single())
        mainFrame = true
        // The same error for the main frame removes the WebView, and afterwards back finishes the
        // activity instead of being ignored.
        webView.webViewClient.onReceivedError(webView, request, error)
        assertTrue(webViews(home).isEmpty())
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun playOpensGameScreen() {
        val home = buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<ImageView>(R.id.btn_play).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Building MainActivity from the captured intent checks that it survives setup without
        // finishing.
        assertFalse(buildActivity(MainActivity::class.java, intent).setup().get().isFinishing)
    }
}
