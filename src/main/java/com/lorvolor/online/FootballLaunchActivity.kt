/*
 * Shows a launch layout under a fallback theme, then at once starts HomeActivity and finishes
 * itself, so pressing back in HomeActivity never returns to this screen.
 */
package com.lorvolor.online

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FootballLaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_AppCompat_FootballLauncherScreenFallback)

        setContentView(R.layout.activity_football_launch)

        openFootballActivity()
    }

    private fun openFootballActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
