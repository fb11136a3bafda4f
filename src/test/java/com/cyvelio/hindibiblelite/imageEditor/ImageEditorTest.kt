/*
 * Robolectric tests of the verse image editor and its picture picker. They cover sheet controls
 * that restyle the verse and its reference, the route from the add-image button through
 * ImageFromWebActivity and back with a URL, gallery picks copied into the cache, and saving or
 * sharing through MediaStore. launchEditor passes a Verses extra that contains markup and builds a
 * visible ImageEditorActivity. openSheet taps a button and finds the bottom sheet added under the
 * tag "TAG". Started activities are read from the shadow, and their results are delivered back to
 * the activity by hand.
 */
package com.cyvelio.hindibiblelite.imageEditor

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.AppDatabase
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.testing.Backend
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class ImageEditorTest {

    private fun launchEditor(): ImageEditorActivity {
        // The verse text carries a bold tag, which must not appear in the displayed text.
        val verses = Verses().apply {
            verse = "<b>In the beginning</b> God created"
            chapterName = "Genesis"
            chapterNum = "1"
            verseNum = "1"
        }
        // Names the component by package and class name; the Verses object travels as the "verses"
        // extra.
        val intent = Intent(Intent.ACTION_VIEW).setClassName(
            "com.cyvelio.hindibiblelite", ImageEditorActivity::class.java.name
        ).putExtra("verses", verses)
        return Robolectric.buildActivity(ImageEditorActivity::class.java, intent).setup().visible().get()
    }

    /** Taps an editor button (the layout's android:onClick) and returns the sheet it opened. */
    private fun openSheet(editor: ImageEditorActivity, button: Int): ImageEditBottomSheetDialogFragment {
        editor.findViewById<View>(button).performClick()
        // Idling runs the fragment transaction that shows the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        return editor.supportFragmentManager.findFragmentByTag("TAG") as ImageEditBottomSheetDialogFragment
    }

    /**
     * Converts sp to pixels, the unit TextView.textSize reports, so expected and actual sizes
     * compare directly.
     */
    private fun sp(value: Float, editor: Activity) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, editor.resources.displayMetrics)

    @Test
    fun colourSwatchInTheSheetRecoloursVerseAndReferenceAtOnce() {
        val editor = launchEditor()
        // The tag is dropped, and the verse is shown between quote marks with a space inside each
        // one.
        assertEquals("\" In the beginning God created \"", editor.binding.verseTxt.text.toString())
        assertEquals("Genesis 1 : 1", editor.binding.chapterTxt.text.toString())

        val sheet = openSheet(editor, R.id.font_color_btn)
        // The colour button shows the colour part of the shared sheet.
        assertEquals(View.VISIBLE, sheet.binding.fontColorContainer.visibility)
        // Swatch color6 applies one colour to both texts and records it in editor.fontColor.
        sheet.binding.color6.performClick()

        assertEquals(Color.parseColor("#5a422a"), editor.binding.verseTxt.currentTextColor)
        assertEquals(Color.parseColor("#5a422a"), editor.binding.chapterTxt.currentTextColor)
        assertEquals("#5a422a", editor.fontColor)
    }

    @Test
    fun fontSizeSheetReadsAndChangesTheVerseHashChapterValue() {
        val editor = launchEditor()
        var sheet = openSheet(editor, R.id.font_size_btn)
        // Sizes travel as "verse#chapter": here 18 and 14, which are loaded into the two seekbars.
        assertEquals("18#14", sheet.requireArguments().getString("value"))
        assertEquals(18, sheet.binding.seekbar.progress)
        assertEquals(14, sheet.binding.seekbar2.progress)

        // Moving a seekbar resizes its text at once, without dismissing the sheet.
        sheet.binding.seekbar.progress = 30
        sheet.binding.seekbar2.progress = 20
        assertEquals(sp(30f, editor), editor.binding.verseTxt.textSize, 0.01f)
        assertEquals(sp(20f, editor), editor.binding.chapterTxt.textSize, 0.01f)

        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        sheet = openSheet(editor, R.id.font_size_btn)
        // On reopening, the argument is "30#20", so the sheet starts from the sizes last chosen.
        assertEquals("30#20", sheet.requireArguments().getString("value"))
        assertEquals(30, sheet.binding.seekbar.progress)
        assertEquals(20, sheet.binding.seekbar2.progress)
    }

    @Test
    fun addImageShowsTheAdThenListsTheBackendPicturesAndReturnsTheTappedUrl() {
        // Starts the backend stub that serves the picture list.
        Backend.start()
        val db = AppDatabase.get(RuntimeEnvironment.getApplication())
        thread { // Room refuses the main (test) thread
            runBlocking { db.settingsDao().deleteSettings() }
            // A settings row with adStatus 1 and an empty adDate. Unlike the no-settings test
            // below, the picker starts only after a wait here.
            db.settingsDao().insert(AppSettings().apply { id = 1; adStatus = 1; adDate = "" })
        }.join()
        val editor = launchEditor()
        // Polls until reading editor.settings stops throwing, meaning the settings have loaded.
        Backend.waitUntil { runCatching { editor.settings }.isSuccess }
        editor.binding.addImgBtn.performClick()
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        Backend.waitUntil { started = shadowOf(editor).nextStartedActivityForResult; started != null }
        assertEquals(ImageFromWebActivity::class.java.name, started!!.intent.component!!.className)
        // The no-settings path below uses the same request code.
        assertEquals(101, started!!.requestCode)

        val picker = Robolectric.buildActivity(ImageFromWebActivity::class.java, started!!.intent)
            .setup().visible().get()
        // Items arrive from the backend asynchronously.
        Backend.waitUntil { picker.adapter.itemCount > 0 }
        val urls = picker.adapter.currentList
        assertEquals(2, urls.size) // "All" names the pictures of every category (sky, nature)
        assertTrue(urls.any { it.endsWith("/images/sky/blue.png") })
        assertEquals(View.GONE, picker.binding.noItemImage.visibility)

        // Measured and laid out by hand at 480 by 800 pixels, so position 1 has a view holder to
        // tap.
        val recycler = picker.binding.recyclerView
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 800)
        val holder = recycler.findViewHolderForAdapterPosition(1) as ImagesListAdapter.ViewHolder
        holder.binding.imageView.performClick()

        // Tapping a picture finishes the picker with RESULT_OK and that item's URL under "url".
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(urls[1], shadowOf(picker).resultIntent.getStringExtra("url"))
    }

    @Test
    fun addImageWithNoSettingsStoredOpensThePickerDirectly() {
        val db = AppDatabase.get(RuntimeEnvironment.getApplication())
        // With no settings row, the picker is started synchronously by the click, with no wait.
        thread { runBlocking { db.settingsDao().deleteSettings() } }.join()
        val editor = launchEditor()
        editor.binding.addImgBtn.performClick()
        val started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(ImageFromWebActivity::class.java.name, started.intent.component!!.className)
        assertEquals(101, started.requestCode)
    }

    @Test
    fun galleryPickIsCopiedToACacheFileWhosePathIsReturned() {
        // Built without an intent, which the gallery path does not need.
        val picker = Robolectric.buildActivity(ImageFromWebActivity::class.java).setup().get()
        picker.binding.galleryBtn.performClick()
        val started = shadowOf(picker).nextStartedActivityForResult
        // The gallery button wraps an ACTION_PICK for any image type inside a chooser.
        assertEquals(Intent.ACTION_CHOOSER, started.intent.action)
        @Suppress("DEPRECATION")
        val pick = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)

        val uri = Uri.parse("content://media/external/images/media/7")
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        // The shadow resolver returns these bytes when the picker opens the URI.
        shadowOf(picker.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        // Delivers the pick result back to the picker for the chooser intent it started.
        shadowOf(picker).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))

        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val file = File(shadowOf(picker).resultIntent.getStringExtra("url")!!)
        // The bytes are copied unchanged into cacheDir, and "url" holds that file's path rather
        // than the content URI.
        assertEquals(picker.cacheDir.absoluteFile, file.parentFile!!.absoluteFile)
        assertArrayEquals(bytes, file.readBytes())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun saveWritesTheComposedPictureToAMediaStoreRow() {
        val editor = launchEditor()

        // The row is queried right after the click, so saving must have finished within it.
        editor.binding.saveBtn.performClick()

        @Suppress("DEPRECATION") // the file path, read directly: closing the provider's stream needs JVM opens
        val columns = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH)
        val file = editor.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            // The display name is HindiBible_ followed by digits and ".jpg".
            assertTrue(c.getString(1).matches(Regex("HindiBible_\\d+\\.jpg")))
            // Trimming and then appending one slash accepts the relative path with or without a
            // trailing slash.
            assertEquals("Pictures/Hindi Bible/", c.getString(2).trimEnd('/') + "/")
            File(c.getString(0))
        }
        val bytes = file.readBytes()
        val picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The picture has the pixel size of the editor's container view.
        assertEquals(editor.binding.container.width, picture.width)
        assertEquals(editor.binding.container.height, picture.height)
    }

    @Test
    fun shareHandsTheSavedRowToAChooser() {
        val editor = launchEditor()

        editor.binding.shareBtn.performClick()

        // Sharing starts a chooser around an ACTION_SEND whose stream URI must resolve to exactly
        // one row.
        val chooser = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        editor.contentResolver.query(stream, null, null, null, null)!!.use { assertEquals(1, it.count) }
    }
}
