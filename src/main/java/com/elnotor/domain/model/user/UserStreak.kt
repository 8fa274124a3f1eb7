package com.elnotor.domain.model.user

import java.time.LocalDate

/**
 * The user's streak of days with a workout, and the day it last grew (null before the first).
 * With streak repair, the broken streak that can still be restored and the days both values
 * reset on; null when there is none.
 */
data class UserStreak(
    val currentValue: Int = 0,
    val dateOfLastIncrease: LocalDate? = null,
    val brokenValue: Int? = null,
    val currentValueResetDate: LocalDate? = null,
    val brokenValueResetDate: LocalDate? = null,
) {
    val value: Int
        get() = currentValue

    val currentStreak: Int
        get() = currentValue
}
