/*
 * Groups the inputs for the workout builder's analytics events: the mode flag, the build
 * arguments, the equipment list and the optional entry source.
 */
package com.elnotor.ui.workout.builder.analytics

import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.ui.workout.builder.WorkoutBuilderSource

data class WorkoutBuilderAnalyticsData(
    val changeWorkoutMode: Boolean,
    val workoutArgs: BuildWorkoutArgs,
    val equips: List<EquipmentModel>,
    val source: WorkoutBuilderSource?
)
