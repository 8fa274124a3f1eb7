/*
 * Constants for local time, workout name, days and reminder configuration values.
 */
package com.elnotor.util

enum class BundleKeys {
    LOCAL_TIME,
    WORKOUT_NAME,
    WORKOUT_DAYS,
    REMINDER_CONFIG
}
