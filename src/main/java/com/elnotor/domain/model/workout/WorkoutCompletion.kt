/*
 * Records one finished workout with its calories, time spent, method, type, target areas and
 * optional challenge, and derives a whole-minute figure from the time spent.
 */
package com.elnotor.domain.model.workout

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import java.time.LocalDateTime
import kotlin.math.ceil

data class WorkoutCompletion(
    val id: Int,
    val workoutId: Int,
    val name: String?,
    val createdAtLocal: LocalDateTime,

    val caloriesBurned: Double,
    val timeSpent: Double,
    val workoutMethod: WorkoutMethod,

    val workoutType: WorkoutTypeData,
    val isMainWorkout: Boolean,
    val targetAreas: List<TargetArea>,
    val challengeId: Int?,
) {
    /**
     * Divides by 60 and rounds up, so 61.0 gives 2, 120.0 gives 2 and 0.0 gives 0.
     */
    val timeSpentMin = ceil(timeSpent / 60).toInt()
}
