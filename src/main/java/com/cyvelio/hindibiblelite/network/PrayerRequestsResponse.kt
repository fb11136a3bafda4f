package com.cyvelio.hindibiblelite.network

import com.google.gson.annotations.SerializedName

/** Answer to the prayer request and message calls; data is the request list (newest first). */
data class PrayerRequestsResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("status_message") val statusMessage: String = "",
    @SerializedName("data") val data: List<PrayerRequests>? = null
)

/** One posted prayer request; name, place and message are Base64 text as the app posts them. */
data class PrayerRequests(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("place") val place: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("date") val date: String = ""
)
