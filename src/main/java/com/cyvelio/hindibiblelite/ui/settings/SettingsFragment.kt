/*
 * Runs the app's settings screen: the style screen, sharing, website and notification-settings
 * intents, a theme picker, a rewarded video that pauses ads, and a contact form posted to a web
 * API. Ad pausing works in a loop through the stored settings. A reward sets adStatus to 0 and
 * stamps adDate with the current time in milliseconds. The settings observer in onViewCreated sets
 * adStatus back to 1 and clears adDate once three hours have passed. The rewarded ad is loaded
 * when the view is created, used up when shown, and reloaded straight away.
 */
package com.cyvelio.hindibiblelite.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvelio.hindibiblelite.BuildConfig
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.databinding.FragmentSettingsBinding
import com.cyvelio.hindibiblelite.misc.Preferencemanager
import com.cyvelio.hindibiblelite.misc.ThemeHelper
import com.cyvelio.hindibiblelite.network.APIService
import com.cyvelio.hindibiblelite.network.ApiUtils
import com.cyvelio.hindibiblelite.network.PrayerRequestsResponse
import com.cyvelio.hindibiblelite.services.AdManager
import com.cyvelio.hindibiblelite.style.StyleActivity
import com.cyvelio.hindibiblelite.ui.home.HomeViewModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.textfield.TextInputLayout

