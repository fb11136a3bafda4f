/*
 * Selects page style 3 and replaces any earlier font color with this style's fixed one.
 */
package com.cyvelio.hindibiblelite.style

internal suspend fun StyleActivity.usePageStyle3() {
    settings.pageStyle = 3
    settings.fontColor = "#5a422a"
    pageViewModel.updateSettings(settings)
}
