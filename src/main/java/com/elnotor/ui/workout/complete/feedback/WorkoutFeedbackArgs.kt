/*
 * Groups the inputs of the workout feedback step into one Serializable value, nesting a
 * WorkoutSummaryArgs that is itself Serializable.
 */
package com.elnotor.ui.workout.complete.feedback

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryArgs
import java.io.Serializable

data class WorkoutFeedbackArgs(
    val workoutId: Int,
    val shouldSkipLevelUpdate: Boolean,
    val isAbandonReasonFlow: Boolean,
    val workoutSummaryArgs: WorkoutSummaryArgs,
    val workoutName: String?,
    val workoutType: WorkoutTypeData
) : Serializable
