package com.cyvelio.hindibiblelite.misc

import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies the theme chosen in the settings tab ("light", "dark" or "default", as stored in
 * Preferencemanager.darkTheme); any other value follows the system.
 */
object ThemeHelper {
    fun applyTheme(themePref: String) {
        // setDefaultNightMode applies app-wide, and AppCompat recreates activities whose night
        // mode changes as a result.
        when (themePref) {
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
