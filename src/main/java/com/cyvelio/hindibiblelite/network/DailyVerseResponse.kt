/*
 * Gson targets for the daily verse reply: an envelope with status text, the ad flag and an
 * optional DailyVerse.
 */
package com.cyvelio.hindibiblelite.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and missing keys keep these
 * values.
 */
data class DailyVerseResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("status_message") val statusMessage: String = "",
    @SerializedName("ad_status") val adStatus: String = "",
    @SerializedName("data") val data: DailyVerse? = null
)

/** image is the URL of the banner picture for the day. */
data class DailyVerse(
    @SerializedName("image") val image: String = "",
    @SerializedName("verse") val verse: String = "",
    @SerializedName("chapter") val chapter: String = ""
)
