/*
 * Keeps at most one interstitial ad loaded and shows it before letting the caller continue.
 * Construction initialises the ads SDK and starts a load whose callbacks fill interstitialAd and
 * clear adIsLoading. showAdOrProceed shows the held ad and runs the caller's continuation once the
 * ad is dismissed or fails to show. When no ad is loaded it runs the continuation at once. Either
 * ad outcome drops the ad and starts the next load.
 */
package com.cyvelio.hindibiblelite.services

import android.app.Activity
import android.content.Context
import android.util.Log
import com.cyvelio.hindibiblelite.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdManager(private val context: Context) {

    private var interstitialAd: InterstitialAd? = null
    /**
     * True from the start of a load until either load callback runs; together with interstitialAd
     * it keeps preloadAd from issuing a second request.
     */
    private var adIsLoading: Boolean = false

    init {
        MobileAds.initialize(context)
        preloadAd()
    }

    private fun preloadAd() {
        if (adIsLoading || interstitialAd != null) return

        adIsLoading = true
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, context.resources.getString(R.string.interstitial_ad_unit_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.message)
                interstitialAd = null
                adIsLoading = false
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                interstitialAd = ad
                adIsLoading = false
            }
        })
    }

    fun showAdOrProceed(activity: Activity, onAdDismissed: () -> Unit) {
        if (interstitialAd != null) {
            // Set before show, so that dismissal and failure both reach onAdDismissed.
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad was dismissed.")
                    // Cleared before reloading, because preloadAd returns early while an ad is
                    // still held.
                    interstitialAd = null
                    preloadAd() // Preload next ad
                    onAdDismissed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG, "Ad failed to show.")
                    interstitialAd = null
                    preloadAd() // Preload next ad
                    onAdDismissed()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
            interstitialAd?.show(activity)
        } else {
            onAdDismissed() // No ad loaded, continue right away
        }
    }

    companion object {
        private const val TAG = "AdManager"
    }
}
