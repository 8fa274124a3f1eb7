/*
 * Base for reminders scheduled by time only, with every instance tied to the steps type. Unlike
 * the date-time base, it adds no login condition to showing and records no analytics on delivery
 * or click. The texts still come from the steps type, while the channel is always the pedometer
 * group.
 */
package com.elnotor.notification.common

import android.content.Context
import android.content.Intent
import com.elnotor.notification.model.NotificationGroup
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.main.MainActivity
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.strategy.management_support.TimeNotificationStrategy

/**
 * Every member is final, so subclasses cannot change them. This base posts to the pedometer
 * channel, uses id 0 and is never exact.
 */
abstract class BaseTimeNotificationStrategy(prefs: NotificationPreferences) : TimeNotificationStrategy(prefs) {

    /** The steps reminder: its channel group, texts and analytics keys. */
    val notificationType: NotificationType = NotificationType.STEPS

    final override suspend fun canShowNotification(): Boolean {
        // The result is exactly the parent's check; no further condition is applied.
        if (!super.canShowNotification()) return false
        return true
    }

    final override suspend fun onNotificationClicked(intent: Intent) {
        // Only the parent handling runs, so no open event is recorded.
        super.onNotificationClicked(intent)
    }

    final override fun createIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }

    /**
     * New channel data is built on every call rather than kept in a field.
     */
    final override fun getChannelData(): NotificationChannelData = NotificationGroup.PEDOMETER.createChannelData()

    final override fun getNotificationId(): Int = 0

    final override fun getTitle(context: Context): String {
        return context.getString(notificationType.messageRes)
    }

    final override fun getText(context: Context): String? {
        // A titleRes of 0 means there is no resource, so the text is null.
        return if (notificationType.titleRes == 0) null else context.getString(notificationType.titleRes)
    }

    final override fun isExact(): Boolean = false

}