import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsFragment : Fragment() {
    lateinit var binding: FragmentSettingsBinding
    lateinit var homeViewModel: HomeViewModel
    /**
     * Holds the loaded rewarded ad, or null while a load is pending or has failed, and after an ad
     * has been shown; showVideoAd checks it before use.
     */
    var mRewardedAd: RewardedAd? = null
    lateinit var mAPIService: APIService
    /**
     * Set only by the settings observer in onViewCreated, so every reader checks isInitialized
     * first; a click before the first non-null emission would otherwise throw.
     */
    lateinit var settings: AppSettings
    lateinit var preferenceManager: Preferencemanager
    var darkMode: Boolean = false
    private lateinit var adManager: AdManager

    /**
     * Creates the view model, binding and both helper objects that the handlers in onViewCreated
     * use, so it has to run before them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding.lifecycleOwner = this

        preferenceManager = Preferencemanager(requireActivity())
        adManager = AdManager(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts loading the rewarded ad now, so one may be ready by the time the user confirms
        // the disable-ads dialog.
        initializeAds()
        // Must be assigned before any contact submission, because submitContactMessage uses it
        // without a check.
        mAPIService = ApiUtils.getAPIService()
        binding.versionTxt.text = "Version : ${BuildConfig.VERSION_NAME}"
        // The observer fills the lateinit settings field; the click handlers below read it once
        // the first non-null emission has set it.
        homeViewModel.getSettings.observe(viewLifecycleOwner) {
            if (it!=null){
                settings = it
                val date = Date()
                if (null != settings.adDate && settings.adDate!!.isNotEmpty()) {
                    // adDate holds the epoch-millisecond string written by showVideoAd, so the
                    // difference is the time since the reward was earned.
                    val diffMs = date.time - settings.adDate!!.toLong()
                    // toHours truncates, so 2 h 59 min gives 2 and ads stay off, while exactly 3 h
                    // 0 min gives 3 and they come back on.
                    val diffHours = TimeUnit.MILLISECONDS.toHours(diffMs)
                    // Re-enable ads once the 3-hour ad-free period is over
                    if (diffHours >= 3)
                        lifecycleScope.launch {
                            settings.adStatus = 1
                            // Clearing adDate makes the isNotEmpty check fail on later emissions,
                            // so the re-enable step runs once per reward.
                            settings.adDate=""
                            homeViewModel.updateSettings(settings)
                        }
                }
            }

        }
        binding.fontStyleBtn.setOnClickListener {
                // Only adStatus 1 routes through the ad manager; null, 0 or any other value, or
                // settings not loaded yet, opens the style screen directly.
                if (::settings.isInitialized && settings.adStatus!=null && settings.adStatus == 1) {
                    adManager.showAdOrProceed(requireActivity()) {
                        startActivity(Intent(requireActivity(), StyleActivity::class.java))
                    }
                } else {
                    startActivity(Intent(requireActivity(), StyleActivity::class.java))
                }

        }


        binding.shareBtn.setOnClickListener {
            // The raw string puts the share words and the short URL on two lines, and trimIndent
            // removes the shared leading indent; only text/plain apps are offered.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    """${resources.getString(R.string.appShareWords)}
            ${resources.getString(R.string.shortShareUrl)}""".trimIndent()
                )
                type = "text/plain"
            }
            startActivity(sendIntent)

        }

        binding.fullVerBtn.setOnClickListener {

            val browserIntent =Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.parallelBible)))
            startActivity(browserIntent)
        }
        binding.notificationBtn.setOnClickListener {
            // The package is put under both the app_package and the APP_PACKAGE extra keys, and
            // the uid is added too, so whichever extra the system settings screen reads finds this
            // app.
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", requireActivity().packageName)
            intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
            intent.putExtra(
                "android.provider.extra.APP_PACKAGE",
                requireActivity().packageName
            )
            startActivity(intent)
        }

        binding.disableAdBtn.setOnClickListener {
            disableAdDialog()
        }

        binding.contactUsBtn.setOnClickListener {
            contactDialog()
        }

        binding.visitUsBtn.setOnClickListener {
           val intent =Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.appWebsite)))
            startActivity(intent)
        }
        binding.darkModeContainer.setOnClickListener {
            val alertDialog = AlertDialog.Builder(requireActivity()).create()
            val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_theme, null)
            alertDialog.setView(dialogView)
            alertDialog.show()
            alertDialog.window!!.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT ) )
            val themeGroup = dialogView.findViewById<RadioGroup>(R.id.theme_rdo_grp)
            val lightRdo = dialogView.findViewById<RadioButton>(R.id.light_rdo)
            val darkRdo = dialogView.findViewById<RadioButton>(R.id.dark_rdo)
            val defaultRdo = dialogView.findViewById<RadioButton>(R.id.default_rdo)

            // Pre-checks the stored choice; a stored value other than the three known strings
            // leaves no button checked.
            val themePrefs = preferenceManager.darkTheme
            when (themePrefs) {
                "dark" -> darkRdo.isChecked = true
                "light" -> lightRdo.isChecked = true
                "default" -> defaultRdo.isChecked = true
            }
            // Each choice is saved before the dialog closes, so the dismiss listener below reads
            // the new value.
            themeGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.dark_rdo -> {
                        preferenceManager.darkTheme= "dark"
                        alertDialog.dismiss()
                    }
                    R.id.default_rdo -> {
                        preferenceManager.darkTheme= "default"
                        alertDialog.dismiss()
                    }
                    R.id.light_rdo -> {
                        preferenceManager.darkTheme= "light"
                        alertDialog.dismiss()
                    }
                }
            }

            // Runs on every dismissal, including back or an outside tap, so the theme in force is
            // always reapplied from the stored preference.
            alertDialog.setOnDismissListener {
                ThemeHelper.applyTheme(preferenceManager.darkTheme!!)
            }

        }
        // Visibility follows the preference manager's string adStatus, not the database settings
        // field; a null or any value other than "1" hides the button.
        binding.disableAdBtn.visibility=if (preferenceManager.adStatus.equals("1")) View.VISIBLE else View.GONE

    }

    /**
     * Shows a confirmation dialog; only the OK card goes on to showVideoAd, after closing the
     * dialog first.
     */
    fun disableAdDialog() {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_video_ad, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT ) )
        alertDialog.show()
        alertDialog.setCancelable(true)
        val okButton = dialogView.findViewById<CardView>(R.id.ok_btn)
        val cancelButton = dialogView.findViewById<CardView>(R.id.cancel_button)
        cancelButton.setOnClickListener {

            alertDialog.dismiss()
        }
        okButton.setOnClickListener {
            alertDialog.dismiss()
            showVideoAd()
       }
    }

    fun showVideoAd() {
        // A shown ad is used up: it is dropped after show and a new one is loaded for the next tap.
        if (mRewardedAd != null) {
            mRewardedAd?.let { it.show(requireActivity()) { rewardItem ->
                Log.d("TAG", "The user earned the reward.")
                // The reward writes adStatus 0 and the current epoch milliseconds as a string,
                // which the settings observer later compares against to re-enable ads after three
                // hours. If settings has not loaded yet, the reward is not saved and no toast is
                // shown.
                val date=Date()
                lifecycleScope.launch {
                    if (::settings.isInitialized){
                        settings.adStatus = 0
                        settings.adDate=date.time.toString()
                        homeViewModel.updateSettings(settings)

                        Toast.makeText(requireActivity(),"Ads Disabled for 3 Hours",Toast.LENGTH_LONG).show()
                    }

                }
            }
            }
            // The callback here only logs the show, failure and dismissal events and changes no
            // state.
            mRewardedAd!!.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    Log.d("TAG", "Ad was shown.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {   // Called when ad fails to show.
                    Log.d("TAG", "Ad failed to show.")
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d("TAG", "Ad was dismissed.")
                }
            }
            mRewardedAd = null
            // Starts a new load straight away; the field stays null until it completes, so a quick
            // second tap gets the not-ready toast.
            initializeAds()
        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.")
            Toast.makeText(requireActivity(),"video failed to load ",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Used both at view creation and after each shown ad; every call replaces the global request
     * configuration and starts one asynchronous load.
     */
    fun initializeAds() {

        // The test device IDs come from a resource array and apply to every later ad request in
        // the process, not just this one.
        val testDeviceIds = resources.getStringArray(R.array.testDevices).toList()
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDeviceIds)
            .build()
        MobileAds.setRequestConfiguration(configuration)

        val adRequest = AdRequest.Builder().build()
        // The load result arrives later through the callback: success stores the ad in mRewardedAd
        // and failure resets it to null.
        RewardedAd.load(requireActivity(),resources.getString(R.string.video_ad_unit_id), adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.message)
                    mRewardedAd = null
                }
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    Log.d("TAG", "onAdFailedToLoad")
                }
            })

    }

    /**
     * Collects name, email, place and message in a custom dialog; cancel discards them, and submit
     * closes the dialog and sends them only after they pass validation.
     */
    fun contactDialog(){
        val alertDialog: AlertDialog = AlertDialog.Builder(requireActivity()).create()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_contact, null)
        alertDialog.setView(dialogView)
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT ) )

        val name=dialogView.findViewById<EditText>(R.id.report_user_name)
        val email=dialogView.findViewById<EditText>(R.id.report_user_email)
        val place=dialogView.findViewById<EditText>(R.id.report_user_place)
        val message=dialogView.findViewById<EditText>(R.id.report_txt)
        val nameHint=dialogView.findViewById<TextInputLayout>(R.id.report_user_name_hint)
        val emailHint=dialogView.findViewById<TextInputLayout>(R.id.report_user_email_hint)
        val placeHint=dialogView.findViewById<TextInputLayout>(R.id.report_user_place_hint)
        val msgHint=dialogView.findViewById<TextInputLayout>(R.id.message_hint)
        val submitBtn=dialogView.findViewById<Button>(R.id.submit_btn)
        val cancelBtn=dialogView.findViewById<Button>(R.id.cancel_btn)
        cancelBtn.setOnClickListener {
            alertDialog.dismiss()
        }
        // Fields are checked in order and only the first failure is flagged; for example, a filled
        // name with email "a" marks the email and leaves place and message unchecked until the
        // next tap.
        submitBtn.setOnClickListener {

            if (name.text.toString().isEmpty()){
                nameHint.error="Please enter your name"
                return@setOnClickListener
            }
            // The email, place and message checks are on length only: at least two characters, so
            // "ab" passes.
            if (email.text.toString().length<2){
                emailHint.error="Please enter a valid email"
                return@setOnClickListener
            }
            if (place.text.toString().length<2){
                placeHint.error="Please enter a valid place"
                return@setOnClickListener
            }

            if (message.text.toString().length<2){
                msgHint.error="Please enter a your request"
                return@setOnClickListener
            }

            alertDialog.dismiss()
            submitContactMessage(name.text.toString(), place.text.toString(), email.text.toString(),message.text.toString())

        }

    }

    /**
     * Encodes the text as UTF-8 and then Base64 with the DEFAULT flag, which ends the output with
     * a line break; for example, "hi" gives "aGk=" followed by a newline.
     */
    fun stringToBase64(text: String): String {
        val data = text.toByteArray(StandardCharsets.UTF_8)
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    /**
     * Sends one contact message and reports the result in a toast. The retried flag limits timeout
     * retries to one, because the recursive call passes true.
     */
    fun submitContactMessage(
        name: String,
        place: String,
        email: String,
        message: String,
        retried: Boolean = false
    ) {
        val alertDialog: AlertDialog = AlertDialog.Builder(requireActivity()).create()
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_progress, null)
        alertDialog.setView(dialogView)
        // The progress dialog cannot be cancelled, so it stays up until one of the callbacks below
        // dismisses it.
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawable( ColorDrawable( Color.TRANSPARENT ) )

        // Arguments follow the API's order (name, place, email, message) rather than the order of
        // this method's parameters; the other arguments are fixed values.
        mAPIService.submitMessage("hi_lite", name, place, email, message, "message", "").enqueue(object :
            Callback<PrayerRequestsResponse> {
            override fun onResponse(call: Call<PrayerRequestsResponse>, response: Response<PrayerRequestsResponse>) {
                alertDialog.dismiss()
                // Once the user has left the screen there is no one to tell.
                if (!isAdded) return
                // An HTTP success whose body status is not "success" shows no toast at all; only a
                // non-2xx response gets the failure message.
                if (response.isSuccessful) {
                    if (response.body()!!.status=="success") {
                        Toast.makeText(requireActivity(), "Message Submitted Successfully", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(requireActivity(), "Couldn't Submit Your Message.. Please Try Again Later..", Toast.LENGTH_SHORT).show()
                }
            }

            // Network or conversion errors land here; the progress dialog is dismissed first, so a
            // retry shows a new one of its own.
            override fun onFailure(call: Call<PrayerRequestsResponse>, t: Throwable) {
                alertDialog.dismiss()
                if (!isAdded) return
                // Timeouts are detected by matching text in the exception's string form; a timeout
                // is retried once, with a new progress dialog.
                if (t.toString().contains("timeout") && !retried){
                    Toast.makeText(requireActivity(), "Timeout", Toast.LENGTH_SHORT).show()
                    // A second timeout comes back with retried true and falls through to the
                    // generic error toast instead of looping.
                    submitContactMessage(name, place, email, message, true)
                }
                else {
                    Toast.makeText(
                        requireActivity(),
                        "Something went wrong ... Please try again later....", Toast.LENGTH_SHORT
                    ).show()
                }
                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }




}
