package tech.torravel.fitapps_notification.strategy

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import tech.torravel.fitapps_notification.data.NotificationAction
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.data.PendingIntentType
import tech.torravel.fitapps_notification.data.ScheduleInfo

abstract class NotificationStrategy {

    /** The strategy's id: the key of its stored settings and the type its intents carry. */
    abstract fun getName(): String?

    abstract fun getChannelData(): NotificationChannelData

    /**
     * This is not open, so every strategy uses an Activity pending intent.
     */
    val pendingIntentType = PendingIntentType.Activity

    abstract fun getNotificationId(): Int

    abstract fun getTitle(context: Context): String

    /** The body text; null leaves the notification without one. */
    abstract fun getText(context: Context): String?

    abstract fun createIntent(context: Context): Intent

    /** Buttons added to the notification; null or empty adds none. */
    open suspend fun getActions(): List<NotificationAction>? = null

    /**
     * A null result means nothing was scheduled.
     */
    abstract suspend fun scheduleAlarm(
        alarmManager: AlarmManager,
        pendingIntent: PendingIntent
    ): ScheduleInfo?

    open suspend fun onIntentReceived(intent: Intent) {
    }

    /** Called when the user taps this strategy's notification. */
    open suspend fun onNotificationClicked(intent: Intent) = onIntentReceived(intent)

    /**
     * Both checks default to true, and a subclass overrides them to skip scheduling or display.
     */
    open suspend fun shouldSchedule(): Boolean = true

    open fun shouldShowNotification(): Boolean = true

    /** Checked when the alarm fires; false drops the notification. */
    open suspend fun canShowNotification(): Boolean = shouldShowNotification()

    companion object

}
