package com.cyvelio.hindibiblelite.network

import android.os.Looper
import com.cyvelio.hindibiblelite.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URL

/** Each APIService call against the stubs/server backend, as the app makes it (enqueue). */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private lateinit var api: APIService

    @Before
    fun setUp() {
        Backend.reset()
        api = ApiUtils.getAPIService()
    }

    /** Enqueues like the app does and returns the body once the callback ran on the main thread. */
    private fun <T> call(call: Call<T>): T {
        var result: Result<T>? = null
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                check(Looper.myLooper() == Looper.getMainLooper()) { "callback off the main thread" }
                result = Result.success(response.body()!!)
            }

            override fun onFailure(call: Call<T>, t: Throwable) { result = Result.failure(t) }
        })
        Backend.waitUntil { result != null }
        return result!!.getOrThrow()
    }

    @Test
    fun prayerRequestsAreStoredPerAppAndListedBackNewestFirst() {
        assertEquals("success", call(api.submitPrayerRequests("hindi", "QW5uYQ==\n", "Delhi", "cHJheQ==\n", "01 Mar 2025"))!!.status)
        call(api.submitPrayerRequests("hindi", "Ravi", "Pune", "Heal", "02 Mar 2025"))
        call(api.submitPrayerRequests("tamil", "Other", "Chennai", "Other app", "03 Mar 2025"))

        val list = call(api.getPrayerRequests("hindi"))!!
        assertEquals("success", list.status)
        assertEquals(listOf("Ravi", "QW5uYQ==\n"), list.data!!.map { it.name })
        assertEquals(listOf("Pune", "Heal", "02 Mar 2025"), list.data!![0].let { listOf(it.place, it.message, it.date) })
    }

    @Test
    fun aPostWithAMissingFieldIsRefusedAndNotStored() {
        val answer = call(api.submitPrayerRequests("hindi", "Anna", "Delhi", "", "01 Mar 2025"))!!
        assertEquals("error", answer.status)
        assertEquals("missing field: message", answer.statusMessage)
        assertEquals(emptyList<PrayerRequests>(), call(api.getPrayerRequests("hindi"))!!.data)

        assertEquals("error", call(api.submitMessage("hi_lite", "Anna", "Delhi", "a@b.c", "Typo", "error", "")).status)
        assertEquals(0, Backend.messages().size)
    }

    @Test
    fun messagesAndErrorReportsAreStoredAsPosted() {
        assertEquals("success", call(api.submitMessage("hi_lite", "Anna", "Delhi", "a@b.c", "Hello", "message", "")).status)
        assertEquals("success", call(api.submitMessage("hi_lite", "Ravi", "Pune", "r@b.c", "Typo", "error", "43_3_16")).status)

        val stored = Backend.messages()
        assertEquals(listOf("Hello", "Typo"), stored.map { it["message"] })
        assertEquals(listOf("error", "43_3_16", "r@b.c"), stored[1].let { listOf(it["type"], it["verse_id"], it["email"]) })
    }

    @Test
    fun dailyVerseIsTheOneForTheDayOfTheDateAsked() {
        val fifth = call(api.getDailyVerse("05 Mar"))
        assertEquals("success", fifth.status)
        assertEquals("यशायाह 41:10", fifth.data!!.chapter)
        assertTrue(fifth.data!!.verse.startsWith("मत डर"))
        assertEquals("भजन संहिता 118:24", call(api.getDailyVerse("16 Apr")).data!!.chapter)
        assertPng(fifth.data!!.image)

        assertEquals("error", call(api.getDailyVerse("")).status)
    }

    @Test
    fun imagesAreListedPerCategoryAndServed() {
        val all = call(api.getImages("All"))
        assertEquals("success", all.status)
        assertEquals(listOf("nature", "sky"), all.categories)
        assertEquals(2, all.data!!.size)
        all.data!!.forEach { assertPng(it) }
        assertEquals(listOf("${com.cyvelio.hindibiblelite.BuildConfig.API_BASE_URL}images/sky/blue.png"), call(api.getImages("sky")).data)

        val unknown = call(api.getImages("cars"))
        assertEquals("error", unknown.status)
        assertEquals("no images in category cars", unknown.statusMessage)
    }

    @Test
    fun donationIdsAreThoseOfTheAppKeyAndAnUnknownKeyIsAnError() {
        val lite = call(api.getDonation("hindi_lite"))
        assertEquals("success", lite.status)
        assertEquals(listOf("donate_small", "donate_medium", "donate_large"), lite.productIds)
        assertEquals(4, call(api.getDonation("hindi")).productIds!!.size)

        val unknown = call(api.getDonation("nobody_lite"))
        assertEquals("error", unknown.status)
        assertEquals(null, unknown.productIds)
    }

    private fun assertPng(url: String) {
        val bytes = URL(url).readBytes()
        assertEquals("PNG", String(bytes, 1, 3))
    }
}
