/*
 * Retrofit builds the implementation from these annotations. Each method returns a Call that the
 * caller runs, and Gson turns the JSON body into the declared response class. The relative paths
 * resolve against the base URL given when the service is built.
 */
package com.cyvelio.hindibiblelite.network

import com.cyvelio.hindibiblelite.imageEditor.ImageFromWebResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's HTTP backend. Reads are GET with query parameters; posts are form-encoded.
 */
interface APIService {
    @GET("daily_verse")
    fun getDailyVerse(@Query("date") date: String): Call<DailyVerseResponse>

    @GET("images")
    fun getImages(@Query("category") category: String): Call<ImageFromWebResponse>

    @GET("prayer_requests")
    fun getPrayerRequests(@Query("app") app: String): Call<PrayerRequestsResponse?>

    /**
     * Same path as the GET above; only the HTTP method tells the backend whether to list requests
     * or add one.
     */
    @POST("prayer_requests")
    @FormUrlEncoded
    fun submitPrayerRequests(
        @Field("app") app: String,
        @Field("name") name: String,
        @Field("place") place: String,
        @Field("message") message: String,
        @Field("date") date: String
    ): Call<PrayerRequestsResponse?>

    @POST("messages")
    @FormUrlEncoded
    fun submitMessage(
        @Field("app") app: String,
        @Field("name") name: String,
        @Field("place") place: String,
        @Field("email") email: String,
        @Field("message") message: String,
        @Field("type") type: String,
        @Field("verse_id") verseId: String
    ): Call<PrayerRequestsResponse>

    @GET("donation")
    fun getDonation(@Query("app") app: String): Call<DonationResponse>
}
