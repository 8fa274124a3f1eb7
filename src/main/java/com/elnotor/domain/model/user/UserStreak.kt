package com.elnotor.domain.model.user

import java.time.LocalDate

/**
 * The user's streak of days with a workout, and the day it last grew (null before the first).
 */
data class UserStreak(
    val currentValue: Int = 0,
    val dateOfLastIncrease: LocalDate? = null,
) {
    val value: Int
        get() = currentValue

    val currentStreak: Int
        get() = currentValue
}
