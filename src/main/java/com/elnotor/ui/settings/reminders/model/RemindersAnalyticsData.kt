/*
 * Bundles a notification type, an enabled flag and an already formatted time into one value.
 */
package com.elnotor.ui.settings.reminders.model

import com.elnotor.notification.model.NotificationType

data class RemindersAnalyticsData(
    val notificationType: NotificationType,
    val isEnable: Boolean,
    val timeFormatted: String
)
