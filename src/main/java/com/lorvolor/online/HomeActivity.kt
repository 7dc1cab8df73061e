/*
 * Hosts the web content over the main layout, which also has a play button that opens the Flutter
 * screen. Back presses are ignored until FootballWebManager reports a load failure through
 * onErrorOccurred, and the Adjust bridge that the manager set up is released in onDestroy.
 */
package com.lorvolor.online

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.adjust.sdk.webbridge.AdjustBridge

class HomeActivity : AppCompatActivity(), FootballWebErrorListener {
    // Back navigation is only allowed after the web view has failed to load
    private var isBackAllowed = false
    private lateinit var mainLayout: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_football_main)
        mainLayout = findViewById(R.id.main_layout)
        // The activity passes itself as the error listener, so a failed main page sets
        // isBackAllowed to true.
        FootballWebManager(this, this).generateWebView(mainLayout)
        val footballBn: ImageView = findViewById(R.id.btn_play)

        footballBn.setOnClickListener {
            // MainActivity is started on top of this activity, so pressing back there returns
            // here.
            startActivity(Intent(this, MainActivity::class.java))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        AdjustBridge.unregister()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Otherwise the back button is ignored
        if (isBackAllowed) {
            super.onBackPressed()
        }
    }

    override fun onErrorOccurred() {
        isBackAllowed = true
    }
}
