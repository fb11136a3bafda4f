/*
 * Robolectric tests for ChaptersActivity opened on book 1 after freshAppDatabase runs before each
 * test. They cover the title and tabs, verse loading and style, highlight colouring, saving the
 * last chapter read, the style and search buttons, and the bookmark dialog round trip. Database
 * writes run on a separate thread, and checks that wait on asynchronous loading poll with
 * waitUntil.
 */
package com.cyvelio.hindibiblelite.chapters

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.AppDatabase
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.misc.Preferencemanager
import com.cyvelio.hindibiblelite.search.VerseSearchActivity
import com.cyvelio.hindibiblelite.style.StyleActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cyvelio.hindibiblelite.chapters.ChaptersTesting.freshAppDatabase
import com.cyvelio.hindibiblelite.chapters.ChaptersTesting.waitUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ChaptersActivityTest {
    /**
     * These are getters, not stored values, so each access asks for the current application and
     * database after the per-test reset.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.get(context)

    @Before
    fun freshDatabase() = freshAppDatabase()

    private fun launch(chapterNum: String = "1", chapterCount: String = "50"): ChaptersActivity {
        // Every extra is a string, counts included. A chapterNum of "2" opens tab index 1, and a
        // chapterCount of "50" gives 50 tabs.
        val intent = Intent(context, ChaptersActivity::class.java)
            .putExtra("bookId", "1").putExtra("bookName", "उत्पत्ति").putExtra("type", "0")
            .putExtra("chapterCount", chapterCount).putExtra("chapterNum", chapterNum)
        // setup() drives the activity through create, start and resume, and visible() attaches its
        // window so views lay out.
        return Robolectric.buildActivity(ChaptersActivity::class.java, intent).setup().visible().get()
    }

    /** The verse list of the page at [position], once its [count] verses have loaded and laid out. */
    private fun verseList(activity: ChaptersActivity, position: Int, count: Int): RecyclerView {
        // android:switcher:<pager id>:<position> is the tag FragmentPagerAdapter gives its pages,
        // so the lookup finds the fragment at that index.
        val tag = "android:switcher:${R.id.view_pager}:$position"
        var fragment: ChapterFragment? = null
        // Polls until the fragment has a view, the adapter holds exactly count items, more than
        // two rows are laid out and the progress circle is gone.
        waitUntil {
            fragment = activity.supportFragmentManager.findFragmentByTag(tag) as ChapterFragment?
            val list = fragment?.view?.let { fragment!!.binding.recyclerView }
            // childCount > 2 requires rows to be laid out rather than just submitted, so row(0) to
            // row(2) find a holder.
            list != null && list.adapter!!.itemCount == count && list.childCount > 2 &&
                fragment!!.binding.progressCircular.visibility == View.GONE
        }
        return fragment!!.binding.recyclerView
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the cast
     * then throws.
     */
    private fun RecyclerView.row(position: Int) = (findViewHolderForAdapterPosition(position) as VersesListAdapter.ViewHolder).binding

    @Test
    fun showsTheBookNameAndOneTabPerChapterAndOpensAtChapterNum() {
        val activity = launch(chapterNum = "2")
        assertEquals("उत्पत्ति", activity.binding.title.text.toString())
        assertEquals(50, activity.binding.tabs.tabCount)
        // chapterNum "2" lands on index 1, and the selected tab reads "2", so tab labels are
        // 1-based chapter numbers.
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertEquals("2", activity.binding.tabs.getTabAt(activity.binding.tabs.selectedTabPosition)!!.text.toString())
    }

    @Test
    fun listsTheChapterVersesFromTheBundledDatabaseWithTheStoredStyle() {
        // Page index 1 is chapter 2, which must hold 7 verses in the bundled data.
        val list = verseList(launch(chapterNum = "2"), 1, 7)
        val first = list.row(0)
        assertEquals("यों आकाश और पृथ्वी और उनकी सारी सेना का बनाना समाप्त हो गया।", first.verseTxt.text.toString())
        assertEquals(View.VISIBLE, first.template1.visibility)
        // The visible template1 and the colour #757575 are the style stored in the fresh database.
        assertEquals(Color.parseColor("#757575"), first.verseTxt.currentTextColor)
        // Verse numbers must come in order, 1 to 7, as strings.
        assertEquals((1..7).map { it.toString() }, (list.adapter as VersesListAdapter).currentList!!.map { it.verseNum })
    }

    /**
     * The update runs on its own thread, and join() blocks until it finishes, so the next step
     * sees the new value.
     */
    private fun highlightVerse3(highlight: Int) = thread {
        // Every column is filled in, because the whole object is written back, not just the
        // highlight.
        db.versesDao().update(Verses().apply {
            _id = 3; id = "1"; chapterName = "उत्पत्ति"; chapterNum = "1"; verseNum = "3"; testament = "0"
            verse = "तब परमेश्वर ने कहा, उजियाला हो: तो उजियाला हो गया।"; favorite = 0; this.highlight = highlight
        })
    }.join()

    @Test
    fun aHighlightedVerseIsColouredUntilItsHighlightIsRemoved() {
        // The highlight is written before launch, so the first load already contains it.
        highlightVerse3(1)
        val list = verseList(launch(), 0, 10)
        // Row index 2 is verse 3 and takes the highlight colour, while row 1 keeps the normal
        // colour.
        assertEquals(Color.parseColor("#990099"), list.row(2).verseTxt.currentTextColor)
        assertEquals(Color.parseColor("#757575"), list.row(1).verseTxt.currentTextColor)
        // The list is resubmitted and the same row rebound without the highlight.
        highlightVerse3(0)
        waitUntil { list.row(2).verseTxt.currentTextColor == Color.parseColor("#757575") }
    }

    @Test
    fun theChapterOnScreenIsSavedAsTheLastOneRead() {
        val activity = launch(chapterNum = "2")
        val prefs = Preferencemanager(context)
        // Opening saves the book id, chapter, chapter count and name, in that order here.
        assertEquals(listOf("1", "2", "50", "उत्पत्ति"), listOf(prefs.chapterId, prefs.chapter, prefs.chapterCount, prefs.chapterName))
        activity.binding.viewPager.currentItem = 4
        // Moving to index 4 saves "5", the 1-based chapter number.
        assertEquals("5", prefs.chapter)
    }

    @Test
    fun theStyleAndSearchButtonsOpenTheirScreens() {
        val activity = launch()
        activity.binding.styleBtn.performClick()
        // Each click's started intent is read from the shadow in the order the clicks happened.
        assertEquals(StyleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.searchBtn.performClick()
        assertEquals(VerseSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBookmarkButtonAddsTheChapterWithItsNoteAndRemovesItWhenBookmarked() {
        val activity = launch(chapterNum = "2")
        // No bookmark exists yet, so the click opens the note dialog instead of removing one.
        activity.binding.bookmarkBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.bookmark_edttxt).setText("सृष्टि")
        dialog.findViewById<View>(R.id.add_bkmrk_btn).performClick()
        // The expected row is book id 1, chapter 2, the name, count 50, testament 0 and the typed
        // note.
        waitUntil { bookmarkRows() == listOf(listOf("1", "2", "उत्पत्ति", "50", "0", "सृष्टि")) }

        // The status is read back from the database; once it says bookmarked, the button removes.
        val starOn = activity.getDrawable(android.R.drawable.btn_star_big_on)!!.constantState
        waitUntil { activity.binding.bookmarkBtn.drawable.constantState == starOn }
        // Once the filled star shows, a second click deletes the row instead of opening the
        // dialog.
        activity.binding.bookmarkBtn.performClick()
        waitUntil { bookmarkRows().isEmpty() }
    }

    /**
     * Reads the table through the open helper, each row as strings in the selected column order;
     * use closes the cursor.
     */
    private fun bookmarkRows(): List<List<String?>> =
        db.openHelper.readableDatabase.query("SELECT chapterId, chapterNum, chapterName, chapterCount, testament, note FROM bookmarks").use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }
}
