/*
 * Turns an incoming push payload into a high-priority system notification on a promotion channel.
 * The payload object goes to the injected interactor, which supplies the intent opened on tap. The
 * title and text are read from the raw message map instead. The channel is registered before the
 * notification that names its id is built and posted.
 */
package com.elnotor.notification.reteno

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.elnotor.core_analytics.reteno.RetenoNotifier
import com.elnotor.core_analytics.reteno.model.RetenoPushData
import com.elnotor.domain.interactors.firebase_push_token.ProvidePendingIntentForPushInteractor

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.utils.NotificationChannelUtils

class RetenoNotifierImpl(
    private val context: Context,
    private val pendingIntentInteractor: ProvidePendingIntentForPushInteractor
) : RetenoNotifier {

    override fun showPush(retenoPushData: RetenoPushData, messageData: ArrayMap<String, String>) {
        // Keeps the clock's last three digits, so the value falls in 0..999; for example, a
        // reading ending in ...123 ms gives 123. The same number serves as the PendingIntent
        // request code and the notification id.
        val requestCode = (System.currentTimeMillis() % 1000).toInt()
        val intent = pendingIntentInteractor(retenoPushData)

        // A missing key yields null, which is passed unchanged to the builder as the title or
        // text.
        val contentTitle = messageData["es_title"]
        val contentText = messageData["es_content"]

        val channel = promotionChannel

        NotificationChannelUtils.createChannel(context, channel, null)

        val notification = NotificationCompat.Builder(context, channel.id)
            .apply {
                // FLAG_IMMUTABLE sets the mutability that Android 12 and later require for every
                // PendingIntent.
                val pendingIntent =
                    PendingIntent.getActivity(
                        context,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )

                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(contentTitle)
                setContentText(contentText)
                setContentIntent(pendingIntent)
                setAutoCancel(true)
                priority = NotificationCompat.PRIORITY_HIGH
            }
            .build()


        NotificationManagerCompat.from(context).notify(requestCode, notification)
    }

    companion object {
        val promotionChannel = NotificationChannelData(
            id = "promotion_channel",
            nameRes = R.string.notification_channel_promotion,
            importance = NotificationManager.IMPORTANCE_HIGH
        )
    }
}
