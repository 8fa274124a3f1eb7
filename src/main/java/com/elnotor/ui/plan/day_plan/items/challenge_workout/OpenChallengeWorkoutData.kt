/*
 * Wraps a challenge workout recommendation so a day-plan item can turn it into OpenWorkoutData for
 * a given date and open origin, always tagged with the CHALLENGE source and the workout type's
 * icon.
 */
package com.elnotor.ui.plan.day_plan.items.challenge_workout

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.plan.day_plan.items.model.BaseOpenWorkoutData
import com.elnotor.ui.plan.day_plan.items.model.OpenWorkoutData
import java.time.LocalDate

data class OpenChallengeWorkoutData(
    val workoutToStart: WorkoutRecommendation
) : BaseOpenWorkoutData {
    /**
     * Only date, sourceOfOpen and the recommendation vary here; the null and both false arguments
     * are fixed for every challenge open.
     */
    override fun toOpenWorkoutData(
        date: LocalDate,
        sourceOfOpen: WorkoutStartedFrom
    ): OpenWorkoutData = OpenWorkoutData(
        date,
        null,
        WorkoutSource.CHALLENGE,
        sourceOfOpen,
        false,
        workoutToStart,
        false,
        workoutToStart.workoutType.iconRes
    )
}
