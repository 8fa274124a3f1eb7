/*
 * Holds a workout streak's counters and derives two values from them: the number to show and a
 * state. Equality, hash and text are written by hand over the five constructor values only. The
 * derived effectiveValue and state are left out because they follow from those five.
 */
package com.elnotor.domain.model.workout

import java.time.LocalDate

class StreakInfo(
    val currentValue: Int,
    val brokenValue: Int?,
    val daysUntilCurrentValueReset: Int?,
    val daysUntilBrokenValueReset: Int?,
    val dateOfLastIncrease: LocalDate?
) {
    /**
     * A broken value, when present, wins over the current one. For example, current 0 with broken
     * 12 gives 12, and current 5 with no broken value gives 5.
     */
    val effectiveValue: Int = brokenValue ?: currentValue

    // A streak with less than a week left before reset is about to expire
    val state: StreakState = when {
        // The order matters here. A pending broken reset is checked first, so the state is Broken
        // even when a current countdown is also set.
        daysUntilBrokenValueReset != null -> StreakState.Broken
        daysUntilCurrentValueReset == null -> StreakState.NotActive
        // For example, 6 days left gives Expiring and 7 gives Active. Zero or negative counts also
        // land in Expiring.
        daysUntilCurrentValueReset < 7 -> StreakState.Expiring
        else -> StreakState.Active
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreakInfo) return false

        if (currentValue != other.currentValue) return false
        if (brokenValue != other.brokenValue) return false
        if (daysUntilCurrentValueReset != other.daysUntilCurrentValueReset) return false
        if (daysUntilBrokenValueReset != other.daysUntilBrokenValueReset) return false
        if (dateOfLastIncrease != other.dateOfLastIncrease) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentValue
        // A null integer adds 0 to the hash, so null and 0 hash alike while still being unequal
        // under equals.
        result = 31 * result + (brokenValue ?: 0)
        result = 31 * result + (daysUntilCurrentValueReset ?: 0)
        result = 31 * result + (daysUntilBrokenValueReset ?: 0)
        result = 31 * result + (dateOfLastIncrease?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StreakInfo(currentValue=$currentValue, brokenValue=$brokenValue, " +
            "daysUntilCurrentValueReset=$daysUntilCurrentValueReset, " +
            "daysUntilBrokenValueReset=$daysUntilBrokenValueReset, dateOfLastIncrease=$dateOfLastIncrease)"
    }

    companion object
}
