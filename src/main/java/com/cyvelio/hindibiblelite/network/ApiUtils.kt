package com.cyvelio.hindibiblelite.network

import android.os.Handler
import android.os.Looper
import com.cyvelio.hindibiblelite.BuildConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each call builds a new Retrofit instance and service.
 */
object ApiUtils {
    // Callbacks are posted to the main thread, as Retrofit does on a device; under Robolectric it
    // would otherwise call back on OkHttp's thread.
    fun getAPIService(): APIService = Retrofit.Builder()
        .baseUrl(BuildConfig.API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(APIService::class.java)
}
