/*
 * Gives the favorites screens access to verses, bookmarks and the settings row by opening three
 * DAOs from AppDatabase and wrapping each in its repository. Paged queries become LiveData with
 * one shared page configuration. Writes are suspend functions, so callers must run them from a
 * coroutine, as the fragment does with lifecycleScope.
 */
package com.cyvelio.hindibiblelite.ui.favorites

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.cyvelio.hindibiblelite.database.AppDatabase
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.database.Bookmarks
import com.cyvelio.hindibiblelite.database.BookmarksDao
import com.cyvelio.hindibiblelite.database.BookmarksRepository
import com.cyvelio.hindibiblelite.database.SettingsDao
import com.cyvelio.hindibiblelite.database.SettingsRepository
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.database.VersesDao
import com.cyvelio.hindibiblelite.database.VersesRepository

class FavoritesViewModel(application: Application) : AndroidViewModel(application) {
    private val versesDao: VersesDao = AppDatabase.get(application).versesDao()
    private val repository: VersesRepository = VersesRepository(versesDao)

    private val bookmarksDao: BookmarksDao = AppDatabase.get(application).bookmarksDao()
    private val bookmarksRepository: BookmarksRepository = BookmarksRepository(bookmarksDao)

    private val settingsDao: SettingsDao = AppDatabase.get(application).settingsDao()
    private val settingsRepository = SettingsRepository(settingsDao)

    fun getFavoriteVerses(): LiveData<PagedList<Verses>> {
        // Each call builds a new LiveData. Pages of 25 load without null placeholders, and at most
        // 200 items (8 pages) are kept, so older pages are dropped while scrolling.
        return repository.getFavoriteVerses()
            .toLiveData(Config(pageSize = 25, enablePlaceholders = false, maxSize = 25 * 8))
    }

    /**
     * Uses the same paging configuration as favorite verses, so both tabs load and trim alike.
     */
    fun getBookmarks(): LiveData<PagedList<Bookmarks>> {
        return bookmarksRepository.getBookmarks()
            .toLiveData(Config(pageSize = 25, enablePlaceholders = false, maxSize = 25 * 8))
    }

    /**
     * Passes the whole list to the repository in one suspend call.
     */
    suspend fun insertBookmarksList(bookmarkList: List<Bookmarks>) {
        return bookmarksRepository.insertList(bookmarkList)
    }

    suspend fun markFavorite(favorite: Int, verse: String) {
        repository.markFavorite(favorite, verse)
    }

    suspend fun markFavoriteByReference(favorite: Int, id: String, chapterId: String, verseNum: String) {
        repository.markFavoriteByReference(favorite, id, chapterId, verseNum)
    }

    /**
     * Assigned once at construction, so every observer during the view model's life shares this
     * one LiveData.
     */
    var getSettings: LiveData<AppSettings> = settingsRepository.getSettings()
    suspend fun insertSettings(appSettings: AppSettings) {
        settingsRepository.insert(appSettings)
    }

    suspend fun updateSettings(appSettings: AppSettings) {
        settingsRepository.update(appSettings)
    }
}
