/*
 * Selects page style 1 and updates settings, leaving the font color as it was.
 */
package com.cyvelio.hindibiblelite.style

internal suspend fun StyleActivity.usePageStyle1() {
    settings.pageStyle = 1
    pageViewModel.updateSettings(settings)
}
