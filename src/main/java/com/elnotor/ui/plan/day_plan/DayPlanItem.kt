/*
 * Models each row of a day plan list as a subtype of one sealed class, and each subtype carries an
 * integer view type that a list adapter can switch on. Most subtypes hardcode their number, and
 * that number matches a constant in the companion object. Three card types receive their number
 * from the caller.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation
import com.elnotor.domain.model.workout.WorkoutCompletionData
import com.elnotor.domain.model.workout.WorkoutRecommendation
import java.time.LocalDate

sealed class DayPlanItem(val viewType: Int) {
    data class UnsyncedCompletedWorkout(val workoutCompletion: WorkoutCompletionData) :
        DayPlanItem(viewType = 5)

    data object NoWorkoutToday : DayPlanItem(1)

    data class AdditionalActivityStep(val date: LocalDate) : DayPlanItem(3)

    /**
     * Unlike most siblings this is not a data class, so two headers with the same title are not
     * equal and are compared by identity.
     */
    class HeaderItem(val headerTitle: WorkoutHeader) : DayPlanItem(4)

    data class MainWorkoutDefaultItem(
        val workoutSource: WorkoutSource,
        val workoutRecommendation: WorkoutRecommendation
    ) :
        DayPlanItem(7)

    /**
     * challengeOffset is declared in the body, so it is left out of equals, hashCode and copy;
     * with 10 completed days in a 7-day challenge it is 3.
     */
    data class ChallengeWorkoutItem(
        val workoutRecommendation: WorkoutRecommendation,
        val challenge: Challenge,
        val isFemale: Boolean
    ) : DayPlanItem(9) {
        // Position of the current day within the challenge cycle
        val challengeOffset = (challenge.completedDays % challenge.duration)
    }

    data class RestrictionsCard(val date: LocalDate) : DayPlanItem(13)

    data class CompletedWorkout(val completedWorkout: CompletedWorkoutRecommendation) :
        DayPlanItem(viewType = 6)

    /**
     * No constant below covers these three types, so their view type comes only from the value the
     * caller passes in.
     */
    class NetworkErrorItem(viewType: Int) : DayPlanItem(viewType)
    class EdutainmentCard(viewType: Int) : DayPlanItem(viewType)
    class CoursesCard(viewType: Int) : DayPlanItem(viewType)

    data object DebugWorkoutByIdItem : DayPlanItem(8)
    data object CustomWorkoutCard : DayPlanItem(14)

    /**
     * Each constant repeats a literal written above, so changing a subtype's number means changing
     * both places.
     */
    companion object {
        const val NO_WORKOUT_TODAY = 1
        const val ADDITIONAL_ACTIVITY_STEP = 3
        const val HEADER_ITEM = 4
        const val UNSYNCED_WORKOUT = 5
        const val COMPLETED_WORKOUT = 6
        const val WORKOUT_DEFAULT = 7
        const val DEBUG_ONLY_CUSTOM_ITEM = 8
        const val CHALLENGE_WORKOUT_ITEM = 9
        const val CUSTOM_WORKOUT_CARD = 14
        const val WORKOUT_RESTRICTIONS_CARD = 13
    }
}
