package tech.torravel.fitapps_notification.data

import androidx.annotation.StringRes

/**
 * The channel a notification is posted to: its id, the string resource of its user-visible name
 * and a NotificationManager importance level.
 */
data class NotificationChannelData(
    val id: String,
    @StringRes val nameRes: Int,
    val importance: Int,
)
