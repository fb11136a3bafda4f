/*
 * Turns a verse passed in the launching Intent into a shareable picture: the verse and its
 * reference sit over a background image that a picker activity can replace, and bottom sheets
 * restyle them, with the ImageEditListener callbacks changing the views and storing each choice in
 * a field that the next sheet gets as its preselected value. Saving draws the container into a
 * bitmap, writes a JPEG to the gallery and, when the share button set saveMode, opens a share
 * chooser. A settings LiveData drives banner visibility and re-enables ads three hours after a
 * stored time, and older API levels get a storage permission dialog.
 */
package com.cyvelio.hindibiblelite.imageEditor

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.PageViewModel
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.databinding.ActivityImageEditorBinding
import com.cyvelio.hindibiblelite.services.AdManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class ImageEditorActivity : AppCompatActivity(), ImageEditListener {
    lateinit var binding: ActivityImageEditorBinding
    lateinit var verses: Verses
    lateinit var pageViewModel: PageViewModel
    lateinit var settings: AppSettings
    /**
     * Request code passed to requestPermissions in permissionDialog and matched again in
     * onRequestPermissionsResult.
     */
    val STORAGE_PERMISSION = 100
    /**
     * These style fields hold the last choice made. Each is sent to its bottom sheet as the
     * preselected value, and only the listener callbacks below change them, so until a callback
     * runs they keep these starting values.
     */
    var fontSize = 18
    var chapterFontSize = 14
    var fontStyle = "font1"
    var fontColor = "#ffffff"
    var verseFrame = "frame3"
    lateinit var bitmap: Bitmap
    var language = 0
    /**
     * Set by the save or share button just before saveMediaToStorage runs. That method reads it
     * after the image is written to choose between a toast and the share chooser.
     */
    var saveMode = "save"
    /**
     * The global layout listener fires on every layout pass; this flag lets only the first pass
     * request a banner.
     */
    private var initialLayoutComplete = false
    /**
     * Assigned only inside loadAdView, so it stays uninitialized until the first layout pass; that
     * is why the lifecycle methods wrap their calls in try/catch.
     */
    private lateinit var myAdView: AdView
    private lateinit var adManager: AdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_editor)
        val context: Context = this

        MobileAds.initialize(this) {}

        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        binding.lifecycleOwner = this

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        // Initialize the AdManager
        adManager = AdManager(this)

        // The listener is never removed. Loading waits for the first layout so the adView has been
        // laid out before the request.
        binding.adView.getViewTreeObserver().addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadAdView()
            }
        }

        // The launcher must put a Serializable Verses under "verses"; a missing or different extra
        // makes this cast throw, and a null verse text throws at the !! below.
        verses = intent.getSerializableExtra("verses") as Verses

        //removing the parts matched by the regex resource
        binding.verseTxt.text = "\" " + verses.verse!!.replace(
            binding.root.context.resources.getString(R.string.regex).toRegex(),
            ""
        ).trim() + " \""
        // Reference line, e.g. chapterName "Ab", chapterNum 3 and verseNum 16 give "Ab 3 : 16".
        binding.chapterTxt.text =
            "${verses.chapterName} ${verses.chapterNum} : ${verses.verseNum}"


        // Both buttons run the same save path and differ only in saveMode, which must be set
        // before the call.
        binding.saveBtn.setOnClickListener {
            saveMode = "save"
            saveMediaToStorage()
        }
        binding.shareBtn.setOnClickListener {
            saveMode = "share"
            saveMediaToStorage()
        }

        // settings becomes initialized only here, on the first non-null emission, and the
        // add-image click checks for that; a null item leaves settings and the banner as they
        // were.
        pageViewModel.getSettings.observe(this) { item ->
            if (item != null) {
                settings = item

                //setting ad visibility
                if (item.adStatus != null) {
                    // adStatus 1 shows the banner; any other value, or null, hides it.
                    if (item.adStatus!! == 1) {
                        binding.adView.visibility = View.VISIBLE
                    } else {
                        binding.adView.visibility = View.GONE
                    }
                } else {
                    binding.adView.visibility = View.GONE
                }

                val currentDate = Date() // getting current date
                if (item.adDate != null && item.adDate!!.isNotEmpty()) {
                    // adDate holds epoch milliseconds as text, and toLong throws on anything else.
                    // Example: stored 1,000,000 and now 11,800,000 give diff 10,800,000 ms, which
                    // toHours turns into 3, enough to re-enable ads.
                    val diff: Long = currentDate.time - item.adDate!!.toLong()

                    val hours = TimeUnit.MILLISECONDS.toHours(diff)

                    // Clearing adDate to "" makes the isNotEmpty check skip this branch on later
                    // emissions, so each stored time re-enables ads once. The writes go through
                    // settings, which is the same object as item.
                    if (hours >= 3) {
                        lifecycleScope.launch {
                            settings.adStatus = 1
                            settings.adDate = ""

                            pageViewModel.updateSettings(settings)
                        }
                    }
                }

            }
        }

        //clicking add image button
        binding.addImgBtn.setOnClickListener {
            // settings is set only once the LiveData first delivers a value; before that the
            // picker opens as it does with ads off.
            if (::settings.isInitialized && settings.adStatus != null && settings.adStatus!! == 1) {
                // With ads on, the picker launch is handed to showAdOrProceed as the step to run
                // afterwards; request code 101 is what onActivityResult matches.
                adManager.showAdOrProceed(this) {
                    val intent = Intent(this, ImageFromWebActivity::class.java)
                    startActivityForResult(intent, 101)
                }
            } else {
                val intent = Intent(this, ImageFromWebActivity::class.java)
                startActivityForResult(intent, 101)
            }
        }


        //ask permission if sdk_int is between 29 to 32
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ActivityCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionDialog()
        }
        //if sdk_int is less than 29 then ask for write_external_storage and read_external_storage both
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (ActivityCompat.checkSelfPermission(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // Only a missing permission opens the dialog. From API 33 on, neither condition holds
            // and no dialog is shown.
            permissionDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker launched with 101 is handled, and cancelling leaves the current image.
        // On RESULT_OK the Intent must carry the image URL under "url", since data!! throws on a
        // null Intent. Glide shows banner_demo while loading and again if loading fails.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Glide.with(this)
                .load(data!!.getStringExtra("url"))
                .error(R.drawable.banner_demo)
                .placeholder(R.drawable.banner_demo)
                .into(binding.imgView)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked, matching the single permission each request asks for.
        // A denial or another request code reopens the permission dialog, so it comes back until
        // the permission is granted.
        if ((requestCode == STORAGE_PERMISSION) && (grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

        } else {
            permissionDialog()
        }
    }

    /**
     * Both sizes travel in one string joined by "#", e.g. 18 and 14 give "18#14"; the sheet is
     * told the mode "fontSize".
     */
    fun imageFontSize(view: View) {
        //passing preSelected font size to bottom sheet
        val bottomSheetFragment =
            ImageEditBottomSheetDialogFragment.newInstance("${fontSize}#${chapterFontSize}", "fontSize")
        bottomSheetFragment.show(supportFragmentManager, "TAG")
    }

    /**
     * The sheet gets the overlay's alpha as a whole percent, e.g. alpha 0.456 gives "46".
     * onBrightnessChangedListener divides by 100 on the way back.
     */
    fun imageBgTransparency(view: View) {
        val bottomSheetFragment =
            ImageEditBottomSheetDialogFragment.newInstance(
                (binding.imageBlackTransparencyView.alpha * 100).roundToInt().toString(),
                "brightness"
            )
        bottomSheetFragment.show(supportFragmentManager, "TAG")
    }

    fun fontStyle(view: View) {
        //passing preSelected font style to bottom sheet
        val bottomSheetFragment = ImageEditBottomSheetDialogFragment.newInstance(fontStyle, "fontStyle")
        bottomSheetFragment.show(supportFragmentManager, "TAG")
    }

    fun fontColor(view: View) {
        //passing preSelected font color to bottom sheet
        val bottomSheetFragment = ImageEditBottomSheetDialogFragment.newInstance(fontColor, "color")
        bottomSheetFragment.show(supportFragmentManager, "TAG")
    }

    fun frame(view: View) {
        //passing preSelected verse frame to bottom sheet
        val bottomSheetFragment = ImageEditBottomSheetDialogFragment.newInstance(verseFrame, "frame")
        bottomSheetFragment.show(supportFragmentManager, "TAG")
    }

    /**
     * The dialog is not cancelable, so it closes only through the grant button. On API 29 and up
     * the button requests READ_EXTERNAL_STORAGE, and below 29 only WRITE_EXTERNAL_STORAGE, so a
     * missing READ alone just dismisses the dialog. Results return to onRequestPermissionsResult
     * under STORAGE_PERMISSION.
     */
    fun permissionDialog() {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dialog_permission, null)
        builder.setView(view)
        val dialog = builder.create()
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog box.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.setCancelable(false)
        view.findViewById<Button>(R.id.grant_btn).setOnClickListener {
            //allow permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    STORAGE_PERMISSION
                )
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    STORAGE_PERMISSION
                )
            }

            dialog.dismiss()
        }
    }

    /**
     * Registers the test device ids from the testDevices array before requesting, then loads a
     * banner into the layout's adView. A failed load calls this method again, so requests repeat
     * until one succeeds.
     */
    fun loadAdView() {
        val testDeviceIds = resources.getStringArray(R.array.testDevices)
        val testDeviceIdList = testDeviceIds.toList()

        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIdList).build()

        MobileAds.setRequestConfiguration(configuration)

        myAdView = binding.adView
        val adRequest = AdRequest.Builder().build()
        myAdView.loadAd(adRequest)
        myAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                loadAdView()
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        }
    }

    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = binding.adView.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()

        // Return the appropriate ad size using the current orientation and adWidth.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


    /** Called when leaving the activity  */
    public override fun onPause() {
        try {
            // When this runs before loadAdView has assigned myAdView, the access throws and the
            // catch absorbs it.
            myAdView.pause()
        } catch (e: Exception) {
            e.toString()
        }

        super.onPause()
    }

    /** Called when returning to the activity  */
    public override fun onResume() {
        super.onResume()
        try {
            // onResume runs before the first layout pass, so on first start myAdView is still
            // unassigned and this catch absorbs the resulting exception.
            myAdView.resume()
        } catch (e: Exception) {
            e.toString()
        }

    }

    /** Called before the activity is destroyed  */
    public override fun onDestroy() {
        try {
            // Same guard as in onPause, for an activity closed before its first layout pass.
            myAdView.destroy()
        } catch (e: Exception) {
            e.toString()
        }


        super.onDestroy()
    }

    /**
     * Renders the container, at its measured size, into an ARGB_8888 bitmap. The view must already
     * be measured, because createBitmap throws on a zero width or height. An output stream is then
     * opened according to the API level, the JPEG is written into it, and saveMode picks what
     * follows.
     */
    fun saveMediaToStorage() {
        binding.container.isDrawingCacheEnabled = true
        binding.container.buildDrawingCache()
        bitmap = Bitmap.createBitmap(
            binding.container.measuredWidth,
            binding.container.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        binding.container.draw(canvas)

        // Generate the file name based on the epoch time
        val fileName = "${(System.currentTimeMillis() / 1000)}"
        val filename =
            "${getString(R.string.app_name).replace(" ", "")}_$fileName.jpg"

        // Save the image to the device's storage
        var fos: OutputStream? = null
        var imageUri: Uri? = null
        // From API 29 the file goes through MediaStore under Pictures/<app name> with no direct
        // file path; older versions write into the public Pictures folder, which is why the write
        // permission is asked for below 29, and add that file to MediaStore by its path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_PICTURES}/${getString(R.string.app_name)}"
            )
            // insert can return null (storage full or unavailable); no stream is opened then, and
            // the user is told the save failed.
            imageUri = contentResolver!!.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            try {
                // If openOutputStream throws FileNotFoundException, fos stays null and the failure
                // toast below is shown.
                fos = imageUri?.let { contentResolver!!.openOutputStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        } else {
            val imagesDir =
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/${getString(R.string.app_name)}"
            val file = File(imagesDir)
            if (!file.exists()) {
                // If the folder still doesn't exist after this, the FileOutputStream below throws
                // FileNotFoundException, which the catch reports as a toast.
                file.mkdirs()
            }
            val image = File(imagesDir, filename)
            try {
                // FileOutputStream replaces any existing file of that name. The MediaStore row
                // added next makes the picture visible in the gallery and supplies imageUri for
                // sharing.
                fos = FileOutputStream(image)
                @Suppress("DEPRECATION")
                imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues().apply { put(MediaStore.MediaColumns.DATA, image.absolutePath) })
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Toast.makeText(this, "$e", Toast.LENGTH_SHORT).show()
            }
        }

        // A null fos means no stream was opened, and then only the failure toast is shown. Quality
        // 100 is the highest JPEG quality setting.
        if (fos != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()

            if (saveMode == "save") {
                Toast.makeText(this, "Image Saved to Gallery !", Toast.LENGTH_SHORT).show()
            } else {
                val message =
                    "Shared Via *" + binding.root.context.resources.getString(R.string.app_name) + " App* : https://play.google.com/store/apps/details?id=YOUR_APP_ID"
                // Sends the image and a text message together, and the chooser lets the user pick
                // the receiving app.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                // Both branches set imageUri to the saved row, so the share carries the image.
                intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                intent.putExtra(Intent.EXTRA_TEXT, message)
                startActivity(Intent.createChooser(intent, "Share Image Using"))
            }

        } else {
            Toast.makeText(this, "Couldn't save image", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onVerseFontSizeChangedListener(value: Float) {
        // The size is applied in sp and stored truncated, e.g. 18.7 becomes 18, which is what the
        // next font-size sheet preselects.
        binding.verseTxt.setTextSize(COMPLEX_UNIT_SP, value)
        fontSize = value.toInt()
    }

    override fun onChapterFontSizeChangedListener(value: Float) {
        // setTextSize without a unit also uses sp, so both texts scale the same way.
        binding.chapterTxt.setTextSize(value)
        chapterFontSize = value.toInt()
    }

    override fun onTextShadowSizeChangedListener(value: Int) {
        Toast.makeText(this, "shadow size $value", Toast.LENGTH_SHORT).show()
    }

    /**
     * Each known name sets the same font on the verse and the reference and then records it. Any
     * other name changes nothing, so fontStyle keeps the last name that was applied.
     */
    override fun onFontStyleChangedListener(font: String) {
        if (font == "font1") {
            binding.verseTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font1
                )
            )
            binding.chapterTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font1
                )
            )
            fontStyle = "font1"
        } else if (font == "font2") {
            binding.verseTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font2
                )
            )
            binding.chapterTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font2
                )
            )
            fontStyle = "font2"
        } else if (font == "font3") {
            binding.verseTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font3
                )
            )
            binding.chapterTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font3
                )
            )
            fontStyle = "font3"
        } else if (font == "font4") {
            binding.verseTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font4
                )
            )
            binding.chapterTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font4
                )
            )
            fontStyle = "font4"
        } else if (font == "font5") {
            binding.verseTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font5
                )
            )
            binding.chapterTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font5
                )
            )
            fontStyle = "font5"
        }
        else if (font == "font6") {
            binding.verseTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font6
                )
            )
            binding.chapterTxt.setTypeface(
                ResourcesCompat.getFont(
                    this,
                    R.font.font6
                )
            )
            fontStyle = "font6"
        }
    }

    override fun onBrightnessChangedListener(value: Float) {
        // The value is a percent, e.g. 45 gives alpha 0.45 on the dark overlay over the image.
        binding.imageBlackTransparencyView.alpha = (value / 100)
    }

    override fun onFontColorListener(color: String) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. That
        // happens before fontColor is updated, so the stored color keeps the last accepted value.
        binding.chapterTxt.setTextColor(Color.parseColor(color))
        binding.verseTxt.setTextColor(Color.parseColor(color))
        fontColor = color
    }

    override fun onFrameListener(frame: String) {
        // verseFrame is stored before the checks, so an unknown name is recorded and preselected
        // next time while the background stays as it was. "frame1" makes the box transparent.
        verseFrame = frame
        if (frame == "frame1") {
            binding.verseContainer.setBackgroundResource(R.color.transparent)
        } else if (frame == "frame2") {
            binding.verseContainer.setBackgroundResource(R.drawable.txt_box_white)
        } else if (frame == "frame3") {
            binding.verseContainer.setBackgroundResource(R.drawable.txt_box_grey)
        } else if (frame == "frame4") {
            binding.verseContainer.setBackgroundResource(R.drawable.txt_box_green)
        }
    }
}
