/*
 * Describes the streak screen through the current streak, a confetti flag and the days until
 * reset, plus two flags derived from them. Equality and hashing use only the three constructor
 * values, since the derived flags follow from them.
 */
package com.elnotor.ui.streaks

class StreakScreenUiState(
    val streak: Int,
    val shouldShowConfetti: Boolean,
    val daysUntilReset: Int,
) {
    /**
     * Example with streak 4: 8 days left makes it long, 3 days left makes it ending, and 4 to 7
     * days left is neither.
     */
    val isLongStreak: Boolean = streak > 0 && daysUntilReset > 7
    val isStreakEnding: Boolean = streak > 0 && daysUntilReset <= 3

    /**
     * This constructor always sets shouldShowConfetti to false.
     */
    constructor(streak: Int = 0, daysUntilReset: Int = 7) : this(
        streak = streak,
        shouldShowConfetti = false,
        daysUntilReset = daysUntilReset,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreakScreenUiState) return false
        if (streak != other.streak) return false
        if (daysUntilReset != other.daysUntilReset) return false
        return shouldShowConfetti == other.shouldShowConfetti
    }

    override fun hashCode(): Int {
        var result = streak.hashCode()
        result = (result * 31 + daysUntilReset.hashCode()) * 31
        return result + shouldShowConfetti.hashCode()
    }

    override fun toString(): String =
        "StreakScreenUiState(streak=$streak, daysUntilReset=$daysUntilReset, shouldShowConfetti=$shouldShowConfetti)"

    companion object {
        /**
         * Streak is Int.MIN_VALUE, so both derived flags are false.
         */
        val DEFAULT = StreakScreenUiState(streak = Int.MIN_VALUE, daysUntilReset = 0)
    }
}
