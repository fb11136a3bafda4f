/*
 * Copies the seek bar's progress into line spacing as an int, then updates settings.
 */
package com.cyvelio.hindibiblelite.style

import android.widget.SeekBar

internal suspend fun StyleActivity.saveLineSpacing(seek: SeekBar) {
    settings.lineSpacing = seek.progress
    pageViewModel.updateSettings(settings)
}
