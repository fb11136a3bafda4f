package com.cyvelio.hindibiblelite.style

internal suspend fun StyleActivity.usePageStyle1() {
    // The id is read but its value is not used
    settings.id
    // Only pageStyle changes; the saved font color stays as it was.
    settings.pageStyle = 1
    pageViewModel.updateSettings(settings)
}
