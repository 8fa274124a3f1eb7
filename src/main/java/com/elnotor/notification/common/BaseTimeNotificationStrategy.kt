package com.elnotor.notification.common

import android.content.Context
import android.content.Intent
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.strategy.management_support.TimeNotificationStrategy

/**
 * Every member is final, so subclasses cannot change them. This base has no channel, uses id 0 and
 * is never exact.
 */
abstract class BaseTimeNotificationStrategy : TimeNotificationStrategy() {

    final override suspend fun canShowNotification(): Boolean {
        // When the base check refuses, this returns false before anything else runs.
        if (!super.canShowNotification()) return false
        throw NullPointerException()
    }

    final override suspend fun onNotificationClicked(intent: Intent) {
        super.onNotificationClicked(intent)
        throw NullPointerException()
    }

    final override fun createIntent(context: Context): Intent {
        throw NullPointerException()
    }

    final override fun getChannelData(): NotificationChannelData? = null

    final override fun getNotificationId(): Int = 0

    final override fun getTitle(context: Context): String {
        throw NullPointerException()
    }

    final override fun getText(context: Context): String? {
        throw NullPointerException()
    }

    final override fun isExact(): Boolean = false

}
