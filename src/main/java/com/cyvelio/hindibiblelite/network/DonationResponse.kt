/*
 * Gson target for the donation reply; productIds stays null when the reply has no product_ids.
 */
package com.cyvelio.hindibiblelite.network

import com.google.gson.annotations.SerializedName

data class DonationResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("status_message") val statusMessage: String = "",
    @SerializedName("product_ids") val productIds: List<String>? = null
)
