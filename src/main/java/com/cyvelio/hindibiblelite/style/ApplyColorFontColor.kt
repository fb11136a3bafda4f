/*
 * Stores the color's RGB as "#RRGGBB" without alpha (0xFF336699 → "#336699"), then passes settings
 * to updateSettings.
 */
package com.cyvelio.hindibiblelite.style

internal suspend fun StyleActivity.applyColorFontColor(color: Int) {
    settings.fontColor = String.format("#%06X", 0xFFFFFF and color)
    pageViewModel.updateSettings(settings)
}
