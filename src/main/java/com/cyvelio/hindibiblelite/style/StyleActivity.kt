/*
 * Lets the reader tune how verse text looks (size, letter and line spacing, font, colour, page
 * template) while showing a banner ad. onCreate inflates the data-bound layout, gets a
 * PageViewModel scoped to this activity and observes its settings LiveData to set the controls and
 * preview values from the stored AppSettings. User input then goes two ways: the preview updates
 * at once, through the view model's LiveData or the text views, and each choice is also passed to
 * a helper launched in lifecycleScope. Ad visibility needs agreement between the stored settings
 * and Preferencemanager, and a stored ad timestamp older than three hours launches resetAdStatus.
 */
package com.cyvelio.hindibiblelite.style

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.PageViewModel
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.databinding.ActivityStyleBinding
import com.cyvelio.hindibiblelite.misc.Preferencemanager
import com.github.antonpopoff.colorwheel.gradientseekbar.setAlphaChangeListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

class StyleActivity : AppCompatActivity(){
    /**
     * Assigned first thing in onCreate; every listener and loadAdView read it, so nothing touching
     * binding may run before setContentView.
     */
    lateinit var binding: ActivityStyleBinding
    /**
     * Obtained through ViewModelProvider(this), so the instance is tied to this activity and
     * survives configuration changes such as rotation.
     */
    lateinit var pageViewModel: PageViewModel
    lateinit var preferencemanager: Preferencemanager
    /**
     * Starts as a default AppSettings and is replaced by each non-null emission of getSettings;
     * until the first emission it holds only the defaults.
     */
    var settings: AppSettings = AppSettings()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any binding access below; it inflates the layout and sets it as the
        // content view in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_style)
        // The completion callback is empty, so nothing here waits for initialization before
        // loadAdView requests an ad.
        MobileAds.initialize(this) {}
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        // Created before the settings observer is registered, because the observer reads
        // getAdStatus on every emission.
        preferencemanager = Preferencemanager(this)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        // Needed for LiveData expressions in the layout (letterSpace, lineSpace, fontStyle,
        // fontColor) to observe and refresh; without an owner the bound views would not update.
        binding.lifecycleOwner = this
        binding.viewmodel = pageViewModel
        loadAdView()
        // Registered in onCreate, but LiveData delivers only once the activity is at least
        // started, so the seekbar listeners set further down are already attached when the first
        // emission arrives and the progress assignments here also drive their onProgressChanged
        // previews.
        pageViewModel.getSettings.observe(this,{
            // A null emission is ignored entirely, leaving settings and all controls as they were.
            if (it != null){
                settings = it
                // fontSize, fontSpacing and lineSpacing must be non-null here; each !! throws a
                // NullPointerException otherwise.
                binding.fontSizeSeekbar.progress = settings.fontSize!!.toInt()
                // Stored spacing is an integer in tenths, so a stored 5 becomes a letter spacing
                // of 0.5f; the letter spacing seekbar listener uses the same scale.
                pageViewModel.letterSpace.value = (settings.fontSpacing!!.toFloat()/10.0).toFloat()
                pageViewModel.lineSpace.value = settings.lineSpacing!!.toFloat()
                binding.letterSpacingSeekbar.progress = (settings.fontSpacing!!)
                binding.lineSpacingSeekbar.progress = (settings.lineSpacing!!)
                pageViewModel.fontStyle.value = settings.fontStyle
                pageViewModel.fontColor.value = settings.fontColor
                // Only the box for the matching name is turned green; the other five keep whatever
                // background they already had, and a name outside font1 to font6 changes nothing.
                when(settings.fontStyle){
                    "font1" -> binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_green)
                    "font2" -> binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_green)
                    "font3" -> binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_green)
                    "font4" -> binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_green)
                    "font5" -> binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_green)
                    "font6" -> binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_green)
                }
                // Matching is exact and case-sensitive on the stored string, so for example
                // "#FFFFFF" does not match "#ffffff" and falls to the else branch, which greys all
                // six circles.
                when(settings.fontColor){
                    "#ffffff" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_green)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                    "#757575" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_green)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                    "#242424" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_green)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                    "#FFBB86FC" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_green)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                    "#FF018786" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_green)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                    "#5a422a" -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_green)
                    }
                    else -> {
                        binding.color1.setBackgroundResource(R.drawable.circle_grey)
                        binding.color2.setBackgroundResource(R.drawable.circle_grey)
                        binding.color3.setBackgroundResource(R.drawable.circle_grey)
                        binding.color4.setBackgroundResource(R.drawable.circle_grey)
                        binding.color5.setBackgroundResource(R.drawable.circle_grey)
                        binding.color6.setBackgroundResource(R.drawable.circle_grey)
                    }
                }
                // Values other than 1, 2 or 3 match no branch and leave the template highlights
                // unchanged.
                when(settings.pageStyle){
                    1 -> {
                        binding.template1.setBackgroundResource(R.drawable.txt_box_green)
                        binding.template2.setBackgroundResource(R.drawable.txt_box_grey)
                        binding.template3.setBackgroundResource(R.drawable.txt_box_grey)
                    }
                    2 -> {
                        binding.template1.setBackgroundResource(R.drawable.txt_box_grey)
                        binding.template2.setBackgroundResource(R.drawable.txt_box_green)
                        binding.template3.setBackgroundResource(R.drawable.txt_box_grey)
                    }
                    3 -> {
                        binding.template1.setBackgroundResource(R.drawable.txt_box_grey)
                        binding.template2.setBackgroundResource(R.drawable.txt_box_grey)
                        binding.template3.setBackgroundResource(R.drawable.txt_box_green)
                    }
                }

                // The ad shows only when both sources agree: adStatus in the settings must be 1
                // and the preference value must be the string "1"; any other combination hides it
                // with GONE so it takes no layout space.
                if (settings.adStatus == 1 && preferencemanager.getAdStatus() == "1") {
                   binding.adView.visibility = View.VISIBLE
                } else {

                    binding.adView.visibility = View.GONE

                }
                val currentDate = Date()
                // adDate is read as epoch milliseconds in string form; an empty string is skipped,
                // but a non-numeric value makes toLong throw NumberFormatException.
                if (settings.adDate!=null) {
                    if (settings.adDate!!.isNotEmpty()) {
                        val diff: Long = currentDate.time - (settings.adDate!!.toLong())
                        // toHours truncates, so a gap of 2 h 59 min counts as 2 and does not
                        // trigger the reset, while exactly 3 h 0 min does.
                        val hours: Long = TimeUnit.MILLISECONDS.toHours(diff)
                        if (hours >= 3) {
                            // This runs on every emission that meets the age test, not just the
                            // first one.
                            lifecycleScope.launch {
                                resetAdStatus()
                            }
                        }
                    }
                }
            }
        })

        // Text size is previewed directly on the three sample verse views in sp units, so a
        // progress of 18 renders at 18sp.
        binding.fontSizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so progress set by the settings observer also resizes
                // the previews.
                binding.verseTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress.toFloat())
                binding.verseTxt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress.toFloat())
                binding.verseTxt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress.toFloat())
            }

            override fun onStartTrackingTouch(seek: SeekBar) {

            }

            // Saving waits until the drag ends, so intermediate values only change the preview and
            // a single save call is made per gesture.
            override fun onStopTrackingTouch(seek: SeekBar) {
                lifecycleScope.launch {
                    saveFontSize(seek)
                }
            }

        })
        binding.letterSpacingSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // Same tenths scale as the observer: a progress of 15 gives 1.5f letter spacing.
                pageViewModel.letterSpace.value = (progress.toFloat()/10.0).toFloat()
            }

            override fun onStartTrackingTouch(seek: SeekBar) {

            }

            override fun onStopTrackingTouch(seek: SeekBar) {
                lifecycleScope.launch {
                    saveFontSpacing(seek)
                }
            }

        })
        binding.lineSpacingSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // Line spacing uses the raw progress with no scaling, unlike letter spacing.
                pageViewModel.lineSpace.value = progress.toFloat()
            }

            override fun onStartTrackingTouch(seek: SeekBar) {

            }

            // As with font size, the value is handed on only when the touch ends.
            override fun onStopTrackingTouch(seek: SeekBar) {
                lifecycleScope.launch {
                    saveLineSpacing(seek)
                }
            }

        })
        binding.fontStyle1.setOnClickListener{
            // launch returns without waiting, so the highlight below is applied immediately rather
            // than after the coroutine finishes.
            lifecycleScope.launch {
                selectFontStyle1()
            }
            // Unlike the observer, each font style click sets all six boxes, so exactly one is
            // green afterwards; the next five handlers follow the same pattern for their own box.
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_green)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
        }
        binding.fontStyle2.setOnClickListener{
            lifecycleScope.launch {
                selectFontStyle2()
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_green)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
        }
        binding.fontStyle3.setOnClickListener{
            lifecycleScope.launch {
                selectFontStyle3()
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_green)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
        }
        binding.fontStyle4.setOnClickListener{
            lifecycleScope.launch {
                selectFontStyle4()
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_green)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
        }
        binding.fontStyle5.setOnClickListener{
            lifecycleScope.launch {
                selectFontStyle5()
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_green)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_grey)
        }
        binding.fontStyle6.setOnClickListener{
            lifecycleScope.launch {
                selectFontStyle6()
            }
            binding.fontStyle1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle3.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle4.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle5.setBackgroundResource(R.drawable.txt_box_grey)
            binding.fontStyle6.setBackgroundResource(R.drawable.txt_box_green)
        }
        // Each colour button does three things: hands off its choice in a coroutine, moves the
        // wheel and the alpha bar's start colour to the same preset, and highlights only its own
        // circle.
        binding.color1.setOnClickListener{
            lifecycleScope.launch {
                selectColor1()
            }
            // The hex literals here match those in the observer's colour when, so a saved preset
            // lights the same circle on the next emission.
            binding.colorWheel.setRgb(Color.parseColor("#ffffff"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#ffffff"))
            binding.color1.setBackgroundResource(R.drawable.circle_green)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }
        binding.color2.setOnClickListener{
            lifecycleScope.launch {
                selectColor2()
            }
            binding.colorWheel.setRgb(Color.parseColor("#757575"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#757575"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_green)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }
        binding.color3.setOnClickListener{
            lifecycleScope.launch {
                selectColor3()
            }
            binding.colorWheel.setRgb(Color.parseColor("#242424"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#242424"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_green)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }
        binding.color4.setOnClickListener{
            lifecycleScope.launch {
                selectColor4()
            }
            binding.colorWheel.setRgb(Color.parseColor("#FFBB86FC"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#FFBB86FC"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_green)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }
        binding.color5.setOnClickListener{
            lifecycleScope.launch {
                selectColor5()
            }
            binding.colorWheel.setRgb(Color.parseColor("#FF018786"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#FF018786"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_green)
            binding.color6.setBackgroundResource(R.drawable.circle_grey)
        }
        binding.color6.setOnClickListener{
            lifecycleScope.launch {
                selectColor6()
            }
            binding.colorWheel.setRgb(Color.parseColor("#5a422a"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#5a422a"))
            binding.color1.setBackgroundResource(R.drawable.circle_grey)
            binding.color2.setBackgroundResource(R.drawable.circle_grey)
            binding.color3.setBackgroundResource(R.drawable.circle_grey)
            binding.color4.setBackgroundResource(R.drawable.circle_grey)
            binding.color5.setBackgroundResource(R.drawable.circle_grey)
            binding.color6.setBackgroundResource(R.drawable.circle_green)
        }
        // The wheel drives both the alpha bar's start colour and the previewed fontColor, so an
        // alpha change afterwards starts from the hue just picked.
        binding.colorWheel.setColorChangeListener { colorValue ->
            lifecycleScope.launch {
                applyRgbFontColor(colorValue)
            }

            binding.wheelSeekbar.setStartColor(colorValue)
            // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six uppercase hex
            // digits, so 0xFFBB86FC becomes "#BB86FC" and 0xFF757575 becomes "#757575".
            pageViewModel.fontColor.value = String.format("#%06X", 0xFFFFFF and colorValue)
        }
        // Only the colour argument is used; the other two callback values are ignored.
        binding.wheelSeekbar.setAlphaChangeListener { _, color, _ ->
            lifecycleScope.launch {
                applyColorFontColor(color)
            }
        }
        // The highlight is set before the coroutine is launched; the order makes no visible
        // difference because launch does not block the click.
        binding.template1.setOnClickListener {
            binding.template1.setBackgroundResource(R.drawable.txt_box_green)
            binding.template2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.template3.setBackgroundResource(R.drawable.txt_box_grey)

            lifecycleScope.launch {
                usePageStyle1()
            }
        }
        binding.template2.setOnClickListener {
            binding.template1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.template2.setBackgroundResource(R.drawable.txt_box_green)
            binding.template3.setBackgroundResource(R.drawable.txt_box_grey)


            lifecycleScope.launch {
                usePageStyle2()
            }
        }
        // Template 3 also moves the wheel and alpha bar to the same colour as the sixth preset,
        // but leaves the six colour circles as they were.
        binding.template3.setOnClickListener {
            binding.template1.setBackgroundResource(R.drawable.txt_box_grey)
            binding.template2.setBackgroundResource(R.drawable.txt_box_grey)
            binding.template3.setBackgroundResource(R.drawable.txt_box_green)

            lifecycleScope.launch {
                usePageStyle3()
            }

            binding.colorWheel.setRgb(Color.parseColor("#5a422a"))
            binding.wheelSeekbar.setStartColor(Color.parseColor("#5a422a"))

        }
    }
    /**
     * Called once from onCreate after the binding exists; it configures test devices, requests a
     * banner and attaches a listener whose callbacks are all empty.
     */
    fun loadAdView(){

        // Device IDs come from a string array resource, so changing which devices get test ads
        // needs no code change.
        val testDeviceIds = resources.getStringArray(R.array.testDevices)?.toList()
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        // The request configuration is global to MobileAds and is set before the request is built,
        // so it applies to this load.
        MobileAds.setRequestConfiguration(configuration)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        // The listener is attached after loadAd is called.
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        }
    }


}
