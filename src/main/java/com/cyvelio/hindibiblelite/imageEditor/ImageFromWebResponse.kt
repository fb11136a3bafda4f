/*
 * Gson model of the image-list reply: a status of "success" means data holds image URLs; otherwise
 * statusMessage is shown to the user.
 */
package com.cyvelio.hindibiblelite.imageEditor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ImageFromWebResponse : Serializable {
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("status_message")
    @Expose
    var statusMessage: String = ""

    @SerializedName("data")
    @Expose
    var data: List<String>? = null

    @SerializedName("categories")
    @Expose
    var categories: List<String>? = null
}
