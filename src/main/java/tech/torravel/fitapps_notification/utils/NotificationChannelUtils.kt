package tech.torravel.fitapps_notification.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import tech.torravel.fitapps_notification.data.NotificationChannelData

object NotificationChannelUtils {

    /**
     * Creates (or updates) the channel on Android 8+, after [configure] has adjusted it. Nothing
     * happens for a null [channelData] or on older releases, which have no channels.
     */
    fun createChannel(
        context: Context,
        channelData: NotificationChannelData?,
        configure: (NotificationChannel.() -> Unit)?,
    ) {
        if (channelData == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            channelData.id,
            context.getString(channelData.nameRes),
            channelData.importance,
        )
        configure?.invoke(channel)
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }
}
