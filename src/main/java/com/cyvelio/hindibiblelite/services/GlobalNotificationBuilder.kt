/*
 * A process-wide mutable slot for one NotificationCompat.Builder, null until code sets it.
 */
package com.cyvelio.hindibiblelite.services

import androidx.core.app.NotificationCompat

object GlobalNotificationBuilder {
    var notificationCompatBuilderInstance: NotificationCompat.Builder? = null
}
