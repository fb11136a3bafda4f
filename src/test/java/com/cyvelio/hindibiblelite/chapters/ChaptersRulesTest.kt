/*
 * Robolectric tests of the reading screen's data rules, run against a freshly copied database:
 * PageViewModel's verse paging, its bookmark status and its stored settings, and how
 * ChaptersActivity rows and the two verse list adapters apply those settings. Before each test,
 * ChaptersTesting drops AppDatabase's cached instance and reopens it, so rows written by one test
 * do not reach the next. LiveData results are read by observing them forever and stepping the main
 * looper through waitUntil until a value meets the test's condition. Room writes run on a separate
 * thread that is joined, which keeps them off the main test thread.
 */
package com.cyvelio.hindibiblelite.chapters

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.AppDatabase
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.database.Bookmarks
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.search.SearchVersesListAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cyvelio.hindibiblelite.chapters.ChaptersTesting.freshAppDatabase
import com.cyvelio.hindibiblelite.chapters.ChaptersTesting.waitUntil
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ChaptersRulesTest {
    /**
     * A getter rather than a stored value, so it is evaluated again on every access.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.get(app)

    @Before
    fun freshDatabase() = freshAppDatabase()

    /** Observes [data] and idles until it has delivered a value that satisfies [cond]. */
    private fun <T> valueOf(data: LiveData<T>, cond: (T?) -> Boolean = { it != null }): T? {
        // The empty observer keeps the LiveData active so it loads. It is never removed, which is
        // harmless because each test gets a fresh environment.
        data.observeForever { }
        // The default condition accepts any non-null value. Callers pass a stricter one when an
        // earlier or empty value would otherwise pass too soon.
        waitUntil { cond(data.value) }
        return data.value
    }

    @Test
    fun getVersesPagesOnlyThatBookAndChapterInVerseOrder() {
        val model = PageViewModel(app)
        // Each row's id carries the book number, so every row must read book 1, chapter 2, with
        // verses 1 through 7 in ascending order. A verse from another chapter, or one out of
        // order, breaks the list equality.
        val genesis2 = valueOf(model.getVerses("1", "2")) { !it.isNullOrEmpty() }!!
        assertEquals((1..7).map { listOf("1", "2", "$it") }, genesis2.map { listOf(it.id, it.chapterNum, it.verseNum) })
        val john1 = valueOf(model.getVerses("43", "1")) { !it.isNullOrEmpty() }!!
        assertEquals((1..14).map { "$it" }, john1.map { it.verseNum })
        assertEquals(setOf("यूहन्ना"), john1.map { it.chapterName }.toSet())
        // Book 1, chapter 3 has no rows in this database, so the paged list arrives empty rather
        // than staying null.
        assertEquals(0, valueOf(model.getVerses("1", "3"))!!.size)
    }

    /**
     * Opens the reading screen on Genesis chapter 1. Every extra is passed as a string,
     * chapterCount included.
     */
    private fun launchGenesis() = Robolectric.buildActivity(
        ChaptersActivity::class.java,
        Intent(app, ChaptersActivity::class.java).putExtra("bookId", "1").putExtra("bookName", "उत्पत्ति")
            .putExtra("chapterCount", "50").putExtra("chapterNum", "1")
    ).setup().get()

    private fun firstRow(activity: ChaptersActivity): VersesListAdapter.ViewHolder {
        // This is the tag format that FragmentPagerAdapter gives page 0 of view_pager. The
        // fragment is found by this tag because the pager adds it itself.
        val tag = "android:switcher:${R.id.view_pager}:0"
        // The page's view and its first RecyclerView rows appear only after several looper frames,
        // so both are polled.
        waitUntil {
            val fragment = activity.supportFragmentManager.findFragmentByTag(tag) as ChapterFragment?
            fragment?.view != null && fragment.binding.recyclerView.childCount > 0
        }
        val list = (activity.supportFragmentManager.findFragmentByTag(tag) as ChapterFragment).binding.recyclerView
        return list.findViewHolderForAdapterPosition(0) as VersesListAdapter.ViewHolder
    }

    @Test
    fun onTheFirstRunTheReadingScreenStoresTheDefaultSettings() {
        // The fresh copy holds no settings row before the screen opens.
        assertEquals(0, settingsCount())
        firstRow(launchGenesis())
        // A separate model reads back what the screen stored on its first run. For example, the
        // font size is "18" and the colour is "#757575".
        val stored = valueOf(PageViewModel(app).getSettings)!!
        assertEquals(
            listOf("18", "#757575", "default", 1, 0, 0, 1, 1),
            with(stored) { listOf(fontSize, fontColor, fontStyle, pageStyle, fontSpacing, lineSpacing, parallelReading, adStatus) }
        )
    }

    @Test
    fun storedSettingsAreKeptAndStyleTheVerses() {
        // Settings are inserted before launch, so the screen finds them instead of writing
        // defaults.
        thread {
            db.settingsDao().insert(AppSettings().apply {
                id = 1; fontSize = "20"; fontColor = "#112233"; fontStyle = "font2"; pageStyle = 2
                fontSpacing = 0; lineSpacing = 0; parallelReading = 1; adStatus = 1; adDate = ""
            })
        }.join()
        val row = firstRow(launchGenesis()).binding
        // With pageStyle 2 the row shows template2 and hides template1. Its text takes the stored
        // fontColor.
        assertEquals(View.VISIBLE, row.template2.visibility)
        assertEquals(View.GONE, row.template1.visibility)
        assertEquals(Color.parseColor("#112233"), row.verseTxt2.currentTextColor)
        // There is still one row: an existing row is not joined by a default one.
        assertEquals(1, settingsCount())
    }

    @Test
    fun rowsBoundBeforeTheSettingsHaveLoadedKeepTheirTextColour() {
        // Nothing observes this model's settings, so they have no value yet.
        val model = PageViewModel(app)
        val verse = Verses().apply { _id = 1; verse = "आदि में"; verseNum = "1"; chapterName = "उत्पत्ति"; chapterNum = "1" }
        // Inflating the rows needs the app theme, which the parent supplies through a
        // ContextThemeWrapper.
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.Theme_HindiBibleLite))
        val listener = object : VerseClickListener { override fun onVerseClickListener(position: Int, verses: Verses) {} }
        val row = VersesListAdapter(model, listener).onCreateViewHolder(parent, 0)
        // This is the colour the layout gives before any settings are applied.
        val plain = row.binding.verseTxt.currentTextColor
        row.bind(verse, 0, model, listener)
        // With settings still null, bind leaves the inflated colour as it is.
        assertEquals(plain, row.binding.verseTxt.currentTextColor)
        // The search adapter's row must behave the same way: its text is set and its colour is
        // untouched.
        val result = SearchVersesListAdapter(model, listener).onCreateViewHolder(parent, 0)
        result.bind(verse, 0, model, listener)
        assertEquals("आदि में", result.binding.verseTxt.text.toString())
        assertEquals(plain, result.binding.verseTxt.currentTextColor)
    }

    /**
     * Counts rows through the open helper directly, so no LiveData has to be observed.
     */
    private fun settingsCount() = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM settings").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun bookmarkStatusFollowsAddAndRemoveOfThatBookAndChapter() {
        val model = PageViewModel(app)
        // The same LiveData is kept and read again after each change, so it has to update itself
        // as rows are added and removed.
        val status = model.getBookmarkStatus("1", "2")
        assertEquals(false, valueOf(status))
        val mark = { Bookmarks().apply { chapterId = "1"; chapterNum = "2"; chapterName = "उत्पत्ति"; note = "n" } }
        // The same bookmark is inserted twice, which leaves a duplicate for the delete below.
        runBlocking { model.insertBookmark(mark()); model.insertBookmark(mark()) }
        // Waits specifically for true, because the earlier false value would satisfy the default
        // non-null condition.
        assertEquals(true, valueOf(status) { it == true })
        // Only that pair: another chapter of the book, or the same chapter of another book, is not.
        assertEquals(false, valueOf(model.getBookmarkStatus("1", "3")))
        assertEquals(false, valueOf(model.getBookmarkStatus("2", "2")))
        // Removing deletes every row of the pair, the duplicate too.
        thread { runBlocking { model.deleteBookmark("1", "2") } }.join()
        // The status returns to false only once both duplicate rows are gone.
        assertEquals(false, valueOf(status) { it == false })
    }
}

/**
 * Shared helpers, also used by HomeTest, that reset the database and pump the main looper.
 */
object ChaptersTesting {
    /** AppDatabase keeps one instance per process; each test starts from a fresh copy of the asset.
     *  It is opened here, in this test's files: view models made through ViewModelProvider are
     *  handed the application of the first test that used it, and would open that test's copy. */
    fun freshAppDatabase() {
        // Reflection clears the private static field named instance, so the next get builds a new
        // database.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Opens the new instance at once with this test's application, before any view model can
        // open it.
        AppDatabase.get(RuntimeEnvironment.getApplication())
    }

    /** Runs the main looper a frame at a time (Room and paging post there, views lay out on frames)
     *  until [cond] holds. */
    fun waitUntil(cond: () -> Boolean) {
        // Gives up after 300 rounds. Each round idles 16 ms of looper time and then sleeps 10 ms,
        // so a condition that never holds fails after at least 3 s of real sleep.
        repeat(300) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (cond()) return
            // The real sleep lets background executors make progress; idling the looper runs only
            // main-thread work.
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }
}
