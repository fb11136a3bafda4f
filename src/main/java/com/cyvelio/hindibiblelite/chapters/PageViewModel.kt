/*
 * Gives the chapter screens their data: paged verse lists, chapter counts, bookmark state and app
 * settings, each read from the app database through a repository built once per view model. Search
 * results follow the query held in searchText, and the search runs again whenever that value
 * changes. The display fields are mutable LiveData that layouts and screens read and write.
 * Bookmark, settings and verse writes are suspend functions, so callers run them from a coroutine.
 */
package com.cyvelio.hindibiblelite.chapters

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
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

class PageViewModel(application: Application): AndroidViewModel(application) {

    private val versesDao = AppDatabase.get(application).versesDao()
    private val repository = VersesRepository(versesDao)
    private val bookmarksDao = AppDatabase.get(application).bookmarksDao()
    private val bookmarksRepository = BookmarksRepository(bookmarksDao)
    private val settingsDao = AppDatabase.get(application).settingsDao()
    private val settingsRepository = SettingsRepository(settingsDao)

    private val _index = MutableLiveData<Int>()
    private val searchText = MutableLiveData<String>("")
    var lineSpace = MutableLiveData<Float>(0f)
    var letterSpace = MutableLiveData<Float>(0f)
    var fontStyle = MutableLiveData<String>("font1")
    var fontColor = MutableLiveData<String>("#757575")
    private val _bookId = MutableLiveData<String>()
    /**
     * Read once when the view model is built and kept in this field.
     */
    var getSettings = settingsRepository.getSettings()
    // An empty query falls back to a fixed search term
    val searchResults = searchText.switchMap { text ->
        searchVerses(if (!text.isNullOrEmpty()) "$text" else "acd")
    }


    /**
     * Hands out the mutable query itself, so setting its value runs the search in searchResults
     * again.
     */
    fun getSearchText() = searchText

    /**
     * Both values are set through value, so this must be called on the main thread.
     */
    fun setIndex(
        index: Int,
        bookId: String
    ) {

        _index.value = index
        _bookId.value = bookId
    }

    /**
     * Each call builds a new paged LiveData with pages of 200 rows and no null placeholders,
     * keeping at most 600 rows and dropping older pages beyond that.
     */
    fun getVerses(id: String, chapterNum: String) = repository.getVerses(id, chapterNum).toLiveData(Config(pageSize = 200, enablePlaceholders = false, maxSize = 600))

    fun getChapterCount(id: String) = repository.getChapterCount(id)

    suspend fun insertBookmark(bookmarks: Bookmarks) { bookmarksRepository.insert(bookmarks) }
    suspend fun deleteBookmark(bookId: String, chapterNum: String) { bookmarksRepository.deleteBookmark(bookId, chapterNum) }

    fun getBookmarkStatus(id: String, chapterNum: String) = bookmarksRepository.getBookmarkStatus(id, chapterNum)

    suspend fun insertSettings(appSettings: AppSettings) { settingsRepository.insert(appSettings) }
    suspend fun updateSettings(appSettings: AppSettings) { settingsRepository.update(appSettings) }

    /**
     * Parses the string as an integer and scales it by screen density, adding 0.5 to round, so
     * "15" at density 1.5 gives 22.5 + 0.5 = 23; non-numeric text throws.
     */
    val String.dp: Int
        get() {
            val scale: Float = Resources.getSystem().displayMetrics.density
            return (this.toInt() * scale + 0.5f).toInt()
        }

    /**
     * Like dp but one unit smaller first, so "16" at density 2 gives 15 × 2 + 0.5 = 30.
     */
    val String.dpEn: Int
        get() {
            val scale: Float = Resources.getSystem().displayMetrics.density
            return ((this.toInt() - 1) * scale + 0.5f).toInt()
        }

    suspend fun updateVerse(verses: Verses) { repository.update(verses) }

    fun searchVerses(word: String) = repository.searchVerses(word).toLiveData(Config(pageSize = 25, enablePlaceholders = false, maxSize = 200))

    /**
     * Divides by ten, so a stored 12 becomes 1.2.
     */
    fun intToFloat(number: Int): Float{

        return (number / 10.0).toFloat()
    }

    /**
     * Shifts down by one and clamps at zero, so 1 or less gives 0f and 13 gives 1.2f.
     */
    fun intToFloatEn(number: Int): Float{
        val temp = number - 1

        if(temp<=0){
            return 0f
        }

        return (temp / 10.0).toFloat()
    }
}
