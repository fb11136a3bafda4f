/*
 * Robolectric tests of the Favorites tab of MainActivity: its favourite-verses page and its
 * bookmarks page, both filled through PageViewModel writes. The @Before step resets the backend
 * stub and clears every favourite flag and bookmark row directly in SQL, so each test begins with
 * nothing saved. openFavorites builds the main screen, selects the second tab and waits until the
 * verse page is laid out. The tests then move the inner view pager to reach the bookmarks page.
 * Every wait goes through Backend.waitUntil, because rows appear only after database and looper
 * work.
 */
package com.cyvelio.hindibiblelite.favorites

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import org.robolectric.RuntimeEnvironment
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.ChaptersActivity
import com.cyvelio.hindibiblelite.chapters.PageViewModel
import com.cyvelio.hindibiblelite.chapters.VerseBottomSheetDialogFragment
import com.cyvelio.hindibiblelite.database.AppDatabase
import com.cyvelio.hindibiblelite.database.Bookmarks
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.testing.Backend
import com.cyvelio.hindibiblelite.ui.MainActivity
import com.cyvelio.hindibiblelite.ui.favorites.FavoritesFragment
import com.cyvelio.hindibiblelite.ui.favorites.ui.BookmarksFragment
import com.cyvelio.hindibiblelite.ui.favorites.ui.FavoriteVersesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun noFavoritesNorBookmarks() {
        Backend.reset() // the home tab asks the backend for the daily verse
        // This is direct SQL on the writable database, so no DAO or worker thread is needed. The
        // verse rows themselves remain; only their favourite flags are reset.
        AppDatabase.get(app).openHelper.writableDatabase.apply {
            execSQL("UPDATE bibleVerses SET favorite = 0")
            execSQL("DELETE FROM bookmarks")
        }
    }

    /**
     * Returns null while no fragment of that type has been added, which lets the waits poll for
     * it.
     */
    private inline fun <reified T> MainActivity.page(): T? = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Opens the app's main screen on its Favorites tab. */
    private fun openFavorites(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 1 is the Favorites tab.
        activity.binding.tabs.getTabAt(1)!!.select()
        // Waits for the page to be laid out, not merely created, so its list can be read.
        Backend.waitUntil { activity.page<FavoriteVersesFragment>()?.view?.isLaidOut == true }
        return activity
    }

    @Test
    fun aFavoriteVerseAndABookmarkedChapterAreListedAndEachTapOpensItsScreen() {
        // What the reading screen does: the verse sheet's heart saves the verse with favorite = 1,
        // the bookmark button inserts the chapter with its note.
        val viewModel = PageViewModel(app)
        // Loads John (book 43), chapter 1 to obtain a stored verse row to update.
        val verses = viewModel.getVerses("43", "1")
        var chapter: PagedList<Verses>? = null
        verses.observeForever(Observer { chapter = it })
        Backend.waitUntil { !chapter.isNullOrEmpty() }
        // The loaded row is changed in place, flagged with favorite 1, and written back below.
        val verse = chapter!!.first { it.verseNum == "1" }.apply { favorite = 1; favoriteDate = "1700000000000" }
        // Both writes run on a joined worker thread, so they are complete before the main screen
        // opens.
        thread {
            runBlocking {
                viewModel.updateVerse(verse)
                viewModel.insertBookmark(Bookmarks().apply {
                    chapterId = "43"; chapterNum = "2"; chapterName = "यूहन्ना"; chapterCount = "21"; testament = "1"; note = "काना का विवाह"
                })
            }
        }.join()

        val activity = openFavorites()
        val favorites = activity.page<FavoriteVersesFragment>()!!
        // Exactly one row is expected: the single verse that was flagged.
        Backend.waitUntil { favorites.binding.recyclerView.childCount == 1 }
        val row = favorites.binding.recyclerView.getChildAt(0)
        // The heading is built as name, chapter number, " : ", verse number.
        assertEquals("यूहन्ना 1 : 1", row.findViewById<TextView>(R.id.chapter_txt).text.toString())
        assertEquals("आदि में वचन था, और वचन परमेश्वर के साथ था, और वचन परमेश्वर था।", row.findViewById<TextView>(R.id.verse_txt).text.toString())
        // The empty image is hidden because the list has a row.
        assertEquals(View.GONE, favorites.binding.noItemImage.visibility)

        // Tapping the row opens the verse sheet as a child fragment of the favourites page.
        row.findViewById<View>(R.id.container).performClick()
        Backend.waitUntil { favorites.childFragmentManager.fragments.any { it is VerseBottomSheetDialogFragment } }
        val sheet = favorites.childFragmentManager.fragments.filterIsInstance<VerseBottomSheetDialogFragment>().single()
        // The sheet receives the tapped verse as a Serializable argument under "verses".
        assertEquals(verse._id, (sheet.requireArguments().getSerializable("verses") as Verses)._id)
        // Unlike from a chapter, the sheet offers to open the verse's chapter.
        assertNotEquals("chapter", sheet.requireArguments().getString("type"))
        sheet.dismissNow()

        // Page 1 of the inner pager is the bookmarks page.
        activity.page<FavoritesFragment>()!!.binding.viewpager.currentItem = 1
        Backend.waitUntil { activity.page<BookmarksFragment>()?.binding?.recyclerView?.childCount == 1 }
        val bookmarks = activity.page<BookmarksFragment>()!!
        val shown = mutableListOf<String>()
        // Collects the text of every TextView in the row, depth first, so the assertion checks
        // both which texts appear and their order.
        fun collect(v: View) {
            if (v is TextView) shown += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(bookmarks.binding.recyclerView.getChildAt(0))
        // The row shows the chapter name with the chapter number, then the note, and no other
        // text.
        assertEquals(listOf("यूहन्ना 2", "काना का विवाह"), shown)

        bookmarks.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.container).performClick()
        // Every extra is a string. bookName comes from chapterName, and type carries the
        // bookmark's testament "1".
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChaptersActivity::class.java.name, intent.component!!.className)
        assertEquals(
            mapOf("bookId" to "43", "bookName" to "यूहन्ना", "chapterCount" to "21", "chapterNum" to "2", "type" to "1"),
            intent.extras!!.keySet().associateWith { intent.getStringExtra(it) }
        )
    }

    @Test
    fun withNothingSavedBothPagesAreEmptyAndShowTheEmptyImage() {
        val activity = openFavorites()
        val favorites = activity.page<FavoriteVersesFragment>()!!
        Backend.waitUntil { favorites.binding.noItemImage.visibility == View.VISIBLE }
        // With nothing saved, each page's adapter is empty and its empty image is visible.
        assertEquals(0, favorites.adapter.itemCount)

        activity.page<FavoritesFragment>()!!.binding.viewpager.currentItem = 1
        Backend.waitUntil { activity.page<BookmarksFragment>()?.binding?.noItemImage?.visibility == View.VISIBLE }
        assertEquals(0, activity.page<BookmarksFragment>()!!.adapter.itemCount)
    }
}
