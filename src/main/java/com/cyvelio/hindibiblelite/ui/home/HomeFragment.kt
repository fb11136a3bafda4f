/*
 * Builds the home screen: two book lists, a daily verse banner, search and continue-reading
 * buttons, and a rewarded-video option that pauses ads. On view creation it requests the day's
 * verse from the API using a "dd MMM" date. If that request or its handling fails, it falls back
 * to a locally stored verse keyed by day of month. The API reply also carries an ad flag that is
 * written to preferences. The settings LiveData from HomeViewModel holds the ad status and the
 * time ads were turned off; watching a rewarded ad sets that time, and the settings observer turns
 * ads back on after three hours.
 */
package com.cyvelio.hindibiblelite.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.BooksListAdapter
import com.cyvelio.hindibiblelite.chapters.ChaptersActivity
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.databinding.FragmentHomeBinding
import com.cyvelio.hindibiblelite.misc.Preferencemanager
import com.cyvelio.hindibiblelite.network.APIService
import com.cyvelio.hindibiblelite.network.ApiUtils
import com.cyvelio.hindibiblelite.network.DailyVerseResponse
import com.cyvelio.hindibiblelite.search.VerseSearchActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {
    lateinit var homeViewModel: HomeViewModel
    /**
     * Preloaded rewarded ad. It is null until a load succeeds, and showVideoAd sets it back to
     * null right after showing it, so the same ad object is never shown twice.
     */
    var mRewardedAd: RewardedAd? = null
    /**
     * Book titles for the adapter tagged "0"; onViewCreated fills it with 39 entries.
     */
    lateinit var chaptersList: ArrayList<String>
    /**
     * Book titles for the adapter tagged "1"; onViewCreated fills it with 27 entries.
     */
    lateinit var chaptersListNew: ArrayList<String>
    lateinit var dateFormat: SimpleDateFormat
    lateinit var now: Date
    /**
     * Day-and-month text, such as "05 Mar", sent to the daily-verse API. The month abbreviation
     * follows the device's default locale, because the formats are built without one.
     */
    lateinit var date: String
    /**
     * Two-digit day of month. It is parsed to an Int (for example "05" to 5) and used as the key
     * for saving and reading the local daily verse.
     */
    lateinit var dayFormat: SimpleDateFormat
    /**
     * Assigned each time loadForm receives a form.
     */
    lateinit var consentForm: ConsentForm
    lateinit var consentInformation: ConsentInformation
    lateinit var mAPIService: APIService
    private var _binding: FragmentHomeBinding? = null
    /**
     * Latest non-null value from the settings LiveData. It stays uninitialized until the first
     * emission, which is why showVideoAd checks isInitialized before using it.
     */
    lateinit var settings: AppSettings
    lateinit var preferencemanager: Preferencemanager
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same HomeViewModel instance is returned while the
        // fragment lives.
        homeViewModel =
                ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The API service and preferences are created here because onViewCreated uses both right
        // away.
        mAPIService = ApiUtils.getAPIService()
        preferencemanager = Preferencemanager(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured once per view creation. The API date and the local day key both come from this
        // same instant, so they always refer to the same day.
        now = Calendar.getInstance().time
        dateFormat = SimpleDateFormat("dd MMM")
        dayFormat = SimpleDateFormat("dd")
        date = dateFormat.format(now)

        // The request runs asynchronously. Its callback may need settings, which the observer
        // below only fills in after its first emission.
        getDailyVerse()
        initializeAds()
        // Asks for the consent status first; loadForm shows the form only while it is REQUIRED.
        consentInformation = UserMessagingPlatform.getConsentInformation(requireActivity())
        consentInformation.requestConsentInfoUpdate(requireActivity(),
            ConsentRequestParameters.Builder().build(), { loadForm() }, {})
        // Each emission replaces the cached settings and checks whether an ad pause has run out.
        homeViewModel.getSettings.observe(viewLifecycleOwner, { settings ->
            if (settings != null) {
                this.settings = settings
                val currentDate = Date()
                if (settings.adDate != null && settings.adDate!!.isNotEmpty()) {
                    // re-enable ads once 3 hours have passed since they were disabled
                    if (TimeUnit.MILLISECONDS.toHours(currentDate.time - settings.adDate!!.toLong()) >= 3) {
                        lifecycleScope.launch {
                            this@HomeFragment.settings.adStatus = 1
                            // Clearing adDate makes the emptiness check above fail on later
                            // emissions, so the reset runs only once per pause.
                            this@HomeFragment.settings.adDate = ""
                            homeViewModel.updateSettings(this@HomeFragment.settings)
                        }
                    }
                }
            }
        })


        chaptersList = ArrayList<String>()
        chaptersListNew = ArrayList<String>()
        chaptersList.add("उत्पत्ति")
        chaptersList.add("निर्गमन")
        chaptersList.add("लैव्यवस्था")
        chaptersList.add("गिनती")
        chaptersList.add("व्यवस्थाविवरण")
        chaptersList.add("यहोशू")
        chaptersList.add("न्यायियों")
        chaptersList.add("रूत")
        chaptersList.add("1 शमूएल")
        chaptersList.add("2 शमूएल")
        chaptersList.add("1 राजा")
        chaptersList.add("2 राजा")
        chaptersList.add("1 इतिहास")
        chaptersList.add("2 इतिहास")
        chaptersList.add("एज्रा")
        chaptersList.add("नहेमायाह")
        chaptersList.add("एस्तेर")
        chaptersList.add("अय्यूब")
        chaptersList.add("भजन संहिता")
        chaptersList.add("नीतिवचन")
        chaptersList.add("सभोपदेशक")
        chaptersList.add("श्रेष्ठगीत")
        chaptersList.add("यशायाह")
        chaptersList.add("यिर्मयाह")
        chaptersList.add("विलापगीत")
        chaptersList.add("यहेजकेल")
        chaptersList.add("दानिय्येल")
        chaptersList.add("होशे")
        chaptersList.add("योएल")
        chaptersList.add("आमोस")
        chaptersList.add("ओबद्दाह")
        chaptersList.add("योना")
        chaptersList.add("मीका")
        chaptersList.add("नहूम")
        chaptersList.add("हबक्कूक")
        chaptersList.add("सपन्याह")
        chaptersList.add("हाग्गै")
        chaptersList.add("जकर्याह")
        chaptersList.add("मलाकी")

        chaptersListNew.add("मत्ती")
        chaptersListNew.add("मरकुस")
        chaptersListNew.add("लूका")
        chaptersListNew.add("यूहन्ना")
        chaptersListNew.add("प्रेरितों के काम")
        chaptersListNew.add("रोमियो")
        chaptersListNew.add("1 कुरिन्थियों")
        chaptersListNew.add("2 कुरिन्थियों")
        chaptersListNew.add("गलातियों")
        chaptersListNew.add("इफिसियों")
        chaptersListNew.add("फिलिप्पियों")
        chaptersListNew.add("कुलुस्सियों")
        chaptersListNew.add("1 थिस्सलुनीकियों")
        chaptersListNew.add("2 थिस्सलुनीकियों")
        chaptersListNew.add("1 तीमुथियुस")
        chaptersListNew.add("2 तीमुथियुस")
        chaptersListNew.add("तीतुस")
        chaptersListNew.add("फिलेमोन")
        chaptersListNew.add("इब्रानियों")
        chaptersListNew.add("याकूब")
        chaptersListNew.add("1 पतरस")
        chaptersListNew.add("2 पतरस")
        chaptersListNew.add("1 यूहन्ना")
        chaptersListNew.add("2 यूहन्ना")
        chaptersListNew.add("3 यूहन्ना")
        chaptersListNew.add("यहूदा")
        chaptersListNew.add("प्रकाशित वाक्य")


        // The first argument tags each adapter's list; BooksListAdapter decides what "0" and "1"
        // mean. Each list is passed in the constructor and also submitted.
        val oldAdapter = BooksListAdapter("0", chaptersList)
        val newAdapter = BooksListAdapter("1", chaptersListNew)
        binding.oldRecyclerView.adapter = oldAdapter
        binding.newRecyclerView.adapter = newAdapter
        oldAdapter.submitList(chaptersList)
        newAdapter.submitList(chaptersListNew)


        binding.searchBtn.setOnClickListener {
            startActivity(Intent(requireActivity(), VerseSearchActivity::class.java))
        }
        binding.disableAdBtn.setOnClickListener {
            disableAdDialog()
        }
        // Shown, as on the settings tab, only while the backend has ads on.
        binding.disableAdBtn.visibility = if (preferencemanager.adStatus == "1") View.VISIBLE else View.GONE
        binding.continueBtn.setOnClickListener {
            // Resumes from the last book position kept in preferences; when no book id is saved,
            // only a toast is shown.
            if ((preferencemanager.chapterId != null) && (preferencemanager.chapterId!!.isNotEmpty())) {
                val intent = Intent(requireActivity(), ChaptersActivity::class.java)
                intent.putExtra("bookId", preferencemanager.chapterId)
                intent.putExtra("chapterNum", preferencemanager.chapter)
                intent.putExtra("chapterCount", preferencemanager.chapterCount)
                intent.putExtra("bookName", preferencemanager.chapterName)
                startActivity(intent)
            } else {
                Toast.makeText(requireActivity(), "Not Available", Toast.LENGTH_SHORT).show()
            }

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later binding access, such as from a slow API callback, throws here. That exception
        // lands in the callback's catch, which falls back to dailyVerseFrmDb.
        _binding = null
    }

    private fun getDailyVerse() {
        // On a successful reply with status "success", it loads the banner image, hides the text
        // views and saves the verse locally. An unsuccessful response, any other status, or a
        // network failure falls back to dailyVerseFrmDb.
        mAPIService.getDailyVerse(date).enqueue(object : Callback<DailyVerseResponse> {
            override fun onResponse(call: Call<DailyVerseResponse>, response: Response<DailyVerseResponse>) {
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        try {
                            Glide.with(requireActivity())
                                .load(response.body()!!.data!!.image) // image url
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .placeholder(R.drawable.banner_demo)
                                .error(R.drawable.banner_demo)
                                .into(binding.bannerImage)
                            // The text views are hidden here; only dailyVerseFrmDb fills and shows
                            // them.
                            binding.dailyVerseTxt.visibility = View.GONE
                            binding.dailyVerseChapterTxt.visibility = View.GONE

                            lifecycleScope.launch {
                                // Saves the remote verse under the day-of-month number (for
                                // example 5 on the fifth), which is the key dailyVerseFrmDb later
                                // reads.
                                homeViewModel.updateDailyVerse(response.body()!!.data!!.verse,
                                    response.body()!!.data!!.chapter, dayFormat.format(now).toInt()
                                )
                                // An empty ad flag counts as ads on, and any value other than "1"
                                // or "" turns them off. The disable-ads button reads this
                                // preference only in onViewCreated, so a change appears the next
                                // time the view is created.
                                if (response.body()!!.adStatus == "1" || response.body()!!.adStatus == "") {
                                    preferencemanager.adStatus = "1"
                                    // Wrapped like the else branch: settings stays uninitialized
                                    // until the settings observer has emitted.
                                    try {
                                        homeViewModel.updateSettings(settings)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    preferencemanager.adStatus = "0"
                                    try {
                                        homeViewModel.updateSettings(settings)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception above, such as a null data object or a binding that
                            // has already been cleared, shows the local verse instead.
                            dailyVerseFrmDb()
                        }
                    } else {
                        dailyVerseFrmDb()
                    }
                } else dailyVerseFrmDb()
            }

            override fun onFailure(call: Call<DailyVerseResponse>, t: Throwable) {
                // Network errors and other failed calls take the same local fallback as a bad
                // reply.
                dailyVerseFrmDb()
                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }

    private fun dailyVerseFrmDb() {
        try {
            val day = dayFormat.format(now)
            // Observes with the view's lifecycle, so updates stop when the view is destroyed. A
            // null row leaves the banner and text unchanged.
            homeViewModel.getDailyVerse(day.toInt()).observe(viewLifecycleOwner, { dailyVerses ->
                if (dailyVerses != null) {
                    // Puts the bundled banner image behind the locally stored text.
                    Glide.with(requireContext()).load(R.drawable.banner_demo).into(binding.bannerImage)
                    binding.dailyVerseTxt.text = dailyVerses.verse
                    binding.dailyVerseChapterTxt.text = dailyVerses.chapter
                    binding.dailyVerseTxt.visibility = View.VISIBLE
                    // The chapter reference is shown only when it is non-null and non-empty;
                    // otherwise it is hidden.
                    if (dailyVerses.chapter != null && dailyVerses.chapter!!.isNotEmpty()) {
                        binding.dailyVerseChapterTxt.visibility = View.VISIBLE
                    } else binding.dailyVerseChapterTxt.visibility = View.GONE
                }
            })
        } catch (e: java.lang.Exception) {
            // Covers failures while setting up the observer or parsing the day key.
            e.printStackTrace()
        }
    }
    /**
     * Asks for confirmation before playing a rewarded video; OK closes the dialog and calls
     * showVideoAd, and Cancel only closes it.
     */
    fun disableAdDialog(){
        val builder = AlertDialog.Builder(requireActivity())
        val view: View = layoutInflater.inflate(R.layout.dialog_video_ad, null)
        builder.setView(view)

        val alertDialog = builder.create()
        // A transparent window background lets only the shapes drawn by the dialog layout show.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.setCancelable(true)
        val okButton = view.findViewById<CardView>(R.id.ok_btn)
        val cancelButton = view.findViewById<CardView>(R.id.cancel_button)
        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }
        okButton.setOnClickListener {
            alertDialog.dismiss()
            showVideoAd()
        }
    }
    fun initializeAds() {
        // Test device ids come from a resource array and are applied globally through MobileAds
        // before each load.
        val testDevices = resources.getStringArray(R.array.testDevices)
        val devices = testDevices.toList()
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(devices)
            .build()
        MobileAds.setRequestConfiguration(configuration)
        val adRequest = AdRequest.Builder().build()
        // Loads one rewarded ad ahead of time. A RewardedAd can be shown only once, so
        // showVideoAd drops it after showing and loads the next one here.
        RewardedAd.load(
            requireActivity(),
            resources.getString(R.string.video_ad_unit_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                // A failed load leaves mRewardedAd null, so showVideoAd reports the ad as not
                // ready. No retry happens until initializeAds runs again.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.message)
                    mRewardedAd = null
                }

                // The ad is stored for the next showVideoAd call.
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    Log.d("TAG", "onAdFailedToLoad")
                }
            }
        )
    }

    /**
     * Shows the consent form only while consent is REQUIRED. On dismissal it loads the form again,
     * so the user is prompted until the status changes. Started from onViewCreated once the
     * consent information has been updated.
     */
    fun loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(requireActivity(),
            { consentForm ->
                this.consentForm = consentForm
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) consentForm.show(
                    requireActivity()
                ) { loadForm() }
            },
            {})
    }

    fun showVideoAd() {
        // Shows the preloaded ad if one is ready, otherwise logs and shows a short toast. A reward
        // writes a new ad pause into settings.
        if (mRewardedAd != null) {
            mRewardedAd!!.show(requireActivity(),
                OnUserEarnedRewardListener { rewardItem -> // Handle the reward.
                    Log.d("TAG", "The user earned the reward.");
                    // The time is taken when the reward fires and saved as epoch milliseconds
                    // text, the form the settings observer parses with toLong.
                    val currentDate = Date()
                    lifecycleScope.launch {
                        // If settings has not been emitted yet, the reward is dropped and ads stay
                        // on.
                        if (::settings.isInitialized) {
                            settings.adStatus = 0
                            settings.adDate = currentDate.time.toString()
                            homeViewModel.updateSettings(settings)
                            Toast.makeText(
                                requireActivity(),
                                "Ads Disabled for 3 Hours",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                });
            // This callback only logs, and it is attached after show() has been called on the ad.
            mRewardedAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d("TAG", "Ad was dismissed.");
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.d("TAG", "Ad failed to show.");
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d("TAG", "Ad was shown.");
                }
            });
            mRewardedAd = null
            // The next load starts at once but finishes later, so an immediate second tap can
            // still find no ad ready and get the toast.
            initializeAds()

        } else {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            Toast.makeText(requireActivity(), "video failed to load ", Toast.LENGTH_SHORT).show()
        }
    }
}
