/*
 * Exercises the Prayer Requests tab against the test backend. It covers opening the tab from the
 * main screen, submitting the form, refreshing by pulling the list, checking each field, and
 * handling failures or a fragment removed during a request. Backend.reset empties the backend
 * before each test. openPrayerRequests waits for the tab's first load, and the helpers then drive
 * the form dialog and the swipe layout through real views and touch events. One test replaces the
 * fragment's API service with a Retrofit client aimed at a local server that answers every request
 * with status 500.
 */
package com.cyvelio.hindibiblelite.prayer

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.network.APIService
import com.cyvelio.hindibiblelite.testing.Backend
import com.cyvelio.hindibiblelite.ui.MainActivity
import com.cyvelio.hindibiblelite.ui.prayerRequests.PayerRequestsFragment
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PrayerRequestsTest {

    @Before
    fun emptyBackend() = Backend.reset()

    /** Opens the app's main screen on its Prayer Requests tab, once the first load is done. */
    private fun openPrayerRequests(): PayerRequestsFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 is the Prayer Requests tab; selecting it makes the fragment manager attach
        // PayerRequestsFragment.
        activity.binding.tabs.getTabAt(2)!!.select()
        lateinit var fragment: PayerRequestsFragment
        // The fragment appears later, so the condition captures it once found. It only succeeds
        // when the fragment's view is laid out and its first load has stopped the spinner.
        Backend.waitUntil {
            val f = activity.supportFragmentManager.fragments.filterIsInstance<PayerRequestsFragment>().firstOrNull()
            if (f != null) fragment = f
            f?.view?.isLaidOut == true && !f.binding.swiperefresh.isRefreshing
        }
        return fragment
    }

    /**
     * A finger pulling the list down from its top, far enough to start the spinner. The layout calls
     * its refresh listener when the spinner's view animation ends, which Robolectric never draws,
     * so that last step is taken here.
     */
    private fun pullDown(layout: SwipeRefreshLayout) {
        // All four events share one down time t and are spaced 20 ms apart in event time; for
        // example, the UP event carries eventTime t + 60.
        val t = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        // Down near the top at y = 5, a short move to y = 30 so the layout recognises a drag, then
        // a long move to 90% of its height so the pull goes past the refresh distance, then UP at
        // that same point.
        listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to layout.height * 0.9f, MotionEvent.ACTION_UP to layout.height * 0.9f)
            .forEachIndexed { i, (action, y) ->
                val event = MotionEvent.obtain(t, t + i * 20L, action, x, y, 0)
                layout.dispatchTouchEvent(event)
                // MotionEvent objects come from a pool; each one is returned after dispatch.
                event.recycle()
            }
        // Confirms the gesture itself started refreshing before the listener is called by hand
        // below.
        assertTrue(layout.isRefreshing)
        // mListener is the layout's private refresh listener; reading it by reflection ties this
        // helper to that field name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun PayerRequestsFragment.openForm(): Dialog {
        binding.fab.performClick()
        // The FAB opens the form as a dialog, and the most recently shown dialog is taken to be
        // that form.
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.submit(name: String, place: String, request: String) {
        findViewById<EditText>(R.id.name_txt).setText(name)
        findViewById<EditText>(R.id.place_txt).setText(place)
        findViewById<EditText>(R.id.reqst_txt).setText(request)
        findViewById<View>(R.id.submit_btn).performClick()
    }

    /**
     * Errors are returned in the order name, place, request; a null entry means that field shows
     * no error.
     */
    private fun Dialog.errors() = listOf(R.id.name_hint, R.id.place_hint, R.id.reqst_hint).map { findViewById<TextInputLayout>(it).error?.toString() }

    /**
     * Walks the tree depth-first, so texts come out in layout order; views that are not TextViews
     * add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun aSubmittedRequestIsListedDecodedAfterPullingToRefresh() {
        val fragment = openPrayerRequests()
        assertEquals(0, fragment.adapter.itemCount)

        fragment.openForm().submit("राम", "दिल्ली", "मेरे परिवार के लिए प्रार्थना करें")
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "Prayer Request Submitted Successfully" }
        // A successful submit does not update the list by itself; it stays empty until a refresh.
        assertEquals(0, fragment.adapter.itemCount)

        pullDown(fragment.binding.swiperefresh)
        Backend.waitUntil { fragment.binding.recyclerView.childCount == 1 && !fragment.binding.swiperefresh.isRefreshing }
        // The Hindi text must come back exactly as entered. Only the first three texts of the row
        // are compared, in the order name, place, request.
        assertEquals(listOf("राम", "दिल्ली", "मेरे परिवार के लिए प्रार्थना करें"), texts(fragment.binding.recyclerView.getChildAt(0)).take(3))
    }

    @Test
    fun aRequestAnsweredAfterLeavingTheTabOnlyClosesItsProgress() {
        val fragment = openPrayerRequests()
        fragment.openForm().submit("राम", "दिल्ली", "प्रार्थना")
        // Right after submit, the latest dialog is the progress shown while the request is in
        // flight, not the form.
        val progress = ShadowDialog.getLatestDialog()
        // The fragment is removed before the backend answers. The answer must then only dismiss
        // the progress; touching the removed fragment's views would fail the test.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        Backend.waitUntil { !progress.isShowing }
    }

    @Test
    fun eachFieldCheckMarksItsOwnFieldAndKeepsTheFormOpen() {
        val fragment = openPrayerRequests()
        // Each case breaks exactly one field: an empty name, a one-letter place, or a one-letter
        // request. The other two errors must stay null.
        listOf(
            listOf("", "दिल्ली", "प्रार्थना") to listOf("Please enter your name", null, null),
            listOf("राम", "द", "प्रार्थना") to listOf(null, "Please enter a valid place", null),
            listOf("राम", "दिल्ली", "प") to listOf(null, null, "Please enter a your request"),
        ).forEach { (fields, errors) ->
            val form = fragment.openForm()
            form.submit(fields[0], fields[1], fields[2])
            assertEquals(errors, form.errors())
            assertTrue(form.isShowing)
            // Dismissed so the next case opens a new form rather than reusing this one.
            form.dismiss()
        }
    }

    @Test
    fun aBackendAnsweringWithAnErrorIsReportedAndTheListKept() {
        val fragment = openPrayerRequests()
        // Port 0 lets the system pick a free port. The handler answers every path with 500 and no
        // body (length -1).
        val failing = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        try {
            // The callback executor posts to the main looper, so Retrofit callbacks run on the
            // thread the fragment's UI updates expect.
            fragment.mAPIService = Retrofit.Builder()
                .baseUrl("http://localhost:${failing.address.port}/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build().create(APIService::class.java)

            pullDown(fragment.binding.swiperefresh)
            Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong ... Please try again later...." }
            // The spinner must stop even when loading fails, and the adapter keeps its empty list.
            assertFalse(fragment.binding.swiperefresh.isRefreshing)
            assertEquals(0, fragment.adapter.itemCount)

            fragment.openForm().submit("राम", "दिल्ली", "प्रार्थना")
            val progress = ShadowDialog.getLatestDialog()
            Backend.waitUntil { ShadowToast.getTextOfLatestToast() == "Couldn't Submit Your Request.. Please Try Again Later.." }
            // After the failed submit, the progress dialog is closed as well as the error toast
            // shown.
            assertFalse(progress.isShowing)
        } finally {
            // Stopped in finally so the port is released even when an assertion above fails.
            failing.stop(0)
        }
    }
}
