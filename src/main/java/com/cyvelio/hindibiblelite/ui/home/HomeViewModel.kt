package com.cyvelio.hindibiblelite.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.cyvelio.hindibiblelite.database.AppDatabase
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.database.DailyVerseRepository
import com.cyvelio.hindibiblelite.database.DailyVerses
import com.cyvelio.hindibiblelite.database.SettingsRepository

/**
 * Settings and the daily verse of the home tab, both from the shared AppDatabase instance.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    private val settingsRepository = SettingsRepository(AppDatabase.get(application).settingsDao())
    private val dailyVerseRepository = DailyVerseRepository(AppDatabase.get(application).dailyVersesDao())

    /**
     * Obtained once at construction; the LiveData itself emits later changes to the settings row.
     */
    var getSettings: LiveData<AppSettings> = settingsRepository.getSettings()

    /**
     * Suspends, so callers run it from a coroutine.
     */
    suspend fun updateSettings(appSettings: AppSettings) {
        settingsRepository.update(appSettings)
    }

    /** The verse stored for a day of the month (1 to 31); emits null when there is none. */
    fun getDailyVerse(day: Int): LiveData<DailyVerses> = dailyVerseRepository.getDailyVerse(day)

    /**
     * Stores verse and chapter under the given day, the same key getDailyVerse reads.
     */
    suspend fun updateDailyVerse(verse: String, chapter: String, day: Int) {
        dailyVerseRepository.updateDailyVerse(verse, chapter, day)
    }
}
