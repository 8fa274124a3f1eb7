/*
 * Bundles the build arguments, detail arguments and start source for a workout preview into one
 * java.io.Serializable value, so serializing it succeeds only if all three field values are
 * serializable too.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import java.io.Serializable

data class WorkoutPreviewArgs(
    val buildWorkoutArgs: BuildWorkoutArgs,
    val workoutDetailsArgs: WorkoutDetailsArgs,
    val source: WorkoutStartedFrom,
) : Serializable {
    companion object {
        /**
         * Default instance made from each nested DEFAULT, with MAIN_SCREEN as the source.
         */
        val DEFAULT =
            WorkoutPreviewArgs(
                BuildWorkoutArgs.DEFAULT,
                WorkoutDetailsArgs.DEFAULT,
                WorkoutStartedFrom.MAIN_SCREEN
            )
    }
}
