/*
 * Tests the settings tab hosted in a bare AppCompatActivity. It covers the intents its buttons
 * start, turning ads off by watching a video and their three-hour expiry, the contact form, and
 * the theme dialog. Before each test, the database singleton is cleared by reflection so
 * AppDatabase.get opens a new instance; after each test, night mode is reset to follow the system.
 * Settings rows are written by storeSettings on a background thread and read back with raw SQL
 * through row(). launch writes the row first, then attaches SettingsFragment and waits until its
 * settings have loaded.
 */
package com.cyvelio.hindibiblelite.settings

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.AppDatabase
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.database.ioThread
import com.cyvelio.hindibiblelite.misc.Preferencemanager
import com.cyvelio.hindibiblelite.style.StyleActivity
import com.cyvelio.hindibiblelite.testing.Backend
import com.cyvelio.hindibiblelite.testing.withoutCrashes
import com.cyvelio.hindibiblelite.ui.settings.SettingsFragment
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.get(context)
    /**
     * Three hours in milliseconds: 3 × 60 × 60 × 1000 = 10,800,000.
     */
    private val hours3 = 3 * 60 * 60 * 1000L
    /**
     * Assigned by launch or directly by a test. click, started and dialog read it, so it must be
     * set before any of them are used.
     */
    private lateinit var host: AppCompatActivity

    /** A database of this test's own (the shared instance would still point at the last test's file). */
    @Before
    fun freshDatabase() = AppDatabase::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    @After
    fun resetTheme() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /** Room refuses the main (test) thread. */
    private fun storeSettings(adStatus: Int, adDate: String, insert: Boolean = true) = thread {
        val row = AppSettings().apply {
            id = 1; fontSize = "18"; fontColor = "#757575"; fontStyle = "font1"; fontSpacing = 0; lineSpacing = 0
            pageStyle = 1; parallelReading = 1; this.adStatus = adStatus; this.adDate = adDate
        }
        // An insert first deletes all rows so only id 1 remains. With insert = false, the existing
        // row is updated in place.
        if (insert) { runBlocking { db.settingsDao().deleteSettings() }; db.settingsDao().insert(row) } else db.settingsDao().update(row)
    }.join()

    /**
     * Reads only the first row and renames the columns to ad_status and ad_date. On an empty table
     * moveToFirst is false and getString throws.
     */
    private fun row(): Map<String, String?> = db.openHelper.readableDatabase.query("SELECT adStatus, adDate FROM settings").use { c ->
        c.moveToFirst(); mapOf("ad_status" to c.getString(0), "ad_date" to c.getString(1))
    }

    /** The settings tab in an activity of its own, once its settings row has loaded. */
    private fun launch(adStatus: Int = 1, adDate: String = ""): SettingsFragment {
        storeSettings(adStatus, adDate)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Loaded means reading fragment.settings no longer throws.
        Backend.waitUntil { runCatching { fragment.settings }.isSuccess }
        return fragment
    }

    private fun click(id: Int) = host.findViewById<View>(id).performClick()
    private fun started(): Intent = shadowOf(host).nextStartedActivity
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun styleButtonOpensStyleAfterTheInterstitialWhenAdsAreOn() {
        launch(adStatus = 1)
        click(R.id.font_style_btn)
        assertEquals(StyleActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun beforeAnySettingsAreStoredStyleOpensAndWatchingTheVideoDoesNotCrash() = withoutCrashes {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()
        click(R.id.font_style_btn)
        assertEquals(StyleActivity::class.java.name, started().component!!.className)
        click(R.id.disable_ad_btn)
        dialog().findViewById<View>(R.id.ok_btn).performClick()
        // Runs what the OK click queued on the main looper, so any crash from it happens inside
        // this test.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun shareFullVersionWebsiteAndNotificationButtonsOpenTheirScreens() {
        launch()
        click(R.id.share_btn)
        val share = started()
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(context.getString(R.string.appShareWords)) && text.contains(context.getString(R.string.shortShareUrl)))
        click(R.id.full_ver_btn)
        assertEquals(Uri.parse(context.getString(R.string.parallelBible)), started().data)
        click(R.id.visit_us_btn)
        assertEquals(Uri.parse(context.getString(R.string.appWebsite)), started().data)
        click(R.id.notification_btn)
        val settings = started()
        // The app notification settings screen is given this package through the APP_PACKAGE
        // extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(context.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    private fun styleBanner(): Int {
        val style = Robolectric.buildActivity(StyleActivity::class.java).setup().get()
        // Waits for StyleActivity to load the stored row (id 1) before reading the banner's
        // visibility.
        Backend.waitUntil { style.settings.id == 1 }
        return style.binding.adView.visibility
    }

    @Test
    fun watchingTheVideoDisablesAdsForThreeHoursAndHidesBanners() {
        // The preference is set to "1" as well as the database row, so both say ads are on.
        Preferencemanager(context).adStatus = "1"
        launch(adStatus = 1)
        assertEquals(View.VISIBLE, styleBanner())
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.disable_ad_btn).visibility)
        val before = System.currentTimeMillis()
        click(R.id.disable_ad_btn)
        dialog().findViewById<View>(R.id.ok_btn).performClick()
        Backend.waitUntil { row()["ad_status"] == "0" && ShadowToast.getTextOfLatestToast() == "Ads Disabled for 3 Hours" }
        // ad_date holds the click time in epoch milliseconds, so it must lie between the times
        // read before and after the click.
        assertTrue(row()["ad_date"]!!.toLong() in before..System.currentTimeMillis())
        assertEquals(View.GONE, styleBanner())
    }

    @Test
    fun adsComeBackOnlyOnceThreeFullHoursHavePassed() {
        // One minute short of three hours ago (now − 10,800,000 + 60,000), so ads must still be
        // off.
        val almost = (System.currentTimeMillis() - hours3 + 60_000).toString()
        launch(adStatus = 0, adDate = almost)
        // Lets any settings update the observer queued reach the database.
        Backend.waitUntil { true }
        // Blocks until a task posted to ioThread has run, so database work queued there before it
        // has had its turn when the row is checked.
        CountDownLatch(1).also { done -> ioThread { done.countDown() } }.await()
        // Neither field changed, so nothing turned ads back on before three hours had passed.
        assertEquals(mapOf("ad_status" to "0", "ad_date" to almost), row())
        // Now a second past three hours. It is an update, not an insert, so the same row changes,
        // and ads must switch back on with status 1 and an empty date.
        storeSettings(0, (System.currentTimeMillis() - hours3 - 1000).toString(), insert = false)
        Backend.waitUntil { row() == mapOf("ad_status" to "1", "ad_date" to "") }
    }

    /**
     * zip pairs fields with values in order and stops at the shorter list, so passing fewer values
     * leaves the later fields as they were.
     */
    private fun fillContactForm(vararg values: String) = listOf(R.id.report_user_name, R.id.report_user_email,
        R.id.report_user_place, R.id.report_txt).zip(values).forEach { (id, v) -> dialog().findViewById<EditText>(id).setText(v) }

    @Test
    fun contactFormChecksEachFieldInTurnBeforeSending() {
        Backend.reset()
        launch()
        click(R.id.contact_us_btn)
        val checks = listOf(
            R.id.report_user_name_hint to "Please enter your name",
            R.id.report_user_email_hint to "Please enter a valid email",
            R.id.report_user_place_hint to "Please enter a valid place",
            R.id.message_hint to "Please enter a your request")
        val good = listOf("Ravi", "ravi@example.com", "Pune", "Please pray")
        checks.forEachIndexed { i, (hint, error) ->
            // Fields before i are valid, field i is empty or one character.
            fillContactForm(*(good.take(i) + (if (i == 0) "" else "x")).toTypedArray())
            dialog().findViewById<View>(R.id.submit_btn).performClick()
            assertEquals(error, dialog().findViewById<TextInputLayout>(hint).error)
            assertTrue(dialog().isShowing)
        }
        // No submit passed the checks, so nothing reached the backend.
        assertTrue(Backend.messages().isEmpty())
    }

    @Test
    fun contactUsSendsTheMessageToTheBackend() {
        Backend.reset()
        launch()
        click(R.id.contact_us_btn)
        val form = dialog()
        fillContactForm("Ravi", "ravi@example.com", "Pune", "Please pray")
        form.findViewById<View>(R.id.submit_btn).performClick()
        // The form closes on submit, before the backend answers.
        assertFalse(form.isShowing)
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "Message Submitted Successfully" }
        val sent = Backend.messages().single()
        // The backend receives the fixed app key "hi_lite" and type "message" alongside the four
        // fields.
        assertEquals(listOf("hi_lite", "Ravi", "ravi@example.com", "Pune", "Please pray", "message"),
            listOf("app", "name", "email", "place", "message", "type").map { sent[it] })
    }

    @Test
    fun aMessageAnsweredAfterLeavingTheScreenOnlyClosesItsProgress() {
        Backend.reset()
        val fragment = launch()
        click(R.id.contact_us_btn)
        fillContactForm("Ravi", "ravi@example.com", "Pune", "Please pray")
        dialog().findViewById<View>(R.id.submit_btn).performClick()
        val progress = dialog()
        // The fragment is removed while the request is in flight. The answer must still close the
        // progress, and the message is stored exactly once.
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        Backend.waitUntil { !progress.isShowing }
        assertEquals(1, Backend.messages().size)
    }

    @Test
    fun themeDialogStoresAndAppliesTheChosenTheme() {
        launch()
        click(R.id.dark_mode_container)
        val themes = dialog()
        themes.findViewById<View>(R.id.dark_rdo).performClick()
        // Picking a radio option closes the dialog by itself, with no OK press.
        Backend.waitUntil { !themes.isShowing }
        assertEquals("dark", Preferencemanager(context).darkTheme)
        // The choice is both saved as "dark" and applied process-wide; resetTheme undoes the
        // process-wide part after the test.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
