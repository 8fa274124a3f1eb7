/*
 * A Parcelable snapshot of one reminder's settings: its type, whether it is on, whether the system
 * has disabled it, and its optional time and weekdays.
 */
package com.elnotor.ui.settings.reminders.model

import android.os.Parcelable
import com.elnotor.notification.model.NotificationType
import kotlinx.parcelize.Parcelize
import java.time.DayOfWeek
import java.time.LocalTime

@Parcelize
data class ReminderConfig(
    val type: NotificationType,
    val isEnable: Boolean,
    val isDisableInSystem: Boolean,
    val localTime: LocalTime?,
    val days: List<DayOfWeek>?
) : Parcelable
