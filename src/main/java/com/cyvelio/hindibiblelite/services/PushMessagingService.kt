package com.cyvelio.hindibiblelite.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives push data messages (title, description, banner, id, url) and posts them through
 * CustomNotification: a big-picture notification when a banner is given, otherwise a text one.
 */
class PushMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // A message without data fields posts nothing.
        if (data.isEmpty()) return
        val notification = CustomNotification(applicationContext)
        val banner = data["banner"]
        if (!banner.isNullOrEmpty()) {
            // A missing id becomes "0"; title, description and url may be null.
            notification.generateBigPictureStyleNotification(data["title"], data["description"], banner, data["id"] ?: "0", data["url"])
        } else {
            // banner is null or empty on this branch.
            notification.generateTextNotification(data["title"], data["description"], banner, data["id"] ?: "0", data["url"])
        }
    }
}
