package com.elnotor.util

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import java.time.LocalTime

/**
 * Typed access to the workout reminder arguments and results, stored under BundleKeys. The
 * title written by the workout screen is the workout name the reminder dialog reads, and the
 * reminder days are its days.
 */
var Bundle.workoutName: String?
    get() = getString(BundleKeys.WORKOUT_NAME.name)
    set(value) = putString(BundleKeys.WORKOUT_NAME.name, value)

var Bundle.reminderTitle: String?
    get() = workoutName
    set(value) {
        workoutName = value
    }

var Bundle.days: String?
    get() = getString(BundleKeys.WORKOUT_DAYS.name)
    set(value) = putString(BundleKeys.WORKOUT_DAYS.name, value)

var Bundle.reminderDays: String?
    get() = days
    set(value) {
        days = value
    }

var Bundle.reminderConfig: ReminderConfig?
    get() = BundleCompat.getParcelable(this, BundleKeys.REMINDER_CONFIG.name, ReminderConfig::class.java)
    set(value) = putParcelable(BundleKeys.REMINDER_CONFIG.name, value)

var Bundle.reminderTime: LocalTime?
    @Suppress("DEPRECATION")
    get() = getSerializable(BundleKeys.LOCAL_TIME.name) as? LocalTime
    set(value) = putSerializable(BundleKeys.LOCAL_TIME.name, value)

/**
 * The user field screen's type, by enum name, under the key the other user field screens use.
 */
var Bundle.userFieldTypeName: String?
    get() = getString("arg_user_field_type")
    set(value) = putString("arg_user_field_type", value)
