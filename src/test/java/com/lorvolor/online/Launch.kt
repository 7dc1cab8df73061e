/*
 * Smoke run that starts the activity named by the package's launch intent, then the activity it
 * started next, printing each screen's name and the URL the portal WebView loaded.
 */
package com.lorvolor.online

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app's start under Robolectric: launches the launcher activity as Android would, then the screen that it opens
@RunWith(RobolectricTestRunner::class)
class Launch {
    /**
     * Loads the intent's component class by name and runs it through setup, so any activity named
     * by an intent can be started.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className)
        .asSubclass(Activity::class.java), intent).setup().get().also { println("Screen: ${it.javaClass.simpleName}") }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val home = start(shadowOf(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)).nextStartedActivity)
        // Index 1 expects the WebView to be the second child of main_layout; any other order makes
        // this cast fail.
        val webView = home.findViewById<ViewGroup>(R.id.main_layout).getChildAt(1) as WebView
        println("Portal: ${shadowOf(webView).lastLoadedUrl}")
    }
}
