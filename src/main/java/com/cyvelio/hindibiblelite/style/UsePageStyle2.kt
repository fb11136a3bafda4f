/*
 * Selects page style 2 and updates settings, leaving the font color as it was.
 */
package com.cyvelio.hindibiblelite.style

internal suspend fun StyleActivity.usePageStyle2() {
    settings.pageStyle = 2
    pageViewModel.updateSettings(settings)
}
