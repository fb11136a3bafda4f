package com.cyvelio.hindibiblelite.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationUtil {
    /**
     * Creates the channel (Android 8 and later; creating it again changes nothing) and returns its
     * id. Older versions have no channels and ignore the id.
     */
    fun createNotificationChannel(context: Context, data: MockDatabase.BigPictureStyleData): String? {
        // NotificationChannel exists only from API 26 (O), so the class is used only inside this
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(data.channelId, data.channelName, data.channelImportance)
            // Set before the channel is registered, so it is created with its description.
            channel.description = data.channelDescription
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        return data.channelId
    }
}
