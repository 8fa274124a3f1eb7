package com.elnotor.ui.plan.day_plan.items.model

import androidx.annotation.DrawableRes
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.abstraction.WorkoutToStart
import java.time.LocalDate

/**
 * What the day plan needs to open a card's workout: the plan date, where the workout comes from
 * and where it was started, the workout itself, and its preview images.
 */
data class OpenWorkoutData(
    val date: LocalDate,
    val localName: String?,
    val source: WorkoutSource,
    val startedFrom: WorkoutStartedFrom,
    val isFirstWorkoutFlow: Boolean,
    val workout: WorkoutToStart,
    val isGenerating: Boolean,
    @DrawableRes val previewRes: Int,
    @DrawableRes val bigPreviewRes: Int? = null,
    // When set, the day plan asks to finish the previous workout instead of opening this one.
    val requiresCompletePrevious: Boolean = false,
)
