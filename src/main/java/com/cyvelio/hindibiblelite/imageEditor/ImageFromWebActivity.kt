/*
 * Lets the user pick an image, either from a list fetched from the server or from the device
 * gallery, and returns it to the calling activity as a "url" extra before finishing. onCreate sets
 * up the list adapter, which reports taps to onImageClickListener, and requests the "All" category
 * through the Retrofit service. It also observes settings from PageViewModel to show or hide the
 * banner ad, and clears the ad flag once three hours have passed. The banner loads once after the
 * first layout and is paused, resumed and destroyed along with the activity. The gallery path
 * checks storage permissions by API level, shows a request dialog if any are missing, and
 * otherwise launches a pick chooser whose result arrives in onActivityResult.
 */
package com.cyvelio.hindibiblelite.imageEditor

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.PageViewModel
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.databinding.ActivityImageFromWebBinding
import com.cyvelio.hindibiblelite.network.APIService
import com.cyvelio.hindibiblelite.network.ApiUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

class ImageFromWebActivity : AppCompatActivity(), ImageClickListener {

    lateinit var binding: ActivityImageFromWebBinding
    lateinit var mAPIService: APIService
    lateinit var adapter: ImagesListAdapter
    /**
     * Becomes true after the first global layout pass, so loadAdView is called once even though
     * the listener stays registered.
     */
    private var initialLayoutComplete = false
    private lateinit var myAdView: AdView
    lateinit var settings: AppSettings
    lateinit var pageViewModel: PageViewModel
    /**
     * Needed before Q (API 29), where openGallery checks both read and write.
     */
    var READ_WRITE_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Checked only on API 29 through 32 (S_V2).
     */
    var READ_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    var PICK_IMAGE = 100
    /**
     * Request code passed to requestPermissions from permissionDialog.
     */
    var PERMISSION_STORAGE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_from_web)
        MobileAds.initialize(this) {}
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        binding.lifecycleOwner = this
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        // Loading waits until the ad view has been laid out, and initialLayoutComplete keeps it to
        // a single call.
        binding.adView.viewTreeObserver
            .addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    loadAdView()
                }
            }
        mAPIService = ApiUtils.getAPIService()
        adapter = ImagesListAdapter(this)
        binding.recyclerView.adapter = adapter
        pageViewModel.getSettings.observe(
            this
        ) { settings ->
            if (settings != null) {
                this.settings = settings
                // Only an adStatus of 1 shows the banner; null or any other value hides it.
                if (settings.adStatus != null && settings.adStatus == 1) {
                    binding.adView.visibility = View.VISIBLE
                } else {
                    binding.adView.visibility = View.GONE
                }
                val date = Date()
                if (settings.adDate != null && settings.adDate!!.isNotEmpty()) {
                    // adDate holds epoch milliseconds as text. For example, a value stored
                    // 10,800,000 ms ago gives diff 10,800,000, which converts to 3 hours and
                    // triggers the reset.
                    val diff = date.time - settings.adDate!!.toLong()
                    val hours = TimeUnit.MILLISECONDS.toHours(diff)
                    if (hours >= 3) {
                        lifecycleScope.launch {
                            this@ImageFromWebActivity.settings.adStatus = 1
                            // Clearing adDate makes the isNotEmpty check fail on the next
                            // emission, so this reset does not repeat.
                            this@ImageFromWebActivity.settings.adDate = ""
                            pageViewModel.updateSettings(this@ImageFromWebActivity.settings)
                        }
                    }
                }
            }
        }
        // The first fetch always uses the "All" category.
        getImages("All")
        binding.galleryBtn.setOnClickListener {
            openGallery()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            try {
                // Turns the picked content Uri into a File and returns its absolute path under the
                // same "url" key used for server images. On IOException the activity stays open
                // and sets no result.
                val myFile: File = FileUtil.from(
                    this, data!!.data!!
                )
                // Reuses the activity's own launching intent as the result intent.
                intent.putExtra("url", myFile.absolutePath)
                setResult(RESULT_OK, intent)
                finish()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Test device IDs from resources are applied before each request. When a load fails,
     * onAdFailedToLoad calls this method again at once, so loading repeats until an ad arrives.
     */
    fun loadAdView() {
        val testDevices = resources.getStringArray(R.array.testDevices).toList()
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDevices).build()
        MobileAds.setRequestConfiguration(requestConfiguration)

        myAdView = binding.adView
        val adRequest = AdRequest.Builder().build()
        myAdView.loadAd(adRequest)
        myAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)

                loadAdView() // retry till ad loads
            }

            override fun onAdLoaded() {}
            override fun onAdOpened() {}
            override fun onAdClosed() {}
        }
    }

    override fun onPause() {
        try {
            // myAdView is set only in loadAdView. If no layout has happened yet, reading it
            // throws, and the catch lets the lifecycle call continue.
            myAdView.pause()
        } catch (e: java.lang.Exception) {
            e.toString()
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        try {
            myAdView.resume()
        } catch (e: java.lang.Exception) {
            e.toString()
        }
    }

    override fun onDestroy() {
        try {
            myAdView.destroy()
        } catch (e: java.lang.Exception) {
            e.toString()
        }

        super.onDestroy()
    }

    /**
     * Runs asynchronously. A body with status "success" fills the adapter and hides the empty
     * placeholder. Any other status shows the server's statusMessage, and an HTTP error shows a
     * fixed hint to use the gallery.
     */
    fun getImages(category: String) {
        mAPIService.getImages(category).enqueue(object : Callback<ImageFromWebResponse> {
            override fun onResponse(
                call: Call<ImageFromWebResponse>,
                response: Response<ImageFromWebResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body()!!.status == "success") {
                        adapter.submitList(response.body()!!.data)
                        binding.noItemImage.visibility = View.GONE
                    } else {
                        Toast.makeText(
                            this@ImageFromWebActivity,
                            response.body()!!.statusMessage,
                            Toast.LENGTH_LONG
                        ).show()

                    }
                } else {
                    Toast.makeText(
                        this@ImageFromWebActivity,
                        "Couldn't load image from server...\nChoose from your gallery instead..",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }

            override fun onFailure(call: Call<ImageFromWebResponse>, t: Throwable) {
                // A failure whose text contains "timeout" re-requests the same category with no
                // limit on retries. Any other failure shows the gallery hint.
                if (t.toString().contains("timeout")) {
                    getImages(category)
                } else {
                    Toast.makeText(
                        this@ImageFromWebActivity,
                        "Couldn't load image from server...\nChoose from your gallery instead..",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Logged for every failure, including the ones that are retried.
                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }

    /**
     * Called by the adapter when a server image is tapped; returns its URL under "url" and closes.
     */
    override fun onImageClickListener(position: Int, url: String) {
        intent.putExtra("url", url)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun openGallery() {
        // From API 33 (Tiramisu) neither block applies, so the picker opens without any check.
        // When a permission is missing, the method returns after showing the dialog, so the user
        // has to tap the gallery button again after granting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!hasPermissions(this, *READ_WRITE_PERMISSIONS)) {
                permissionDialog(READ_WRITE_PERMISSIONS)
                return
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (!hasPermissions(this, *READ_PERMISSIONS)) {
                permissionDialog(READ_PERMISSIONS)
                return
            }
        }
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(Intent.createChooser(intent, "Select Picture:"), PICK_IMAGE)
    }

    /**
     * Returns false on the first permission not granted. A null context or an empty permission
     * list gives true.
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context, permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * The transparent window background lets the inflated layout's own shape show. The grant
     * button starts the system permission request and then dismisses the dialog.
     */
    fun permissionDialog(PERMISSIONS: Array<String>) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_permission, null)
        builder.setView(dialogView)
        val infoDialog: AlertDialog = builder.create()
        infoDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val grantBtn = dialogView.findViewById(
            R.id.grant_btn
        ) as Button
        infoDialog.show()
        infoDialog.setCancelable(true)
        grantBtn.setOnClickListener {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_STORAGE)
            infoDialog.dismiss()
        }
    }
}
