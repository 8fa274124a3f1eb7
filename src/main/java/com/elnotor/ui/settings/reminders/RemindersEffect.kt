package com.elnotor.ui.settings.reminders

import tech.torravel.fitapps_arch.mvi.MviEffect

/**
 * One-off actions of the reminders screen that RemindersManagerScreen carries out.
 */
sealed interface RemindersEffect : MviEffect {
    data object MoveBack : RemindersEffect
    data object OpenSystemNotificationSettings : RemindersEffect
    data object OpenTimeSelectionDialog : RemindersEffect
}
