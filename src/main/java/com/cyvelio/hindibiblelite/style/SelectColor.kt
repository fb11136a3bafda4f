package com.cyvelio.hindibiblelite.style

// Stored exactly as the observer's preset keys, so the chosen circle stays green on re-emission.
internal suspend fun StyleActivity.selectColor1() = selectColor("#ffffff")
internal suspend fun StyleActivity.selectColor2() = selectColor("#757575")
internal suspend fun StyleActivity.selectColor3() = selectColor("#242424")
/**
 * ARGB form with a leading alpha byte, unlike the six-digit entries.
 */
internal suspend fun StyleActivity.selectColor4() = selectColor("#FFBB86FC")
internal suspend fun StyleActivity.selectColor5() = selectColor("#FF018786")
internal suspend fun StyleActivity.selectColor6() = selectColor("#5a422a")

/**
 * Sets the settings field and the observed value, then persists; suspends until updateSettings
 * returns.
 */
private suspend fun StyleActivity.selectColor(color: String) {
    settings.fontColor = color
    pageViewModel.fontColor.value = color
    pageViewModel.updateSettings(settings)
}
