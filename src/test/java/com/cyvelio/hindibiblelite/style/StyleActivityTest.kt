/*
 * Robolectric tests of the style screen. Before each test, one settings row with id 1 is seeded on
 * a background thread. Each test then launches StyleActivity and waits until that row has loaded.
 * Each control is driven by touch or click, and the test polls both the raw settings table and the
 * preview texts. Saving and reloading go through Room asynchronously, so every step waits for the
 * stored value before checking the preview.
 */
package com.cyvelio.hindibiblelite.style

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.AppDatabase
import com.cyvelio.hindibiblelite.database.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class StyleActivityTest {
    private val db get() = AppDatabase.get(RuntimeEnvironment.getApplication())

    @Before
    fun seedSettingsRow() {
        // Room refuses the main (test) thread.
        thread {
            // Deleting first leaves the insert as the only row. join() blocks until seeding ends,
            // before the activity starts.
            runBlocking { db.settingsDao().deleteSettings() }
            db.settingsDao().insert(AppSettings().apply {
                // The seeded values differ from what each test picks (spacing 0, pageStyle 1, a
                // grey colour), so every awaited value shows a real change.
                id = 1; fontSize = "18"; fontColor = "#757575"; fontStyle = "font1"; fontSpacing = 0
                lineSpacing = 0; pageStyle = 1; parallelReading = 1; adStatus = 1; adDate = ""
            })
        }.join()
    }

    /**
     * An empty table gives an empty map. All values are read as strings, so numeric columns
     * compare as text like "2".
     */
    private fun savedRow(): Map<String, String?> =
        db.openHelper.readableDatabase.query("SELECT * FROM settings").use { c ->
            if (!c.moveToFirst()) emptyMap() else c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) }
        }

    /** Runs the main looper (Room's LiveData, the binding's frame callbacks) until [cond] holds. */
    private fun waitFor(what: String, cond: () -> Boolean) {
        // 250 rounds of one frame plus 10 ms. The failure message includes the stored row for
        // diagnosis.
        repeat(250) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what; row = ${savedRow()}")
    }

    private fun waitForSaved(column: String, value: String) =
        waitFor("$column = $value") { savedRow()[column] == value }

    /** A finger put down at (x0, y) and lifted at (x1, y), moving on the way. */
    private fun drag(view: View, x0: Float, x1: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // All three events share the same down time and event time. The move and the lift both
        // land at x1.
        listOf(MotionEvent.ACTION_DOWN to x0, MotionEvent.ACTION_MOVE to x1, MotionEvent.ACTION_UP to x1).forEach { (action, x) ->
            val event = MotionEvent.obtain(t, t + 10, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun launch(): StyleActivity {
        val activity = Robolectric.buildActivity(StyleActivity::class.java).setup().get()
        // The activity's settings only carry id 1 once the seeded row has been delivered from the
        // database.
        waitFor("settings to load") { activity.settings.id == 1 }
        return activity
    }

    @Test
    fun eachControlGroupChangesThePreviewAndIsSavedInTheSettingsRow() {
        val activity = launch()
        val b = activity.binding

        // Seek bar: dragged to its right end, saved when the touch stops.
        val bar = b.letterSpacingSeekbar
        // Starting at the left padding and ending at the full width moves the bar from its start
        // to past its end, so progress reaches max.
        drag(bar, bar.paddingLeft.toFloat(), bar.width.toFloat(), bar.height / 2f)
        assertEquals(bar.max, bar.progress)
        waitForSaved("fontSpacing", bar.max.toString())
        // The preview's letter spacing is the saved progress divided by 10.
        waitFor("letter spacing in the preview") { b.verseTxt.letterSpacing == bar.max / 10f }

        // Font style.
        b.fontStyle3.performClick()
        waitForSaved("fontStyle", "font3")
        waitFor("font3 in the preview") { b.verseTxt.typeface == ResourcesCompat.getFont(activity, R.font.font3) }

        // Colour preset.
        b.color4.performClick()
        // A preset is stored with its alpha, as eight hex digits.
        waitForSaved("fontColor", "#FFBB86FC")
        waitFor("preset colour in the preview") { b.verseTxt.currentTextColor == Color.parseColor("#FFBB86FC") }

        // Wheel: a touch right of the centre, at the rim, is full red.
        val wheel = b.colorWheel
        // The lift lands at 2×width, centre height: dx = 1.5×width and dy = 0. That gives hue 0
        // and a distance past the radius, so saturation clamps to 1 and value is 1, which is pure
        // red.
        drag(wheel, wheel.width.toFloat(), wheel.width * 2f, wheel.height / 2f)
        waitForSaved("fontColor", "#FF0000")
        waitFor("wheel colour in the preview") { b.verseTxt.currentTextColor == Color.RED }

        // Template.
        b.template2.performClick()
        // pageStyle is 1-based: the second template stores "2".
        waitForSaved("pageStyle", "2")
        waitFor("template 2 preview") { b.preview2.visibility == View.VISIBLE }
    }

    @Test
    fun aChosenTemplateShowsOnlyItsOwnPreview() {
        val activity = launch()
        val b = activity.binding
        val templates = listOf(b.template1, b.template2, b.template3)
        val previews = listOf(b.preview1, b.preview2, b.preview3)
        // Indices 2, 0, 1 each differ from the previous choice and from the seeded pageStyle 1, so
        // every click causes a new save.
        for (chosen in listOf(2, 0, 1)) {
            templates[chosen].performClick()
            waitForSaved("pageStyle", "${chosen + 1}")
            waitFor("only preview ${chosen + 1} shown") {
                // Each preview must be visible exactly when it is the chosen one.
                previews.mapIndexed { i, p -> (p.visibility == View.VISIBLE) == (i == chosen) }.all { it }
            }
        }
        // Template 3 also sets its brown text, which the preview takes from the saved row.
        templates[2].performClick()
        waitForSaved("fontColor", "#5a422a")
        waitFor("brown preview text") { b.verseTxt3.currentTextColor == Color.parseColor("#5a422a") }
    }
}
