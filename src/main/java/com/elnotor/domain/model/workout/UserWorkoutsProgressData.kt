/*
 * Carries the user's weekly workout goal and completion count, plus flags that choose a goal
 * tooltip or a welcome popup. Every field has a default, so the no-argument constructor yields a
 * zeroed, all-off value, and that value is kept as EMPTY. Equality, hash and text are written by
 * hand over all six fields. There is no copy or componentN, so changing a value means building a
 * new instance.
 */
package com.elnotor.domain.model.workout

import com.elnotor.domain.model.plan.SetGoalTooltipType

class UserWorkoutsProgressData(
    val weeklyWorkoutsGoal: Int = 0,
    val weeklyWorkoutsCompleted: Int = 0,
    val goalWasSetOnCurrentWeek: Boolean = false,
    val shouldShowTooltipType: SetGoalTooltipType? = null,
    val previousWeeklyProgress: Int? = null,
    val shouldShowWelcomePopup: Boolean = false,
) {
    companion object {
        /**
         * This is one shared instance with goal 0, 0 completed, no tooltip, no previous progress
         * and both flags false. Because equals compares field by field, any default-constructed
         * instance equals it.
         */
        val EMPTY = UserWorkoutsProgressData()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserWorkoutsProgressData) return false

        if (weeklyWorkoutsGoal != other.weeklyWorkoutsGoal) return false
        if (weeklyWorkoutsCompleted != other.weeklyWorkoutsCompleted) return false
        if (goalWasSetOnCurrentWeek != other.goalWasSetOnCurrentWeek) return false
        if (shouldShowTooltipType != other.shouldShowTooltipType) return false
        if (previousWeeklyProgress != other.previousWeeklyProgress) return false
        if (shouldShowWelcomePopup != other.shouldShowWelcomePopup) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weeklyWorkoutsGoal
        result = 31 * result + weeklyWorkoutsCompleted
        result = 31 * result + goalWasSetOnCurrentWeek.hashCode()
        result = 31 * result + (shouldShowTooltipType?.hashCode() ?: 0)
        // A null previousWeeklyProgress and a value of 0 both add 0 to the hash, yet equals still
        // tells them apart.
        result = 31 * result + (previousWeeklyProgress?.hashCode() ?: 0)
        result = 31 * result + shouldShowWelcomePopup.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserWorkoutsProgressData(weeklyWorkoutsGoal=$weeklyWorkoutsGoal, " +
            "weeklyWorkoutsCompleted=$weeklyWorkoutsCompleted, goalWasSetOnCurrentWeek=$goalWasSetOnCurrentWeek, " +
            "shouldShowTooltipType=$shouldShowTooltipType, previousWeeklyProgress=$previousWeeklyProgress, " +
            "shouldShowWelcomePopup=$shouldShowWelcomePopup)"
    }
}
