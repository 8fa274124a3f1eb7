package com.elnotor.ui.plan.day_plan.items.model

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import java.time.LocalDate

/**
 * A day plan card's workout, ready to be opened for the plan's date.
 */
interface BaseOpenWorkoutData {
    fun toOpenWorkoutData(date: LocalDate, sourceOfOpen: WorkoutStartedFrom): OpenWorkoutData
}
