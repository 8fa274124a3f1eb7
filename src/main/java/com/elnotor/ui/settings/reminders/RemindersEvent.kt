/*
 * Defines the closed set of events the reminders screen feeds into its MVI flow: screen start,
 * back navigation, the notification permission result, user edits to reminders, and a full
 * RemindersSettings snapshot arriving.
 */
package com.elnotor.ui.settings.reminders

import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.reminders.models.RemindersSettings
import com.elnotor.ui.settings.reminders.model.NotificationType
import java.time.LocalTime
import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class RemindersEvent : MviEvent {
    data object OnInit : RemindersEvent()
    data object OnBackClicked : RemindersEvent()
    data class NotificationPermissionProvided(val permissionAllowed: Boolean) : RemindersEvent()
    /**
     * The four user-edit events also implement DisabledWithoutPermission, so code can check that
     * one type instead of listing each event; no other event here carries it.
     */
    data class OnReminderEnableStateChanged(val isEnabled: Boolean, val notificationType: NotificationType) : RemindersEvent(), DisabledWithoutPermission
    data object OnSetTimeClicked : RemindersEvent(), DisabledWithoutPermission
    data class OnTimeSelected(val localTime: LocalTime) : RemindersEvent(), DisabledWithoutPermission
    data class OnDayClicked(val day: TrainingDay) : RemindersEvent(), DisabledWithoutPermission
    data class OnRemindersSettingsUpdated(val remindersSettings: RemindersSettings) : RemindersEvent()
}
