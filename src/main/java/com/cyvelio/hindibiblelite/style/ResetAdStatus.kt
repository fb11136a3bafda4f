/*
 * Sets ad status to 1 and empties the ad date, then passes settings on.
 */
package com.cyvelio.hindibiblelite.style

internal suspend fun StyleActivity.resetAdStatus() {
    settings.adStatus = 1
    settings.adDate = ""
    pageViewModel.updateSettings(settings)
}
