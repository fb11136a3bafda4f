/*
 * Supplies one fixed set of channel settings; NotificationUtil builds the notification channel
 * from it.
 */
package com.cyvelio.hindibiblelite.services

import android.app.NotificationManager

/**
 * The channel data CustomNotification posts its push notifications on.
 */
object MockDatabase {
    class BigPictureStyleData(
        val channelId: String,
        val channelName: String,
        val channelDescription: String,
        val channelImportance: Int,
    )

    /**
     * Declared nullable but always assigned here, so readers still need a null check.
     */
    val bigPictureStyleData: BigPictureStyleData? = BigPictureStyleData(
        "channel_news",
        "News",
        "Messages and daily verses from the app",
        NotificationManager.IMPORTANCE_HIGH,
    )
}
