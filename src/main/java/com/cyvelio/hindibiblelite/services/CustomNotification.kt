/*
 * Posts notifications that open SplashScreenActivity with the message's id, title and, when it is
 * long enough, url as extras. Both public methods parse the id into notif_id, get a channel id
 * from NotificationUtil for MockDatabase.bigPictureStyleData, and wrap the intent in a
 * TaskStackBuilder PendingIntent keyed by that id. generateBigPictureStyleNotification then hands
 * the banner to Glide and posts from its callbacks: with the image once it loads, or as big text
 * when building or loading fails. generateTextNotification posts big text at once. Except for the
 * fallback inside onResourceReady, each notify on Android 13 and later needs POST_NOTIFICATIONS
 * granted.
 */
package com.cyvelio.hindibiblelite.services

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.SplashScreenActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class CustomNotification(var context: Context) {
    /**
     * Holds the id parsed by the latest generate call. It is both the notify id and the
     * PendingIntent request code, so posting again with the same id replaces the earlier
     * notification.
     */
    var notif_id = 0
    var GROUP_NAME = "DEFAULT"
    var GROUP_NAME2 = "DEFAULT2"

    companion object {
        /**
         * Fetches and decodes an image synchronously, blocking the calling thread. A null or
         * malformed src raises MalformedURLException, which is an IOException, so it returns null
         * just as a network error does. A scheme whose connection isn't an HttpURLConnection fails
         * the cast with ClassCastException, which is not caught.
         */
        fun getBitmapFromURL(src: String?): Bitmap? {
            return try {
                val url = URL(src)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                // use closes the stream even when decoding throws. disconnect runs only after
                // decodeStream returns, and that result, null for undecodable data, is what the
                // method returns.
                input.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
            } catch (e: IOException) {
                null
            }
        }
    }

    fun generateBigPictureStyleNotification(
        title: String?,
        description: String?,
        banner: String?,
        notificationId: String,
        url: String?,
    ) {
        // notificationId must be a decimal integer, or toInt throws NumberFormatException before
        // anything is posted.
        notif_id = notificationId.toInt()
        Log.d("TAG", "generateBigPictureStyleNotification()")

        val bigPictureStyleData = MockDatabase.bigPictureStyleData
        // bigPictureStyleData must be non-null, or the !! throws NullPointerException before any
        // intent is built. The returned channel id is captured for the Glide callbacks; if it is
        // null, every builder there throws and only a printed stack trace results.
        val notificationChannelId = NotificationUtil.createNotificationChannel(
            context,
            bigPictureStyleData!!
        )

        val bitmap: Bitmap? = getBitmapFromURL(banner)
        NotificationCompat.BigPictureStyle().bigPicture(bitmap)
            .setBigContentTitle(title).setSummaryText(description)

        val intent: Intent = if (notificationId == "9544") {
            Intent(context, SplashScreenActivity::class.java)
        } else {
            Intent(context, SplashScreenActivity::class.java)
        }
        intent.putExtra("id", notificationId)
        // The url extra is set only when longer than five characters, so null or short values
        // leave it absent. For example, "http" (4 characters) is dropped while "a.com/x" (7) is
        // kept.
        if (url != null) {
            if (url.length > 5) {
                intent.putExtra("url", url)
            }
        }
        intent.putExtra("title", title)

        // addNextIntentWithParentStack puts any parent activities declared for
        // SplashScreenActivity beneath it, so Back from the opened screen goes to them.
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        // The notification id is the request code, so each notification keeps its own
        // PendingIntent and extras; FLAG_UPDATE_CURRENT refreshes one reposted with the same id.
        // FLAG_IMMUTABLE is required on Android 12 and later.
        val resultPendingIntent = stackBuilder.getPendingIntent( notif_id, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        // Glide loads the banner asynchronously, so this method returns before anything is posted.
        // The notification is built in the callbacks below. Glide must be started on the main
        // thread, and push messages arrive on a worker thread, hence the post.
        Handler(Looper.getMainLooper()).post {
        // A null banner, or one Glide cannot fetch or decode, ends in onLoadFailed rather than
        // onResourceReady, so a notification is still attempted without the image.
        Glide.with(context).asBitmap().load(banner)
            .into(object : CustomTarget<Bitmap?>() {
                // resource is the decoded banner, used both as the large icon and as the expanded
                // picture.
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap?>?,
                ) {
                    // Any exception while building or posting here, a null channel id included,
                    // drops into the catch below, which retries without the image.
                    try {
                        val builder = NotificationCompat.Builder(context, notificationChannelId!!)
                            .setSmallIcon(R.drawable.ic_app_notification)
                            .setContentTitle(title)
                            .setContentText(description)
                            .setLargeIcon(resource)
                            .addAction(
                                R.drawable.ic_app_notification,
                                "Open App",
                                resultPendingIntent
                            )
                            .setContentIntent(resultPendingIntent)
                            .setAutoCancel(true)
                            .setColor(
                                ContextCompat.getColor(
                                    context.applicationContext,
                                    R.color.brown
                                )
                            )
                            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
                            .build()
                        val notificationManager = NotificationManagerCompat.from(context)

                        // Below Android 13, notifying needs no runtime permission. From 13 on,
                        // without a POST_NOTIFICATIONS grant nothing is posted and no error is
                        // raised.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ActivityCompat.checkSelfPermission(
                                    context,
                                    android.Manifest.permission.POST_NOTIFICATIONS
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                // for Android 13
                                notificationManager.notify(notif_id, builder)
                            }
                        } else{
                            notificationManager.notify(notif_id, builder)
                        }
                    }
                    catch (e: Exception){
                        // if big picture not supported then notification with big text
                        try {
                            // The fallback keeps the title, text, action, content intent and
                            // colour but drops the large icon and picture, and it uses the same
                            // notif_id.
                            val builder = NotificationCompat.Builder(context, notificationChannelId!!)
                                .setSmallIcon(R.drawable.ic_app_notification)
                                .setContentTitle(title)
                                .setContentText(description)
                                .addAction(
                                    R.drawable.ic_app_notification,
                                    "Open App",
                                    resultPendingIntent
                                )
                                .setContentIntent(resultPendingIntent)
                                .setAutoCancel(true)
                                .setColor(
                                    ContextCompat.getColor(
                                        context.applicationContext,
                                        R.color.brown
                                    )
                                )
                                .setStyle(
                                    NotificationCompat
                                        .BigTextStyle()
                                        .bigText(description)
                                        .setBigContentTitle(title)
                                        .setSummaryText(description)
                                )
                                .build()
                            val notificationManager = NotificationManagerCompat.from(context)

                            notificationManager.notify(notif_id, builder)
                        }
                        catch (e1: Exception){
                            // If the fallback fails too, for example because notificationChannelId
                            // is null, the error is only printed and nothing is shown.
                            e1.printStackTrace()
                        }
                    }
                }
                // if the banner cannot be loaded then notification with big text
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The big-text notification built here matches the fallback in
                    // onResourceReady, and posting it passes the same permission check as the main
                    // path.
                    super.onLoadFailed(errorDrawable)
                    try {
                        val builder = NotificationCompat.Builder(context, notificationChannelId!!)
                            .setSmallIcon(R.drawable.ic_app_notification)
                            .setContentTitle(title)
                            .setContentText(description)
                            .addAction(
                                R.drawable.ic_app_notification,
                                "Open App",
                                resultPendingIntent
                            )
                            .setContentIntent(resultPendingIntent)
                            .setAutoCancel(true)
                            .setColor(
                                ContextCompat.getColor(
                                    context.applicationContext,
                                    R.color.brown
                                )
                            )
                            .setStyle(
                                NotificationCompat
                                    .BigTextStyle()
                                    .bigText(description)
                                    .setBigContentTitle(title)
                                    .setSummaryText(description)
                            )
                            .build()
                        val notificationManager = NotificationManagerCompat.from(context)

                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ActivityCompat.checkSelfPermission(
                                    context,
                                    android.Manifest.permission.POST_NOTIFICATIONS
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                notificationManager.notify(notif_id, builder)
                            }
                        } else {
                            notificationManager.notify(notif_id, builder)
                        }
                    }
                    catch (e: Exception){
                        e.printStackTrace()
                    }
                }

                // Nothing to release: the bitmap goes straight into the notification and the
                // target keeps no reference to it.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    /**
     * Builds and posts a big-text notification at once on the calling thread, with the same id
     * parsing, extras and PendingIntent as generateBigPictureStyleNotification. A non-numeric
     * notificationId throws NumberFormatException before anything else, and a null
     * bigPictureStyleData throws next.
     */
    fun generateTextNotification(
        title: String?,
        description: String?,
        banner: String?,
        notificationId: String,
        url: String?,
    ) {
        notif_id = notificationId.toInt()
        val bigPictureStyleData = MockDatabase.bigPictureStyleData
        val notificationChannelId = NotificationUtil.createNotificationChannel(
            context,
            bigPictureStyleData!!
        )
        NotificationCompat.BigTextStyle().setBigContentTitle(title).setSummaryText(description)

        val intent: Intent = if (notificationId == "9544") {
            Intent(context, SplashScreenActivity::class.java)
        } else {
            Intent(context, SplashScreenActivity::class.java)
        }
        intent.putExtra("id", notificationId)
        intent.putExtra("title", title)
        if (url != null) {
            if (url.length > 5) {
                intent.putExtra("url", url)
            }
        }

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        // Reusing an id across both methods reuses this PendingIntent, and FLAG_UPDATE_CURRENT
        // replaces its extras with the latest ones.
        val resultPendingIntent = stackBuilder
            .getPendingIntent(
                notif_id,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Every failure here, a null channel id included, is caught and printed, so the caller
        // never sees an exception from building or posting.
        try {

            val builder = NotificationCompat.Builder(context, notificationChannelId!!)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setContentTitle(title)
                .setContentText(description)
                .addAction(R.drawable.ic_app_notification, "Open App", resultPendingIntent)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context.applicationContext, R.color.brown))
                .setStyle(
                    NotificationCompat
                        .BigTextStyle()
                        .bigText(description)
                        .setBigContentTitle(title)
                        .setSummaryText(description)
                )
                .build()
            val notificationManager = NotificationManagerCompat.from(context)

            // This is the same gate as the Glide path: on Android 13 and later the notification is
            // silently skipped unless POST_NOTIFICATIONS is granted.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    notificationManager.notify(notif_id, builder)
                }
            } else {
                notificationManager.notify(notif_id, builder)
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }
}
