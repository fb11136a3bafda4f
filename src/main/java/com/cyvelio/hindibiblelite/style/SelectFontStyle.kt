/*
 * Each of six font choices maps to a fixed key, then updates the settings, the live font value and
 * the stored settings.
 */
package com.cyvelio.hindibiblelite.style

internal suspend fun StyleActivity.selectFontStyle1() = selectFontStyle("font1")
internal suspend fun StyleActivity.selectFontStyle2() = selectFontStyle("font2")
internal suspend fun StyleActivity.selectFontStyle3() = selectFontStyle("font3")
internal suspend fun StyleActivity.selectFontStyle4() = selectFontStyle("font4")
internal suspend fun StyleActivity.selectFontStyle5() = selectFontStyle("font5")
internal suspend fun StyleActivity.selectFontStyle6() = selectFontStyle("font6")

private suspend fun StyleActivity.selectFontStyle(font: String) {
    // Set before saving so the stored row carries the new key.
    settings.fontStyle = font
    pageViewModel.fontStyle.value = font
    pageViewModel.updateSettings(settings)
}
