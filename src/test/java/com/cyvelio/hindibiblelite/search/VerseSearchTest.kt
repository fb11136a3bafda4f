/*
 * Drives verse search by typing into VerseSearchActivity's search field, then checks the result
 * list, the red marking of each match, the empty state and the back button. waitFor idles the main
 * looper in 16 ms steps with short sleeps between checks, so results computed on other threads can
 * be delivered. It fails after 300 rounds. rows collects only the view holders currently bound to
 * adapter positions. One test edits the verse table directly and sets up a fresh database
 * afterwards so the edit does not leak into later tests.
 */
package com.cyvelio.hindibiblelite.search

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.cyvelio.hindibiblelite.chapters.ChaptersTesting.freshAppDatabase
import com.cyvelio.hindibiblelite.database.AppDatabase
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Verse search as a user drives it: typing into the search field of VerseSearchActivity. */
@RunWith(RobolectricTestRunner::class)
class VerseSearchTest {

    private fun waitFor(what: String, cond: () -> Boolean) {
        // Each round sleeps at least 10 ms, so giving up takes roughly 3 seconds of sleep plus the
        // looper time.
        repeat(300) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * visible() attaches the window, so the RecyclerView lays out and binds rows that rows() can
     * then find.
     */
    private fun launch() = Robolectric.buildActivity(VerseSearchActivity::class.java).setup().visible().get()

    private fun rows(a: VerseSearchActivity) = (0 until a.adapter.itemCount)
        .mapNotNull { a.binding.recyclerView.findViewHolderForAdapterPosition(it) as SearchVersesListAdapter.ViewHolder? }

    @Test
    fun typedTextFindsVersesInTwoBooksWithEachMatchMarkedInRed() {
        val a = launch()
        a.binding.searchEdtTxt.setText("आदि में")
        // Genesis 1:1, John 1:1 and John 1:2 contain it.
        waitFor("three results") { a.adapter.itemCount == 3 && rows(a).isNotEmpty() }
        assertEquals("आदि में", a.pageViewModel.getSearchText().value)
        assertEquals(listOf("उत्पत्ति", "यूहन्ना", "यूहन्ना"), a.adapter.currentList!!.map { it.chapterName })
        assertEquals(View.GONE, a.binding.emptyContainer.visibility)

        for (row in rows(a)) {
            val text = row.binding.verseTxt.text as Spanned
            val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            // Exactly one coloured span per row, because each of these verses contains the phrase
            // once.
            assertEquals(1, spans.size)
            assertEquals(Color.RED, spans[0].foregroundColor)
            assertEquals("आदि में", text.substring(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])))
            assertTrue(row.binding.chapterTxt.text.matches(Regex("(उत्पत्ति|यूहन्ना) 1 : [12]")))
        }
    }

    @Test
    fun textWithABracketIsFoundAndMarkedAsItIs() {
        freshAppDatabase()
        AppDatabase.get(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .execSQL("UPDATE bibleVerses SET verse = verse || ' (टिप्पणी)' WHERE _id = 1")
        try {
            val a = launch()
            a.binding.searchEdtTxt.setText("(टिप्पणी")
            waitFor("the result") { a.adapter.itemCount == 1 && rows(a).isNotEmpty() }
            val text = rows(a)[0].binding.verseTxt.text as Spanned
            val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
            assertEquals("(टिप्पणी", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
        } finally {
            freshAppDatabase() // the next test copies the bundled verses anew
        }
    }

    @Test
    fun textFoundNowhereShowsTheEmptyContainerAndBackClosesTheScreen() {
        val a = launch()
        a.binding.searchEdtTxt.setText("परमेश्वर")
        // Reaches a non-empty result first, so the empty state checked next comes from a change in
        // the search text and not from the screen's initial state.
        waitFor("results") { a.adapter.itemCount > 0 && a.binding.emptyContainer.visibility == View.GONE }

        a.binding.searchEdtTxt.setText("कोईनहीं")
        waitFor("no result") { a.adapter.itemCount == 0 && a.binding.emptyContainer.visibility == View.VISIBLE }

        a.binding.backBtn.performClick()
        // Back finishes the activity rather than only clearing the search.
        assertTrue(a.isFinishing)
    }
}
