/*
 * Declares four enum constants, LOCAL_TIME, WORKOUT_NAME, WORKOUT_DAYS and REMINDER_CONFIG, with
 * no fields.
 */
package com.elnotor.domain.util

enum class BundleKeys {
    LOCAL_TIME,
    WORKOUT_NAME,
    WORKOUT_DAYS,
    REMINDER_CONFIG,
}
