/*
 * Robolectric tests of the verse actions sheet. Each test opens the chapter screen for Genesis 1,
 * or the search screen, taps a verse, and waits for the VerseBottomSheetDialogFragment tagged
 * "TAG". It then drives one action. Results are checked against the raw bibleVerses rows, the
 * centre pixels of the sheet's icons, the started intents, the clipboard, and the messages the
 * in-process Backend stored. The database and the Backend outlive a test, so resetVerses and
 * reportForm clear what earlier tests left. waitFor idles the main looper between checks so Room,
 * Glide and RecyclerView work can land.
 */
package com.cyvelio.hindibiblelite.sheet

import android.app.Application
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import org.robolectric.RuntimeEnvironment
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.ChapterFragment
import com.cyvelio.hindibiblelite.chapters.ChaptersActivity
import com.cyvelio.hindibiblelite.chapters.VerseBottomSheetDialogFragment
import com.cyvelio.hindibiblelite.chapters.VersesListAdapter
import com.cyvelio.hindibiblelite.database.AppDatabase
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.imageEditor.ImageEditorActivity
import com.cyvelio.hindibiblelite.network.APIService
import com.cyvelio.hindibiblelite.search.SearchVersesListAdapter
import com.cyvelio.hindibiblelite.search.VerseSearchActivity
import com.cyvelio.hindibiblelite.testing.Backend
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/** The verse actions sheet, opened by tapping a verse as the chapter and search screens do. */
@RunWith(RobolectricTestRunner::class)
class VerseSheetTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use re-fetches the writable database. Raw SQL here reads and writes the
     * rows directly, without the app's DAOs.
     */
    private val db get() = AppDatabase.get(app).openHelper.writableDatabase

    /**
     * The nested REPLACE strips both tags from every row and leaves untagged verses unchanged.
     */
    @Before
    fun resetVerses() {
        // The database outlives a test in this JVM: undo what the sheet (and copy's test) stored.
        db.execSQL("UPDATE bibleVerses SET favorite = 0, highlight = 0, favoriteDate = NULL, verse = REPLACE(REPLACE(verse, '<b>', ''), '</b>', '')")
    }

    /**
     * Every column is read as a string, so flags compare as "1"/"0" and a NULL column gives null.
     * The book id, chapter and verse are all string keys.
     */
    private fun row(book: String, chapter: String, verse: String): Map<String, String?> =
        db.query("SELECT favorite, highlight, favoriteDate FROM bibleVerses WHERE id = ? AND chapterNum = ? AND verseNum = ?", arrayOf(book, chapter, verse))
            .use { c -> c.moveToFirst(); c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) } }

    /**
     * Each round runs one 16 ms frame of main-looper work, then sleeps 10 ms of real time so
     * background threads (database, image loading) can progress. It gives up after 300 rounds, at
     * least 3 seconds of sleeping.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * isResumed ensures the dialog and its binding exist before a test touches them. A sheet
     * opened from a chapter lives in the ChapterFragment's child manager, one from search in the
     * activity's manager.
     */
    private fun sheetIn(fm: androidx.fragment.app.FragmentManager): VerseBottomSheetDialogFragment {
        waitFor("the sheet") { (fm.findFragmentByTag("TAG") as? VerseBottomSheetDialogFragment)?.isResumed == true }
        return fm.findFragmentByTag("TAG") as VerseBottomSheetDialogFragment
    }

    /** Opens Genesis 1 as the book list does and taps its first verse. */
    private fun sheetFromChapter(): Pair<ActivityController<ChaptersActivity>, VerseBottomSheetDialogFragment> {
        // Every extra is passed as a string. The open-chapter test checks the same keys on the
        // intent the sheet starts.
        val intent = Intent(app, ChaptersActivity::class.java).putExtra("type", "0").putExtra("bookId", "1")
            .putExtra("bookName", "उत्पत्ति").putExtra("chapterCount", "50").putExtra("chapterNum", "1")
        // visible() attaches the window, so the RecyclerView lays out and binds view holders.
        val controller = Robolectric.buildActivity(ChaptersActivity::class.java, intent).setup().visible()
        return controller to tapFirstVerse(controller.get())
    }

    private fun tapFirstVerse(activity: ChaptersActivity): VerseBottomSheetDialogFragment {
        var holder: VersesListAdapter.ViewHolder? = null
        var fragment: ChapterFragment? = null
        waitFor("verse 1 of chapter 1") {
            // The activity can hold several ChapterFragments, so the one showing chapter 1 with a
            // created view is picked by the chapter number of its first item.
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChapterFragment>()
                .firstOrNull { it.view != null && it.adapter.currentList?.firstOrNull()?.chapterNum == "1" }
            holder = fragment?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) as VersesListAdapter.ViewHolder?
            holder != null
        }
        // Tapping the row's container is what opens the sheet.
        holder!!.binding.container.performClick()
        return sheetIn(fragment!!.childFragmentManager)
    }

    /** The colour at the middle of the icon Glide put into [button], drawn on its own. */
    private fun colorOf(button: ImageButton): Int? {
        // A fresh drawable from the constant state can be given its own bounds without moving the
        // button's icon. No drawable yet gives null, which matches no colour, so waitFor keeps
        // polling.
        val icon = button.drawable?.constantState?.newDrawable() ?: return null
        val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, 24, 24)
        icon.draw(Canvas(bitmap))
        // (12, 12) is the centre of the 24×24 bitmap. A transparent centre reads as 0, which the
        // highlight test uses for the outline icon.
        return bitmap.getPixel(12, 12)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun favouriteIsStoredWithItsDateAndShowsAsARedHeartAfterReopeningTheChapter() {
        val (first, sheet) = sheetFromChapter()
        // The icon is loaded asynchronously, so the grey state is awaited before tapping.
        waitFor("grey heart") { colorOf(sheet.binding.favoriteBtn) == GREY }
        sheet.binding.favoriteBtn.performClick()
        // The condition also waits for the sheet to close itself after the tap.
        waitFor("favourite stored") { row("1", "1", "1")["favorite"] == "1" && !sheet.isAdded }
        // favoriteDate holds epoch milliseconds as text, so it must fall within a minute of now.
        assertTrue(abs(System.currentTimeMillis() - row("1", "1", "1")["favoriteDate"]!!.toLong()) < 60_000)
        // The first activity is destroyed so the reopened chapter shows the heart read back from
        // the stored row.
        first.pause().stop().destroy()

        val (_, again) = sheetFromChapter()
        waitFor("red heart after reopening") { colorOf(again.binding.favoriteBtn) == RED }
        again.binding.favoriteBtn.performClick()
        // The second tap clears the favourite. getString would give null for SQL NULL, so an empty
        // favoriteDate means the sheet writes an empty string.
        waitFor("favourite cleared") { row("1", "1", "1") == mapOf("favorite" to "0", "highlight" to "0", "favoriteDate" to "") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun highlightIsStoredAndShowsAsAFilledIconOnTheNextTap() {
        val (controller, sheet) = sheetFromChapter()
        // A sheet from the chapter itself has no use for "open chapter".
        assertEquals(View.INVISIBLE, sheet.binding.linearLayout5.visibility)
        // A centre pixel of 0 is the unfilled outline icon.
        waitFor("outline icon") { colorOf(sheet.binding.highlightBtn) == 0 }
        sheet.binding.highlightBtn.performClick()
        waitFor("highlight stored") { row("1", "1", "1")["highlight"] == "1" && !sheet.isAdded }
        // The verse is tapped again in the same activity, without recreating it.
        val again = tapFirstVerse(controller.get())
        waitFor("filled icon") { colorOf(again.binding.highlightBtn) == PURPLE }
    }

    @Test
    fun copyPutsTheCleanedVerseWithItsReferenceOnTheClipboardAndInAShareChooser() {
        // Only Genesis 1:1 is wrapped in bold tags, so the copied text proves they are removed.
        db.execSQL("UPDATE bibleVerses SET verse = '<b>' || verse || '</b>' WHERE id = '1' AND chapterNum = '1' AND verseNum = '1'")
        val (_, sheet) = sheetFromChapter()
        sheet.binding.copyBtn.performClick()

        // The text is the untagged verse, then "( book chapter : verse )", a blank line, and a
        // share line built from the app's own string resources.
        val expected = "आदि में परमेश्वर ने आकाश और पृथ्वी की सृष्टि की।\n( उत्पत्ति 1 : 1 )\n\n Shared Via *" +
            app.getString(R.string.app_name) + " App*\n" + app.getString(R.string.shortShareUrl)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(expected, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // nextStartedActivity removes the activity from the queue, so each call sees the next one
        // started.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", expected), listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun createImageOpensTheImageEditorWithTheVerse() {
        val (_, sheet) = sheetFromChapter()
        sheet.binding.createImgBtn.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ImageEditorActivity::class.java.name, started.component!!.className)
        // The verse is passed as a Serializable extra under "verses".
        val verse = started.getSerializableExtra("verses") as Verses
        assertEquals(listOf("उत्पत्ति", "1", "1"), listOf(verse.chapterName, verse.chapterNum, verse.verseNum))
        assertTrue(verse.verse!!.startsWith("आदि में परमेश्वर"))
    }

    @Test
    fun openChapterOfASearchResultOpensItsBookAtItsChapterWithTheBooksChapterCount() {
        val search = Robolectric.buildActivity(VerseSearchActivity::class.java).setup().visible().get()
        // Setting the text alone produces results; no search action is sent.
        search.binding.searchEdtTxt.setText("कुहरा")
        var holder: SearchVersesListAdapter.ViewHolder? = null
        waitFor("the result") {
            holder = search.binding.recyclerView.findViewHolderForAdapterPosition(0) as SearchVersesListAdapter.ViewHolder?
            holder != null
        }
        holder!!.binding.container.performClick()
        val sheet = sheetIn(search.supportFragmentManager)
        assertEquals("search", sheet.requireArguments().getString("type"))
        // From a search result the open-chapter row is shown, unlike the INVISIBLE row in the
        // chapter-opened sheet.
        assertEquals(View.VISIBLE, sheet.binding.linearLayout5.visibility)

        sheet.binding.openChapterBtn.performClick()
        var started: Intent? = null
        // The chapter screen is started asynchronously, so the queue is polled and the intent
        // captured when it appears.
        waitFor("the chapter screen") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(ChaptersActivity::class.java.name, started!!.component!!.className)
        // Genesis 2:6; the sample holds Genesis 1 and 2.
        assertEquals(listOf("1", "उत्पत्ति", "2", "2", "0"),
            listOf("bookId", "bookName", "chapterNum", "chapterCount", "type").map { started!!.getStringExtra(it) })
    }

    /**
     * Backend.reset clears stored messages, so counts start at zero per test. Idling lets the form
     * dialog show before it is taken as the latest dialog.
     */
    private fun reportForm(sheet: VerseBottomSheetDialogFragment = sheetFromChapter().second): Dialog {
        Backend.reset()
        sheet.binding.reportErrorBtn.performClick()
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * These values pass every rule the validation test probes.
     */
    private fun Dialog.fillAndSubmit() {
        type(R.id.report_user_name, "Anna")
        type(R.id.report_user_email, "a@b.c")
        type(R.id.report_user_place, "Delhi")
        type(R.id.report_txt, "Typo in this verse")
        findViewById<Button>(R.id.submit_btn).performClick()
    }

    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Errors live on the TextInputLayout (the *_hint ids), not on the EditText typed into.
     */
    private fun Dialog.errorOf(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun reportFormRejectsAnEmptyNameAndShortFieldsStoppingAtTheFirst() {
        val form = reportForm()
        val submit = form.findViewById<Button>(R.id.submit_btn)
        // Validation reports only the first failing field, which is why each following field's
        // error stays null.
        submit.performClick()
        assertEquals("Please enter your name", form.errorOf(R.id.report_user_name_hint))
        assertNull(form.errorOf(R.id.report_user_email_hint))

        form.type(R.id.report_user_name, "Anna")
        // A one-letter email fails. At 227 a one-letter place fails, and at 233 a one-letter
        // message fails.
        form.type(R.id.report_user_email, "a")
        submit.performClick()
        assertEquals("Please enter a valid email", form.errorOf(R.id.report_user_email_hint))
        assertNull(form.errorOf(R.id.report_user_place_hint))

        form.type(R.id.report_user_email, "a@b.c")
        form.type(R.id.report_user_place, "D")
        submit.performClick()
        assertEquals("Please enter a valid place", form.errorOf(R.id.report_user_place_hint))
        assertNull(form.errorOf(R.id.message_hint))

        form.type(R.id.report_user_place, "Delhi")
        form.type(R.id.report_txt, "x")
        submit.performClick()
        assertEquals("Please enter a your request", form.errorOf(R.id.message_hint))
        assertTrue(form.isShowing)
        // A second of idling shows that no request was sent while any field was invalid.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, Backend.messages().size)
    }

    @Test
    fun aFilledReportIsSentAsAnErrorOnTheVerseAndTheUserIsTold() {
        val form = reportForm()
        form.fillAndSubmit()
        // The form closes as soon as a valid report is submitted, before any reply.
        assertFalse(form.isShowing)

        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "Message Submitted Successfully" }
        val sent = Backend.messages().single()
        // verse_id is the reference as "book chapter : verse", and type marks the message as an
        // error report.
        assertEquals(listOf("hi_lite", "Anna", "Delhi", "a@b.c", "Typo in this verse", "error", "उत्पत्ति 1 : 1"),
            listOf("app", "name", "place", "email", "message", "type", "verse_id").map { sent[it] })
    }

    @Test
    fun aReportAnsweredAfterTheSheetIsClosedOnlyClosesItsProgress() {
        val sheet = sheetFromChapter().second
        reportForm(sheet).fillAndSubmit()
        val progress = ShadowDialog.getLatestDialog()
        // dismissNow removes the sheet synchronously, before the server's reply arrives.
        sheet.dismissNow()
        Backend.waitUntil { !progress.isShowing }
        // The reply still closes the progress dialog, and the report is stored exactly once.
        assertEquals(1, Backend.messages().size)
    }

    @Test
    fun aReportThatTimesOutIsSentOnceMoreThenGivenUp() {
        // Requests are counted on the server's own threads, hence the atomic counter.
        val calls = AtomicInteger()
        // Takes each request and never answers it.
        val silent = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            // Port 0 picks a free port. The handler never sends a response, so each call ends only
            // by the client's timeout.
            createContext("/") { calls.incrementAndGet() }
            start()
        }
        try {
            val sheet = sheetFromChapter().second
            // Replacing the sheet's service before submitting sends the report to the silent
            // server. The 300 ms callTimeout ends each attempt, and the callback executor posts
            // results to the main looper, where Backend.waitUntil runs them.
            sheet.mAPIService = Retrofit.Builder().baseUrl("http://localhost:${silent.address.port}/")
                .client(OkHttpClient.Builder().callTimeout(300, TimeUnit.MILLISECONDS).build())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build().create(APIService::class.java)
            reportForm(sheet).fillAndSubmit()
            Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong ... Please try again later...." }
            // Two requests: the first attempt and one retry after its timeout, then the failure
            // toast.
            assertEquals(2, calls.get())
        } finally {
            // Stops at once, without waiting for the unanswered exchanges.
            silent.stop(0)
        }
    }

    private companion object {
        /**
         * The hex literals exceed Int's range as Longs, so toInt keeps their ARGB bits as a signed
         * Int.
         */
        const val GREY = 0xFF9E9E9E.toInt()
        const val RED = 0xFFE53935.toInt()
        const val PURPLE = 0xFF990099.toInt()
    }
}
