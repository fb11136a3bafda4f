/*
 * Drives the app's push messaging service with data messages under Robolectric, then checks the
 * notification it posts and where a tap on that notification leads. push builds a RemoteMessage
 * from key–value pairs and hands it to a newly set-up PushMessagingService. It then waits for a
 * notification under the message's "id" and returns it. assertTextNotification holds the expected
 * shape of a plain-text post. The notification permission is granted before each test, because
 * posting is observed through the shadow NotificationManager.
 */
package com.cyvelio.hindibiblelite.notifications

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import com.cyvelio.hindibiblelite.SplashScreenActivity
import com.cyvelio.hindibiblelite.services.PushMessagingService
import com.cyvelio.hindibiblelite.testing.Backend
import com.cyvelio.hindibiblelite.ui.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks for the shadow of the current NotificationManager rather than
     * keeping one captured when the test class was built.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun allowNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** Hands a push data message to the app's messaging service and returns what it posted. */
    private fun push(vararg data: Pair<String, String>): Notification {
        // The "id" entry is required: getValue throws when it is missing, and toInt throws on
        // non-numeric text. The same number is the key the notification is later looked up by.
        val id = mapOf(*data).getValue("id").toInt()
        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(RemoteMessage(mapOf(*data)))
        // Posting need not be finished when onMessageReceived returns, so the test blocks until a
        // notification with this id shows up before reading it.
        Backend.waitUntil(10_000) { notifications.getNotification(id) != null }
        return notifications.getNotification(id)
    }

    private fun assertTextNotification(n: Notification) {
        assertEquals("Verse of the day", n.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Read John 3:16", n.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        // No picture extra means the message was posted in big-text form, not as a picture
        // notification.
        assertNull(n.extras.get(NotificationCompat.EXTRA_PICTURE))
        assertEquals("channel_news", n.channelId)
    }

    @Test
    fun aBannerThatCannotLoadFallsBackToATextNotification() {
        // Nothing is expected to listen on port 1 of localhost, so fetching the banner fails and
        // the text form must still be posted.
        assertTextNotification(push("title" to "Verse of the day", "description" to "Read John 3:16",
            "banner" to "http://localhost:1/banner.png", "id" to "7"))
    }

    @Test
    fun aMessageWithoutBannerBecomesATextNotification() {
        assertTextNotification(push("title" to "Verse of the day", "description" to "Read John 3:16", "id" to "7"))
    }

    @Test
    fun tappingTheNotificationLeadsThroughTheSplashToMainWithTheUrl() {
        val n = push("title" to "News", "description" to "Read John 3:16", "id" to "7", "url" to "http://localhost/news")
        // The shadow of the PendingIntent keeps the intents it wraps; the last one is what a tap
        // would launch.
        val tapped = shadowOf(n.contentIntent).savedIntents.last()
        assertEquals(SplashScreenActivity::class.java.name, tapped.component!!.className)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, tapped).setup().get()
        // Advances the main looper by two seconds, so that anything the splash screen schedules
        // within that time to start the next screen gets to run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("http://localhost/news", main.getStringExtra("url"))
    }

    @Test
    fun anOlderNotificationStillOpensWithItsOwnIdTitleAndUrl() {
        val older = push("title" to "News", "description" to "d", "id" to "7", "url" to "http://localhost/news")
        push("title" to "More news", "description" to "d", "id" to "8", "url" to "http://localhost/more")
        // Tapping the first notification after a second one was posted must still deliver the
        // first one's id, title and url. This fails if both share one PendingIntent whose extras
        // were replaced.
        val tapped = shadowOf(older.contentIntent).savedIntents.last()
        assertEquals(listOf("7", "News", "http://localhost/news"), listOf("id", "title", "url").map { tapped.getStringExtra(it) })
    }
}
