package com.cyvelio.hindibiblelite

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvelio.hindibiblelite.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start under Robolectric as its host (run by tools/start-app.sh, not by `mvn test`):
 * the splash, then the screen it opens, whose texts are printed and whose picture is written.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().visible().get()
        // Lets the splash's delayed start run; if it takes longer than two seconds,
        // nextStartedActivity is null and the next line fails.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        println("SPLASH -> ${next.component?.className}")
        // Built from the splash's own intent, so MainActivity receives the same extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        // Gives the backend's daily verse and the pictures time to arrive.
        repeat(40) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            // Hidden views and everything below them are skipped.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        val root = main.window.decorView
        collect(root)
        println("SCREEN ${main.javaClass.simpleName}:")
        texts.forEach { println("  $it") }
        // The root must be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // A cross-fade starts on its first draw; the second draw shows where it ends.
        root.draw(Canvas(bitmap))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        root.draw(Canvas(bitmap))
        // Relative to the working directory; missing parent folders are created first.
        val out = File("target/screenshots/home.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality value 100 is ignored.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG ${out.absolutePath} (${root.width}x${root.height})")
    }
}
