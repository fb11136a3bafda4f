/*
 * Copies the seek bar's progress into font spacing as an int, then updates settings.
 */
package com.cyvelio.hindibiblelite.style

import android.widget.SeekBar

internal suspend fun StyleActivity.saveFontSpacing(seek: SeekBar) {
    settings.fontSpacing = seek.progress
    pageViewModel.updateSettings(settings)
}
