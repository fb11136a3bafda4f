package com.cyvelio.hindibiblelite.testing

import android.os.Looper
import backend.BackendServer
import com.cyvelio.hindibiblelite.BuildConfig
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URI
import java.util.function.Supplier

/** The stubs/server backend stand-in, run in-process on the port of BuildConfig.API_BASE_URL. */
object Backend {
    // Kept in the system properties, which every Robolectric sandbox class loader shares: the
    // server is started once per JVM, and reset() reaches it from any sandbox.
    private const val CLEAR = "hindibiblelite.backend.clear"
    private const val MESSAGES = "hindibiblelite.backend.messages"

    /** Starts the server once per test JVM, with the repo's stubs/server/data. */
    fun start() {
        synchronized(System.getProperties()) { startOnce() }
    }

    private fun startOnce() {
        // CLEAR being set means this JVM already runs the server.
        if (System.getProperties()[CLEAR] != null) return
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        // Walks up from the working directory until a folder holds the sample data.
        while (dir != null && !File(dir, "stubs/server/data/daily_verses.tsv").isFile) dir = dir.parentFile
        checkNotNull(dir) { "stubs/server/data not found above ${System.getProperty("user.dir")}" }
        // The port of API_BASE_URL, so the app's own client reaches the server unchanged.
        val server = BackendServer.start(URI(BuildConfig.API_BASE_URL).port, File(dir, "stubs/server/data").toPath())
        // Stored as JDK types: a sandbox whose loader has other copies of the server classes can
        // still cast Runnable and Supplier.
        System.getProperties()[CLEAR] = Runnable { server.clear() }
        System.getProperties()[MESSAGES] = Supplier { server.messages() }
    }

    /** Forgets posted prayer requests and messages. */
    fun reset() {
        start()
        (System.getProperties()[CLEAR] as Runnable).run()
    }

    /** Messages (contact form, error reports) the server has stored, oldest first; each maps
     *  app, name, place, email, message, type, verse_id to what was posted. */
    @Suppress("UNCHECKED_CAST")
    fun messages(): List<Map<String, Any?>> {
        start()
        return (System.getProperties()[MESSAGES] as Supplier<List<Map<String, Any?>>>).get()
    }

    /** Idles the main looper until [cond] holds (Retrofit callbacks are posted there). */
    fun waitUntil(timeoutMs: Long = 5000, cond: () -> Boolean) {
        // Bounded by wall-clock time, unlike the round-counted waits in the tests.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs the callbacks Retrofit posted from its network threads.
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}
