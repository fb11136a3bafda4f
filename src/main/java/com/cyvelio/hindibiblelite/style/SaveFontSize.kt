/*
 * Puts the seek bar's progress into the font size as a decimal string.
 */
package com.cyvelio.hindibiblelite.style

import android.widget.SeekBar

internal suspend fun StyleActivity.saveFontSize(seek: SeekBar) {
    settings.fontSize = seek.progress.toString()
    pageViewModel.updateSettings(settings)
}
