package com.elnotor.ui.settings.reminders

/**
 * Marks the reminders events that change settings: while notifications are not allowed,
 * RemindersManagerViewModel opens the system notification settings instead of handling them.
 */
interface DisabledWithoutPermission
