/*
 * Robolectric tests of the app's start path and home tab. They cover SplashScreenActivity's theme
 * and its delayed hand-off to MainActivity, MainActivity's four tabs and url extra, the two book
 * lists, the daily verse taken from the backend or from the local table, and the continue-reading
 * and search buttons. launchMain resets the Backend stub, builds a visible MainActivity and idles
 * the main looper once so work posted during setup has run. Started activities are not run; their
 * intents are read back from the shadow activity's queue. The default night mode and the default
 * ProxySelector are process-wide, so the tests that change them put them back in finally blocks.
 */
package com.cyvelio.hindibiblelite.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.SplashScreenActivity
import com.cyvelio.hindibiblelite.chapters.ChaptersActivity
import com.cyvelio.hindibiblelite.chapters.ChaptersTesting.freshAppDatabase
import com.cyvelio.hindibiblelite.database.AppDatabase
import com.cyvelio.hindibiblelite.misc.Preferencemanager
import com.cyvelio.hindibiblelite.search.VerseSearchActivity
import com.cyvelio.hindibiblelite.testing.Backend
import com.cyvelio.hindibiblelite.testing.withoutCrashes
import com.cyvelio.hindibiblelite.ui.MainActivity
import com.cyvelio.hindibiblelite.ui.favorites.FavoritesFragment
import com.cyvelio.hindibiblelite.ui.home.HomeFragment
import com.cyvelio.hindibiblelite.ui.prayerRequests.PayerRequestsFragment
import com.cyvelio.hindibiblelite.ui.settings.SettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The day of the month as a number, for example 7 on the 7th. It keys the daily verse both in
     * the TSV file and in the table.
     */
    private val today = SimpleDateFormat("dd").format(Date()).toInt()

    private fun launchMain(intent: Intent = Intent(context, MainActivity::class.java)): MainActivity {
        Backend.reset()
        // visible() attaches the window, so views are laid out and clicks reach them.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    /**
     * Each call removes one intent from the queue and returns null when none is left.
     */
    private fun nextStarted(main: MainActivity) = shadowOf(main).nextStartedActivity

    @Test
    fun splashAppliesStoredThemeAndOpensMainAfterTwoSecondsPassingOnlyANonEmptyUrl() {
        // The stored theme "dark" must come out as MODE_NIGHT_YES once the splash is created.
        Preferencemanager(context).darkTheme = "dark"
        // Activities that earlier tests left open would be recreated by the theme change, after
        // their test has ended; only this test's activities are to follow it.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
        try {
            // Runs once with a URL and once with an empty string, which must not be passed on.
            for (url in listOf("http://localhost/news", "")) {
                val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
                    Intent(context, SplashScreenActivity::class.java).putExtra("url", url)).setup().get()
                assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
                // Nothing has started at 1.9 s, and MainActivity has started 200 ms later at 2.1
                // s, so the delay lies between the two.
                ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
                assertNull(shadowOf(splash).nextStartedActivity)
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
                val next = shadowOf(splash).nextStartedActivity
                assertEquals(MainActivity::class.java.name, next.component!!.className)
                // An empty URL leaves the extra out entirely rather than passing an empty value.
                assertEquals(url.ifEmpty { null }, next.getStringExtra("url"))
                assertEquals(url.isNotEmpty(), next.hasExtra("url"))
                assertTrue(splash.isFinishing)
            }
        } finally {
            // Restores the global default so later tests do not run in night mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun leavingTheSplashBeforeTwoSecondsOpensNothing() {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The test leaves after 1 s and then lets 2 s more pass, beyond the delay. Finishing and
        // destroying the splash must stop the pending start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        controller.get().finish()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun mainShowsFourTabsAndOpensTheGivenUrl() {
        val main = launchMain(Intent(context, MainActivity::class.java).putExtra("url", "http://localhost/news"))
        // The url extra is opened at once as an ACTION_VIEW intent.
        val view = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("http://localhost/news"), view.data)

        val tabs = main.binding.tabs
        assertEquals(4, tabs.tabCount)
        val pages = listOf(HomeFragment::class.java, FavoritesFragment::class.java,
            PayerRequestsFragment::class.java, SettingsFragment::class.java)
        // Selecting each tab moves the pager to that index. ViewPager2's adapter tags its
        // fragments "f" followed by the item id, which here is the position.
        pages.forEachIndexed { i, page ->
            tabs.getTabAt(i)!!.select()
            // One second of looper time lets the page change and the fragment creation finish.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(i, main.binding.viewPager.currentItem)
            assertEquals(page, main.supportFragmentManager.findFragmentByTag("f$i")!!.javaClass)
        }
    }

    @Test
    fun homeListsBothSetsOfBooksAndATapOpensItsFirstChapter() {
        val main = launchMain()
        val old = main.findViewById<RecyclerView>(R.id.old_recycler_view)
        val new = main.findViewById<RecyclerView>(R.id.new_recycler_view)
        // The old list has 39 books and the new list has 27.
        assertEquals(39, old.adapter!!.itemCount)
        assertEquals(27, new.adapter!!.itemCount)
        // Chapter counts indexed by book id; each intent's chapterCount must equal the entry at
        // its bookId.
        val counts = main.resources.getStringArray(R.array.count)

        fun tap(list: RecyclerView, position: Int): Intent {
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.container).performClick()
            return nextStarted(main)
        }
        // The first old-list row is type 0, book id 1; the third new-list row is type 1, book id
        // 42. Both open at chapter 1.
        for ((list, position, expected) in listOf(
            Triple(old, 0, listOf("0", "1", "उत्पत्ति")),
            Triple(new, 2, listOf("1", "42", "लूका")))) {
            val intent = tap(list, position)
            assertEquals(ChaptersActivity::class.java.name, intent.component!!.className)
            assertEquals(expected[0], intent.getStringExtra("type"))
            assertEquals(expected[1], intent.getStringExtra("bookId"))
            assertEquals(expected[2], intent.getStringExtra("bookName"))
            assertEquals(counts[expected[1].toInt()], intent.getStringExtra("chapterCount"))
            assertEquals("1", intent.getStringExtra("chapterNum"))
        }
        // Hence the second case expects chapterCount "24".
        assertEquals("24", counts[42])
    }

    @Test
    fun backendSuccessShowsItsImageAndStoresTheVerseForToday() {
        // Finds the stub server's data file from either working directory. The first non-comment
        // line whose first column equals today gives the expected verse in column 1 and the
        // chapter in column 2.
        val line = listOf("stubs", "../stubs").map { File(it, "server/data/daily_verses.tsv") }.first { it.isFile }
            .readLines().map { it.split("\t") }.first { !it[0].startsWith("#") && it[0].trim().toInt() == today }
        freshAppDatabase() // a first start: no settings are stored when the answer arrives
        withoutCrashes {
            val main = launchMain()
            val banner = main.findViewById<ImageView>(R.id.banner_image)
            // Either drawable type counts as the image having loaded.
            Backend.waitUntil { banner.drawable is TransitionDrawable || banner.drawable is BitmapDrawable }
            // While the image is shown, both text views of the verse stay hidden.
            assertEquals(View.GONE, main.findViewById<View>(R.id.daily_verse_txt).visibility)
            assertEquals(View.GONE, main.findViewById<View>(R.id.daily_verse_chapter_txt).visibility)
            val stored = AppDatabase.get(context).dailyVersesDao().getDailyVerse(today)
            stored.observeForever {}
            // The backend's verse for today is written into the local table.
            Backend.waitUntil { stored.value?.verse == line[1] && stored.value?.chapter == line[2] }
            // The backend's answer also leaves a non-empty adStatus in the preferences.
            Backend.waitUntil { Preferencemanager(context).adStatus.isNotEmpty() }
        }
    }

    @Test
    fun watchingTheVideoBeforeAnySettingsAreStoredDoesNotCrash() {
        freshAppDatabase()
        // The preference is set to "1" while no settings row exists. The button tap and the
        // dialog's OK must not crash in that state.
        Preferencemanager(context).adStatus = "1"
        withoutCrashes {
            val main = launchMain()
            main.findViewById<View>(R.id.disable_ad_btn).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun backendDownShowsTodaysVerseFromTheLocalTable() {
        // Seeds today's row with known text so the fallback can be recognised.
        runBlocking { AppDatabase.get(context).dailyVersesDao().updateDailyVerse("स्थानीय वचन", "भजन संहिता 1:1", today) }
        // Saved so the finally block can restore it, because the selector is process-wide.
        val before = ProxySelector.getDefault()
        // Every connection goes through a proxy that is not there, so the backend is unreachable.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", 1)))
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
        try {
            val main = launchMain()
            val verse = main.findViewById<TextView>(R.id.daily_verse_txt)
            // The fallback text appears only after the request has failed, so it is polled.
            Backend.waitUntil { verse.text.toString() == "स्थानीय वचन" }
            assertEquals(View.VISIBLE, verse.visibility)
            val chapter = main.findViewById<TextView>(R.id.daily_verse_chapter_txt)
            assertEquals("भजन संहिता 1:1", chapter.text.toString())
            assertEquals(View.VISIBLE, chapter.visibility)
        } finally {
            ProxySelector.setDefault(before)
        }
    }

    @Test
    fun continueReadingReopensTheSavedChapterOrSaysNotAvailable() {
        val main = launchMain()
        main.findViewById<View>(R.id.continue_btn).performClick()
        // With no chapter saved, the button shows a toast and starts nothing.
        assertEquals("Not Available", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(main))

        // These four values are what the button reads to reopen a chapter.
        Preferencemanager(context).apply {
            chapterId = "43"; chapter = "3"; chapterCount = "21"; chapterName = "यूहन्ना"
        }
        main.findViewById<View>(R.id.continue_btn).performClick()
        // Each saved value comes back as the matching ChaptersActivity extra.
        val intent = nextStarted(main)
        assertEquals(ChaptersActivity::class.java.name, intent.component!!.className)
        assertEquals("43", intent.getStringExtra("bookId"))
        assertEquals("3", intent.getStringExtra("chapterNum"))
        assertEquals("21", intent.getStringExtra("chapterCount"))
        assertEquals("यूहन्ना", intent.getStringExtra("bookName"))
    }

    @Test
    fun searchButtonOpensVerseSearch() {
        val main = launchMain()
        main.findViewById<View>(R.id.search_btn).performClick()
        assertEquals(VerseSearchActivity::class.java.name, nextStarted(main).component!!.className)
    }
}
