/*
 * Posts a high-priority notification saying a gym player rest period is over; tapping it opens
 * MainActivity with an extra that marks the notification as the source. The constructor makes sure
 * the channel exists first. showNotification then checks the posting permission, builds the tap
 * intent and posts under a fixed ID.
 */
package com.elnotor.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.elnotor.ui.main.MainActivity
import elnotor.workout.home.gym.abs.loseweight.R

class RestOverNotificationHelper(private val context: Context) {

    private val notificationManager = NotificationManagerCompat.from(context)

    init {
        // The channel is created only when it is missing, so building this helper again does not
        // recreate it; the channel's name reuses the notification text.
        if (notificationManager.getNotificationChannel(REST_OVER_CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    REST_OVER_CHANNEL_ID,
                    context.getString(R.string.gym_player_rest_over_notification),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
    }

    fun showNotification() {
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        // Without POST_NOTIFICATIONS granted, the method returns without showing anything, and
        // callers get no signal of this.
        if (!hasPermission) return

        val intent = MainActivity.createBaseIntent(context).apply {
            putExtra("is_source_rest_over_notification", true)
        }
        // NOTIFICATION_ID also serves as the request code, and FLAG_IMMUTABLE fixes the intent and
        // its extra once the PendingIntent is created.
        val pendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_IMMUTABLE,
        )

        val contentText = context.getString(R.string.gym_player_rest_over_notification)
        val notification = NotificationCompat
            .Builder(context, REST_OVER_CHANNEL_ID)
            .setContentTitle(contentText)
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .build()

        // Posting with the constant ID 808 replaces any earlier rest-over notification still
        // showing instead of adding a second one.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val REST_OVER_CHANNEL_ID = "rest_over_channel"
        private const val NOTIFICATION_ID = 808
    }

}
